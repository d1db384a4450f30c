// Stand-in for the (unserved) ad SDK internals: an ad event listener.
package ads.base.events;

public interface AdEventListener {}
