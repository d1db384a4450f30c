// Stand-in for the (unserved) ad SDK internals: the measurement runtime; a session is a map of what it was created, registered and started with.
package ads.runtime;

import ads.dynamic.ObjectWrapper;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import java.util.HashMap;
import java.util.Map;

public class AdRuntime {
  private static AdRuntime measurement = new AdRuntime(false);
  private final boolean available;

  /** The default runtime is unavailable (no measurement SDK is served); install an available one to measure. */
  public AdRuntime(boolean available) { this.available = available; }

  public static AdRuntime measurement() { return measurement; }

  public static void install(AdRuntime runtime) { measurement = runtime; }

  public boolean isAvailable(Context context) { return available; }

  public ObjectWrapper createSession(String version, WebView webView, String customReference, String sessionType, String owner) {
    Map<String, Object> session = new HashMap<>();
    session.put("version", version);
    session.put("webView", webView);
    session.put("type", sessionType);
    session.put("owner", owner);
    return ObjectWrapper.wrap(session);
  }

  public void registerView(ObjectWrapper session, View view) { session(session).put("view", view); }

  public void startSession(ObjectWrapper session) { session(session).put("started", true); }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> session(ObjectWrapper session) { return (Map<String, Object>) ObjectWrapper.unwrap(session); }
}
