package com.sytarix.guagua.zalrinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sytarix.guagua.R;
import com.sytarix.guagua.common.ui.activity.OpenBoxActivity;
import com.sytarix.guagua.common.ui.activity.WebActivity;
import com.sytarix.guagua.main.ui.activity.MainActivity;
import com.sytarix.guagua.zalrinia.model.DeviceStepData;
import com.sytarix.guagua.zalrinia.ui.dialog.BXIntegralRewardDialog;
import com.sytarix.guagua.zalrinia.ui.dialog.MoneyCouponRewardDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.base.core.cache.local.SimpleLocalCache;
import app.di.provider.ApiConfig;
import app.zalrinia.data.StepLocalStore;
import backend.BackendServer;

/** The walk-earn tab on the main screen, against a fresh backend stand-in per test. */
@RunWith(RobolectricTestRunner.class)
public class WalkEarnTest {
    private BackendServer server;
    private SensorManager sensors;
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private ZalriNiaFragment walk;

    @Before
    public void setUp() {
        // The base URL must be set before any launch, since the app's requests go to whatever
        // ApiConfig holds.
        server = BackendServer.start(0);
        ApiConfig.instance.setBaseUrl(server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BODY_SENSORS, Manifest.permission.ACTIVITY_RECOGNITION);
        sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Without this sensor, getDefaultSensor in `step` would return null and the fragment would
        // have no step counter to listen to.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        // the stored start point is from an earlier day (two days back: a 25-hour day cannot make it today): today starts from the next reading
        SimpleLocalCache.instance().store().putObject("deviceTotalStep",
                new DeviceStepData(100, System.currentTimeMillis() - Duration.ofDays(2).toMillis()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds and fully starts a new MainActivity and takes the fragment in the container as the
     * walk-earn tab. The cast fails if another fragment is shown first.
     */
    private ZalriNiaFragment launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        walk = (ZalriNiaFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        return walk;
    }

    /**
     * Idles the main looper 100 ms at a time and sleeps briefly so background work can post its
     * results. It fails with "timed out" after 10 seconds.
     */
    private void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A step counter reports a running total rather than a delta, so each call passes the
     * cumulative value, and the app works out today's steps from the day's start point.
     */
    private void step(int total) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)).setValues(new float[]{total}).build());
    }

    private String text(Fragment f, int id) {
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    /**
     * Looks a dialog up by its class's simple name as the tag and returns it only once its view
     * exists, so a dialog that is not yet built counts as absent.
     */
    private Fragment dialog(FragmentManager fm, Class<?> type) {
        Fragment f = fm.findFragmentByTag(type.getSimpleName());
        return f != null && f.getView() != null ? f : null;
    }

    /**
     * The fragment's steps-info cache is set only when the home data has arrived.
     */
    private void homeLoaded() {
        await(() -> walk.getMStepsInfoCache() != null);
    }

    /** Posts a form to the backend stand-in as the guest (sets up server state only). */
    private void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    @Test
    public void stepsCountFromTheDaysFirstReading() {
        launch();
        assertTrue(shadowOf(sensors).hasListener(walk));
        assertEquals("0", text(walk, R.id.tv_step));
        step(5000);
        // The day's first reading, 5000, is kept as today's start point. Later readings count from
        // it: 5350 − 5000 = 350.
        assertEquals("1", text(walk, R.id.tv_step));
        assertEquals(5000, StepLocalStore.instance.getTodayStep());
        step(5350);
        assertEquals("350", text(walk, R.id.tv_step));

        // a later start the same day keeps the day's start point
        launch();
        // The new launch keeps the start point of 5000, so 5400 shows 400.
        step(5400);
        assertEquals("400", text(walk, R.id.tv_step));
    }

    @Test
    public void homeDataShowsTotalsBubblesAndCappedExchangeableSteps() throws Exception {
        // Converting 500 steps before launch gives the 50 coupons shown below, at 10 steps a
        // coupon.
        post("/api/step/convert", "count=500");
        launch();
        homeLoaded();
        System.out.println("Walk-earn: " + text(walk, R.id.tv_money_coupon) + " / " + text(walk, R.id.tv_btc_coupon));
        assertEquals("累计现金券：50", text(walk, R.id.tv_money_coupon));
        assertEquals("好友分成：0", text(walk, R.id.tv_btc_coupon));
        assertEquals("现金券", text(walk, R.id.iv_reward_name));
        assertEquals("BX积分", text(walk, R.id.iv_reward_name1));
        assertEquals(View.VISIBLE, walk.requireView().findViewById(R.id.ll_left_reward).getVisibility());

        // This first reading of 1000 becomes today's start point.
        step(1000);
        step(1850);
        // 850 steps today, 500 of them already redeemed
        assertEquals(walk.getString(R.string.can_exchange_step_num, "350"), text(walk, R.id.tv_can_exchange_step));
        // 16000 − 1000 gives 15000 steps today, more than the daily limit allows.
        step(16000);
        // upper_limit 10000 less the 500 redeemed
        assertEquals(walk.getString(R.string.can_exchange_step_num, "9500"), text(walk, R.id.tv_can_exchange_step));
    }

    @Test
    public void exchangeShowsTheServersRewardThenItsRefusal() {
        // no home data yet (the backend is out of reach): only a toast
        ApiConfig.instance.setBaseUrl("http://127.0.0.1:1");
        launch();
        walk.requireView().findViewById(R.id.btn_exchange_step).performClick();
        // With no home data, the exchange button only shows a toast and never reaches the server.
        assertTrue(ShadowToast.showedToast("暂时无法兑换步数!"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog(main.getSupportFragmentManager(), MoneyCouponRewardDialog.class));

        ApiConfig.instance.setBaseUrl(server.baseUrl());
        controller.pause().resume();
        homeLoaded();
        step(5000);
        step(20000);
        walk.requireView().findViewById(R.id.btn_exchange_step).performClick();
        await(() -> dialog(main.getSupportFragmentManager(), MoneyCouponRewardDialog.class) != null);
        Fragment reward = dialog(main.getSupportFragmentManager(), MoneyCouponRewardDialog.class);
        System.out.println("Exchange reward: " + text(reward, R.id.tv_title) + " " + text(reward, R.id.tv_about_mount));
        // 15000 shown, 10000 left under the limit, 10 steps a coupon
        assertEquals("恭喜获得1000现金券", text(reward, R.id.tv_title));
        // After the exchange uses the whole daily limit, no steps remain to exchange.
        assertEquals(walk.getString(R.string.can_exchange_step_num, "0"), text(walk, R.id.tv_can_exchange_step));

        walk.requireView().findViewById(R.id.btn_exchange_step).performClick();
        // A second exchange on the same day is refused by the server with its limit message.
        await(() -> "今日兑换步数已达上限10000步".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rewardBubblePlaysTheVideoThenShowsItsRewardDialog() {
        launch();
        homeLoaded();
        FragmentManager fm = main.getSupportFragmentManager();

        walk.requireView().findViewById(R.id.ll_left_reward).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The video tips dialog lives in the fragment's own child manager, while the reward
        // dialogs live in the activity's manager.
        assertNotNull(dialog(walk.getChildFragmentManager(), com.sytarix.guagua.zalrinia.ui.dialog.RewardVideoTipsDialog.class));
        await(() -> dialog(fm, MoneyCouponRewardDialog.class) != null);
        assertEquals("恭喜获得100现金券", text(dialog(fm, MoneyCouponRewardDialog.class), R.id.tv_title));
        shadowOf(Looper.getMainLooper()).idle();
        // After the reward dialog appears, the tips dialog has been dismissed.
        assertNull(dialog(walk.getChildFragmentManager(), com.sytarix.guagua.zalrinia.ui.dialog.RewardVideoTipsDialog.class));

        walk.requireView().findViewById(R.id.ll_right_reward).performClick();
        await(() -> dialog(fm, BXIntegralRewardDialog.class) != null);
        String rewards = ((TextView) ((android.view.ViewGroup) dialog(fm, BXIntegralRewardDialog.class).requireView()
                .findViewById(R.id.ll_rewards)).getChildAt(0)).getText().toString();
        System.out.println("Bubble rewards: " + rewards);
        // The right bubble's reward appears as the first row of the BX points dialog.
        assertTrue(rewards.startsWith("恭喜获得50BX积分"));
    }

    @Test
    public void hotActivityBannersOpenTheWebPageAndTheBox() {
        launch();
        homeLoaded();
        walk.requireView().findViewById(R.id.iv_activity1).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/h5/activity", web.getStringExtra(WebActivity.TAG_URL));

        walk.requireView().findViewById(R.id.iv_activity2).performClick();
        Intent box = shadowOf(main).getNextStartedActivity();
        // Banner 2 opens the box screen.
        assertEquals(OpenBoxActivity.class.getName(), box.getComponent().getClassName());
    }
}
