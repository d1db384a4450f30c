// Stand-in for the (unserved) ad SDK internals: the listener module of AdComponent.
package ads.internal.formats;

public class ListenerModule {}
