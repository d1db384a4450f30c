/*
 * Robolectric test that walks the box flow end to end against the shared backend. A fresh account
 * with a zero balance is made first. Then an OpenBoxActivity finishes after its video and starts
 * BoxActivity, and a second open is refused. Media playback reports a fixed short duration, so the
 * video completes under the test. The account and cached user data come before the first open. The
 * choreographer is paused only around the early close and is resumed before the second open.
 */
package com.sytarix.guagua.common.ui.activity;

import static com.sytarix.guagua.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.guagua.R;
import com.sytarix.guagua.TestBackend;
import com.sytarix.guagua.common.advertisement.model.RequestOpenBoxData;
import com.sytarix.guagua.mine.model.UserInfoData;
import com.sytarix.guagua.mine.ui.activity.BoxActivity;

import backend.TestAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The treasure box: reward video, rewards on the box screen, then the countdown. */
@RunWith(RobolectricTestRunner.class)
public class OpenBoxTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Starts the screen with 1002 through its companion and builds the activity from the recorded
     * intent. It then waits, with the looper running, until the screen finishes itself. A final
     * idle flushes work posted while it finished.
     */
    private OpenBoxActivity openBox() {
        OpenBoxActivity.Companion.start(app, 1002, false, 0);
        OpenBoxActivity open = Robolectric.buildActivity(OpenBoxActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        await(open::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();
        return open;
    }

    @Test
    public void openedBoxListsTheRewardsAndTheNextMustWait() {
        new TestAccount(TestBackend.start(), 0);
        UserInfoData user = UserInfoData.Companion.getInstance();
        user.setNickname("步行者");
        user.cacheToDisk();
        // Every media source reports a duration of 300 and no preparation delay, so the video can
        // run to its end quickly.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));

        Intent boxIntent = shadowOf(openBox()).getNextStartedActivity();
        assertEquals(BoxActivity.class.getName(), boxIntent.getComponent().getClassName());
        // After the open, the countdown data holds 1002 and 600.
        assertEquals(new RequestOpenBoxData(1002, 600), OpenBoxActivity.Companion.getSCountDownDataSource().getValue());

        BoxActivity box = Robolectric.buildActivity(BoxActivity.class, boxIntent).setup().get();
        // Advancing the looper by one second runs delayed work before the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, box.findViewById(R.id.boxgeted).getVisibility());
        assertEquals("步行者", ((TextView) box.findViewById(R.id.nick_name1)).getText().toString());
        RecyclerView rewards = box.findViewById(R.id.mRewardList);
        // Two reward rows are bound. The checks read the title of row 0 and the amount of row 1.
        assertEquals(2, rewards.getChildCount());
        assertEquals("现金券", ((TextView) rewards.getChildAt(0).findViewById(R.id.tv_reward_title)).getText().toString());
        assertEquals("+20", ((TextView) rewards.getChildAt(1).findViewById(R.id.tv_reward_number)).getText().toString());

        // closed before the chest bursts (frames drawn only as time passes): its pending reveal finds the screen gone
        ShadowChoreographer.setPaused(true);
        // A second BoxActivity is built from the same intent and closed after 100 while frames are
        // paused. It is then driven through pause, stop and destroy. The following one-second idle
        // runs its pending delayed work after the screen is gone, and the test passes only if that
        // work does not throw.
        ActivityController<BoxActivity> closed = Robolectric.buildActivity(BoxActivity.class, boxIntent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        closed.get().findViewById(R.id.iv_close).performClick();
        assertTrue(closed.get().isFinishing());
        closed.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowChoreographer.setPaused(false);

        // again before the countdown ends: the server's word, and no box
        OpenBoxActivity again = openBox();
        // The second open starts no activity and leaves a toast that begins with the server's
        // text.
        assertNull(shadowOf(again).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("宝箱冷却中"));
    }
}
