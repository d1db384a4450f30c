// Stand-in for the (unserved) ad SDK internals: an ad listener.
package ads.internal.formats;

public interface InteractionHandler {}
