// Stand-in for the (unserved) ad SDK internals: a module of AdsComponent.
package ads.internal.formats;

public class RegistryModule {}
