// Stand-in for the (unserved) ad SDK internals: the null check for provided values (the same check as ProvisionChecks).
package ads.internal.formats;

public class Checks extends ProvisionChecks {}
