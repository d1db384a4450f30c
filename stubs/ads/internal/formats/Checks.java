// Stand-in for the (unserved) ad SDK internals: the null check for provided values (joined with ProvisionChecks).
package ads.internal.formats;

public class Checks extends ProvisionChecks {}
