/*
 * Captures an activity and bundle at construction and replays onActivitySaveInstanceState with
 * them on whatever callbacks dispatch receives.
 */
package ads.internal.formats;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Dispatches onActivitySaveInstanceState to the callbacks.
 */
public final class LifecycleSaveState implements LifecycleAction {

    public final Activity activity;
    public final Bundle bundle;

    public LifecycleSaveState(LifecycleTracker parentScope, Activity activity, Bundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    /**
     * Can be called for any number of callbacks; each one receives the same activity and bundle
     * objects.
     */
    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivitySaveInstanceState(activity, bundle);
    }
}
