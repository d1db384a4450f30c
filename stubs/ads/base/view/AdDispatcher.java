// Stand-in for the (unserved) ad SDK internals: an ad dispatcher.
package ads.base.view;

public interface AdDispatcher {}
