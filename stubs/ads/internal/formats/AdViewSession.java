// Stand-in for the (unserved) ad SDK internals: an ad view session.
package ads.internal.formats;

public class AdViewSession {
  public final AdWebView view;

  public AdViewSession(AdWebView view) { this.view = view; }
}
