/*
 * Robolectric tests that build a real activity and drive the ad classes directly, recording
 * callback names into a per-test list. The reward test fires the config callback by hand with an
 * empty slot id, then idles the main looper so the failure reaches the callback. The feed test
 * loads into a plain container and checks the child view it receives.
 */
package com.sytarix.guagua.common.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import app.web.util.DisplayUtils;

import com.common.core.basic.BasicApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The reward video's load failure and the feed ad on the GroMore stand-in (the video's success path runs in the box, web and walk-earn tests). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApp.class)
public class AdsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();
    /**
     * Each callback appends a fixed word, so the list shows which callbacks fired and in what
     * order.
     */
    private final StimulateVideoAd.RewardVideoCallback callback = new StimulateVideoAd.RewardVideoCallback() {
        @Override public void onAdClose() { events.add("close"); }
        @Override public void onVideoComplete() { events.add("complete"); }
        @Override public void onAdPlayFailed() { events.add("failed"); }
    };

    @Test
    public void loadFailureReachesTheCaller() {
        StimulateVideoAd ad = new StimulateVideoAd();
        ad.setCallback(callback);
        ad.context = activity;
        ad.adSlotId = "";
        // the SDK's config arrives for a request without an ad slot
        ad.configCallback.configLoad();
        // Idling runs anything the load failure posted to the main thread before the events are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("failed"), events);
    }

    @Test
    public void feedAdLandsInTheContainerAtScreenWidth() {
        FrameLayout container = new FrameLayout(activity);
        // After the looper idles, exactly one child view sits in the container, and its width
        // equals the screen width.
        new MessageAd().load(activity, "feed-slot", container);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        assertEquals(DisplayUtils.screenWidth(activity), container.getChildAt(0).getLayoutParams().width);
    }
}
