/*
 * Starts a measurement session for an ad's web view the first time the ad loads or reports an
 * impression, then sends impression events into that web view. Both callbacks and setUpSession are
 * synchronized on the tracker, which guards session and sessionStarted. Until setup succeeds, each
 * callback tries it again.
 */
package ads.internal.formats;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import ads.dynamic.ObjectWrapper;
import ads.runtime.AdRuntime;

import com.google.android.gms.internal.ads.zzbaj;

import javax.annotation.concurrent.GuardedBy;

public final class ImpressionTracker implements AdLoadedListener, AdImpressionListener {
    public final Context context;
    @Nullable
    @GuardedBy("this")
    public ObjectWrapper session;
    /**
     * Becomes true only after the session has been created, registered with the view, attached to
     * the web view and started.
     */
    @GuardedBy("this")
    public boolean sessionStarted;
    @Nullable
    public final AdWebView webView;
    public final AdConfiguration adData;
    public final zzbaj versionInfo;

    public ImpressionTracker(Context context, @Nullable AdWebView webView, AdConfiguration adData, zzbaj versionInfo) {
        this.context = context;
        this.webView = webView;
        this.adData = adData;
        this.versionInfo = versionInfo;
    }

    @Override
    public final synchronized void onAdImpression() {
        // An impression that arrives before onAdLoaded still attempts setup first, so the event
        // below can go out on the first impression.
        if (!this.sessionStarted) {
            setUpSession();
        }
        // Dispatch requires only a non-null session. A session created while the view was null
        // still allows the event, even though sessionStarted stayed false.
        if (this.adData.measurementEnabled && this.session != null) {
            if (this.webView != null) {
                this.webView.dispatchEvent("onSdkImpression", new ArrayMap<>());
            }
        }
    }

    @Override
    public final synchronized void onAdLoaded() {
        if (!this.sessionStarted) {
            setUpSession();
        }
    }

    private final synchronized void setUpSession() {
        // Returns with nothing changed when measurement is off, there is no web view, or the
        // measurement runtime reports it is unavailable for this context.
        if (this.adData.measurementEnabled && this.webView != null) {
            if (!AdRuntime.measurement().isAvailable(this.context)) {
                return;
            }
            int majorVersion = this.versionInfo.b_4;
            int minorVersion = this.versionInfo.c;
            // Joins the two zzbaj fields with a dot; for example, 12 and 3 give "12.3".
            String versionName = majorVersion + "." + minorVersion;
            // A media_type of exactly 0 gives null. Any other value gives "javascript", including
            // the -1 default that optInt returns when the key is absent or not numeric.
            String mediaOwner = this.adData.measurementSettings.optInt("media_type", -1) == 0 ? null : "javascript";
            this.session = AdRuntime.measurement().createSession(versionName, this.webView.getWebView(), "", "javascript", mediaOwner);
            View view = this.webView.getView();
            // If createSession returned null or the view is gone, sessionStarted stays false, and
            // a later callback repeats the whole setup.
            if (this.session != null && view != null) {
                AdRuntime.measurement().registerView(this.session, view);
                this.webView.setMeasurementSession(this.session);
                AdRuntime.measurement().startSession(this.session);
                this.sessionStarted = true;
            }
        }
    }
}
