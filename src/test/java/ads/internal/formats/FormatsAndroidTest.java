/*
 * Each test builds its subject directly and records what it does. Request parameters are read back
 * after their builder changes. The impression tracker reports to an anonymous AdWebView that
 * collects events and sessions. The attribution stub is reached through asInterface, and frame
 * listeners run against a real decoder. The installed AdRuntime is global, so it is put back to a
 * disabled one after use.
 */
package ads.internal.formats;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.media.MediaCodec;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import ads.base.view.overlay.OverlayController;
import ads.dynamic.ObjectWrapper;
import ads.runtime.AdRuntime;

import com.google.android.gms.internal.ads.zzbaj;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import vendor.mobile.sdk.ads.api.mediation.customevent.CustomEvent;

/** The pieces of the ad SDK code (ads/internal/formats) that need Android: request params, impression tracking, the attribution binder, frame callbacks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormatsAndroidTest {
    private final Context context = RuntimeEnvironment.getApplication();

    interface MyEvent extends CustomEvent {}

    @Test
    public void adRequestParamsShowBuilderChangesAndMatchHashedTestDevices() {
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.keywords.add("shoes");
        Bundle adapter = new Bundle();
        Bundle mine = new Bundle();
        mine.putString("k", "v");
        adapter.putBundle(MyEvent.class.getName(), mine);
        // Custom event extras are nested: the outer key is the custom event adapter class name,
        // and the inner key is the event class name that getCustomEventExtras(MyEvent.class) looks
        // up.
        builder.extras.putBundle("com.google.android.gms.ads.mediation.customevent.CustomEventAdapter", adapter);
        AdRequestParams params = new AdRequestParams(builder);

        // This keyword is added after the params were built and is still seen, so the params
        // reflect later builder changes.
        builder.keywords.add("hats");
        assertEquals(new HashSet<>(Arrays.asList("shoes", "hats")), params.getKeywords());
        try {
            // The returned keyword set is read-only, so adding to it throws.
            params.getKeywords().add("x");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        assertEquals("v", params.getCustomEventExtras(MyEvent.class).getString("k"));
        assertNull(new AdRequestParams(new AdRequestBuilder()).getCustomEventExtras(MyEvent.class));

        // A known ANDROID_ID lets the test list its hash as a test device id next; before that,
        // the device does not match.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "abc");
        assertFalse(params.isTestDevice(context));
        builder.testDeviceIds.add("90DAD17FCFF9DC007EECF3757E79146E"); // MD5 of "abc"
        assertTrue(params.isTestDevice(context));
    }

    @Test
    public void impressionTrackerStartsASessionOnlyWithTheRuntimeAvailable() throws Exception {
        View view = new View(context);
        List<String> events = new ArrayList<>();
        List<ObjectWrapper> sessions = new ArrayList<>();
        AdWebView web = new AdWebView() {
            @Override public void dispatchEvent(String name, Map<String, ?> params) { events.add(name); }
            @Override public WebView getWebView() { return null; }
            @Override public View getView() { return view; }
            @Override public void setMeasurementSession(ObjectWrapper session) { sessions.add(session); }
            @Override public void refresh() {}
            @Override public OverlayController getOverlayController() { return null; }
        };
        AdConfiguration config = new AdConfiguration();
        config.measurementEnabled = true;
        // The values 21 and 4 given here come back as the session version 21.4.
        ImpressionTracker tracker = new ImpressionTracker(context, web, config, new zzbaj(21, 4, true, false));

        // Without an installed runtime, an impression starts no session and dispatches no event.
        tracker.onAdImpression();
        assertTrue(sessions.isEmpty());
        assertTrue(events.isEmpty());

        AdRuntime.install(new AdRuntime(true));
        try {
            // With the runtime installed, an impression followed by loading yields one session and
            // a single onSdkImpression event. The session holds the version, the javascript owner,
            // the ad view and a started flag.
            tracker.onAdImpression();
            tracker.onAdLoaded();
            assertEquals(1, sessions.size());
            Map<?, ?> session = (Map<?, ?>) ObjectWrapper.unwrap(sessions.get(0));
            assertEquals("21.4", session.get("version"));
            assertEquals("javascript", session.get("owner"));
            assertSame(view, session.get("view"));
            assertEquals(true, session.get("started"));
            assertEquals(Collections.singletonList("onSdkImpression"), events);

            // media_type 0 in the measurement settings makes a fresh tracker's session carry no
            // owner, and loading alone adds no event.
            config.measurementSettings.put("media_type", 0);
            new ImpressionTracker(context, web, config, new zzbaj(21, 4, true, false)).onAdLoaded();
            assertNull(((Map<?, ?>) ObjectWrapper.unwrap(sessions.get(1))).get("owner"));
            assertEquals(1, events.size());
        } finally {
            // Puts back a disabled runtime so later tests start without one.
            AdRuntime.install(new AdRuntime(false));
        }
    }

    @Test
    public void attributionStubAnswersTextAndEntriesThroughTheBinder() throws Exception {
        AttributionInfoStub stub = new AttributionInfoStub() {
            @Override public String getText() { return "Ad by Acme"; }
            @Override public List<AttributionEntry> getEntries() { return Arrays.asList(new AttributionEntry(), new AttributionEntry()); }
        };

        // asInterface returns a local stub as it is, null for null, and a proxy for any other
        // binder.
        assertSame(stub, AttributionInfoStub.asInterface(stub));
        assertNull(AttributionInfoStub.asInterface(null));
        assertTrue(AttributionInfoStub.asInterface(new Binder()) instanceof AttributionInfoProxy);
        AttributionInfo proxy = new AttributionInfoProxy(stub);
        assertEquals("Ad by Acme", proxy.getText());
        assertEquals(2, proxy.getEntries().size());
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Transaction code 4 with empty parcels is expected to be left unhandled.
        assertFalse(stub.dispatchTransaction(4, data, reply, 0));
        data.recycle();
        reply.recycle();
    }

    @Test
    public void frameRenderListenerCountsFramesOnlyWhileInstalled() throws Exception {
        MediaCodec codec = MediaCodec.createDecoderByType("video/avc");
        VideoCodecRenderer renderer = new VideoCodecRenderer();
        FrameRenderListener listener = new FrameRenderListener(renderer, codec);
        // The renderer counts a frame only from the listener currently installed on it.
        renderer.frameListener = listener;

        listener.onFrameRendered(codec, 0, 0);
        assertEquals(1, renderer.renderedFrames);
        // Once a new listener replaces it, the old listener's callback no longer raises the count.
        renderer.frameListener = new FrameRenderListener(renderer, codec);
        listener.onFrameRendered(codec, 0, 0);
        assertEquals(1, renderer.renderedFrames);
        codec.release();
    }
}
