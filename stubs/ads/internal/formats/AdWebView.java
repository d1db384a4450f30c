// Stand-in for the (unserved) ad SDK internals: the web view an ad renders in.
package ads.internal.formats;

import ads.base.view.overlay.OverlayController;
import ads.dynamic.ObjectWrapper;
import android.view.View;
import android.webkit.WebView;
import java.util.Map;

public interface AdWebView {
  void dispatchEvent(String name, Map<String, ?> params);

  WebView getWebView();

  View getView();

  void setMeasurementSession(ObjectWrapper session);

  void refresh();

  OverlayController getOverlayController();
}
