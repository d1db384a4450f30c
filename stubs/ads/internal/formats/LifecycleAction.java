// Stand-in for the (unserved) ad SDK internals: an action on activity lifecycle callbacks.
package ads.internal.formats;

import android.app.Application;

public interface LifecycleAction {
  void dispatch(Application.ActivityLifecycleCallbacks callbacks);
}
