// Stand-in for the (unserved) ad SDK internals: the ad core; it also listens for loading.
package ads.internal.formats;

public class AdCore implements LoadingListener {}
