// Stand-in for the (unserved) ad SDK internals: the environment module of AdComponent.
package ads.internal.formats;

public class EnvironmentModule {}
