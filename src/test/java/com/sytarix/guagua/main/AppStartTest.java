/*
 * Robolectric tests of launch: the splash screen with its protocol dialog, agreeing and refusing,
 * then the main screen's tabs, permission request and global config load. setUp starts the shared
 * backend and resets the stored agreement flag, so each test begins as a first launch that shows
 * the dialog. Views are found through the dialog fragment's tag and the tab bar's child views. The
 * main looper is idled after each action so posted work runs before the assertions. Results are
 * also printed for anyone reading the test log.
 */
package com.sytarix.guagua.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sytarix.guagua.R;
import com.sytarix.guagua.TestBackend;
import com.sytarix.guagua.common.utils.UserProtocolDialog;
import com.sytarix.guagua.main.model.GlobalConfigData;
import com.sytarix.guagua.main.ui.activity.MainActivity;
import com.sytarix.guagua.mine.MineFragment;
import com.sytarix.guagua.zalrinia.ZalriNiaFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The start: App, splash with the protocol dialog, then the main screen. Prints what each screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() {
        TestBackend.start();
        // Resets the agreement flag so the dialog shows. The first test then shows that agreeing
        // stores it.
        new UserProtocolDialog().setOneOpenPrivacy(false);
    }

    private SplashActivity launchSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static View protocolDialogView(SplashActivity splash) {
        // Returns null when no fragment has the tag, which the later-launch checks rely on.
        Fragment dialog = splash.getSupportFragmentManager().findFragmentByTag("UserProtocolDialog");
        return dialog == null ? null : dialog.getView();
    }

    @Test
    public void firstLaunchAsksForTheProtocolAndRemembersTheAgreement() {
        SplashActivity splash = launchSplash();
        View dialog = protocolDialogView(splash);
        assertNotNull(dialog);
        TextView content = dialog.findViewById(R.id.tv_content);
        System.out.println("Splash, protocol dialog: " + content.getText());
        // The dialog text must include the app's privacy_policy string.
        assertTrue(content.getText().toString().contains(splash.getString(R.string.privacy_policy)));

        // Agreeing starts MainActivity and finishes the splash.
        dialog.findViewById(R.id.btn_agree).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // a later launch goes straight on
        SplashActivity again = launchSplash();
        // Once the user has agreed, a new splash adds no dialog and moves straight on to
        // MainActivity.
        assertNull(protocolDialogView(again));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeClosesTheApp() {
        SplashActivity splash = launchSplash();
        // Disagreeing finishes the splash without starting anything. Nothing is stored, so a new
        // splash shows the dialog again.
        protocolDialogView(splash).findViewById(R.id.btn_disagree).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertNotNull(protocolDialogView(launchSplash()));
    }

    @Test
    public void mainScreenSwitchesTabsAsksPermissionsAndLoadsTheConfig() {
        // the walk-earn tab's own sensor permissions are granted, so the last request is the main screen's
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.BODY_SENSORS);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment walk = fm.findFragmentById(R.id.fl_fragment_container);
        assertTrue(walk instanceof ZalriNiaFragment);
        System.out.println("Main screen, tab 0: " + walk.getClass().getSimpleName());

        // The navigation view's first child holds one child per tab, and index 1 is clicked.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.pnv_navigation)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment mine = null;
        // The mine tab is found among all fragments because both fragments stay added. Switching
        // tabs only hides one and shows the other, as the hidden checks confirm.
        for (Fragment f : fm.getFragments()) if (f instanceof MineFragment) mine = f;
        assertNotNull(mine);
        assertFalse(mine.isHidden());
        assertTrue(walk.isHidden());
        System.out.println("Main screen, tab 1: " + mine.getClass().getSimpleName());

        // the permissions asked are refused: only a toast
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertNotNull(request);
        // Every requested permission is answered as denied, and READ_PHONE_STATE must be among
        // them.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.READ_PHONE_STATE));
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        shadowOf(Looper.getMainLooper()).idle();
        // A refusal only shows this toast and keeps the screen open.
        assertEquals("拒绝可能会导致部分功能无法正常工作", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // the global texts are fetched 2 s after the screen shows
        GlobalConfigData.setInstance(new GlobalConfigData(null));
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        TestBackend.await(() -> GlobalConfigData.getInstance().getWithd_apply() != null);
        System.out.println("Global config: " + GlobalConfigData.getInstance());
    }
}
