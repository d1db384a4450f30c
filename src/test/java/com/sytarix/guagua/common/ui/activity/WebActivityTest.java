/*
 * Robolectric tests of the web screen against the shared backend, which is started before each
 * test so the base URL is set. Each test launches the screen through a companion method and builds
 * the activity from the intent that the launch recorded. It then idles the main looper and
 * inspects the WebView's shadow for loaded URLs, evaluated script and back calls.
 */
package com.sytarix.guagua.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;

import com.common.core.basic.view.widget.ProgressWebView;
import com.sytarix.guagua.R;
import com.sytarix.guagua.TestBackend;
import com.sytarix.guagua.common.utils.JsCallAndroid;

import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * The web page screen. Under Robolectric X5 runs on the system WebView, whose shadow records what
 * the screen loads and evaluates instead of rendering.
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    /**
     * Runs the launch, which only records an intent on the application's shadow, then builds and
     * sets up the activity from that intent.
     */
    private WebActivity open(Runnable launch) {
        launch.run();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return web;
    }

    private static ShadowWebView page(WebActivity web) {
        // The screen's ProgressWebView wraps a WebView returned by getView. Its shadow is what
        // records loads and script.
        return shadowOf((WebView) ((ProgressWebView) web.findViewById(R.id.pwv_chrome)).getView());
    }

    @Test
    public void privacyPageLoadsWithItsTitleBar() {
        WebActivity web = open(() -> WebActivity.Companion.launchPrivacy(app));
        // The privacy launch resolves to /api/common/privacy on the backend's base URL.
        assertEquals(server.baseUrl() + "/api/common/privacy", page(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.findViewById(R.id.ll_title_bar).getVisibility());
        // the progress bar keeps its size and moves with the scrolled page
        ProgressWebView view = web.findViewById(R.id.pwv_chrome);
        // Scrolling the inner view by 120 moves the bar's y to 120, while its width stays
        // MATCH_PARENT.
        view.getView().scrollTo(0, 120);
        AbsoluteLayout.LayoutParams bar = (AbsoluteLayout.LayoutParams) view.mProgressBar.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, bar.width);
        assertEquals(120, bar.y);
    }

    @Test
    public void bridgeCallPlaysTheAdThenCallsThePage() throws Exception {
        WebActivity web = open(() -> WebActivity.Companion.start(app, server.baseUrl() + "/h5/activity"));
        ShadowWebView page = page(web);
        // The screen registers the bridge object under the name clienthandle.
        JsCallAndroid bridge = (JsCallAndroid) page.getJavascriptInterface("clienthandle");
        // the page calls from its own thread: window.clienthandle.jad('onReward')
        Thread js = new Thread(() -> bridge.jad("onReward"));
        // The call runs on another thread and is joined, so any UI work it needs arrives as tasks
        // on the main looper.
        js.start();
        js.join();
        // Running a single task must not yet evaluate the callback. Only a full idle lets the ad
        // run and onReward() be called on the page.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertNull("nothing is told to the page before the ad has run", page.getLastEvaluatedJavascript());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onReward()", page.getLastEvaluatedJavascript());
        assertFalse(web.isFinishing());
    }

    @Test
    public void backLeavesThePageHistoryFirst() {
        String guide = server.baseUrl() + "/h5/guide";
        String help = server.baseUrl() + "/h5/help";
        WebActivity web = open(() -> WebActivity.Companion.start(app, guide));
        ProgressWebView view = web.findViewById(R.id.pwv_chrome);
        ShadowWebView page = page(web);
        // History entries are pushed by hand so the shadow reports pages to go back to.
        page.pushEntryToHistory(guide);
        // a link on the page
        assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(view, help));
        assertEquals(help, page.getLastLoadedUrl());
        page.pushEntryToHistory(help);

        // The first back press goes back once in the page history and keeps the screen open. The
        // second press finishes it.
        web.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
