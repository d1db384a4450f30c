/*
 * Tests the sign-in screen against an account that signed on the two days before. Opening the
 * screen signs today, and the test reads the screen's public fields for the count, the progress
 * bar and the day markers. It then claims a continuous-sign reward through the marker and its
 * dialog, and asks for the same reward again through the ViewModel.
 */
package com.sytarix.guagua.mine;

import static com.sytarix.guagua.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.guagua.R;
import com.sytarix.guagua.TestBackend;
import com.sytarix.guagua.mine.ui.activity.SignActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.SignHistory;
import backend.TestAccount;

/** Sign-in: the index signs today; a claimable continuous-sign day is claimed once. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Reads the text of marker i in the days container. It throws if the marker is not there yet,
     * so callers wait for the container to fill first.
     */
    private static String markerText(SignActivity a, int i) {
        return ((TextView) a.mSignDaysContainer.getChildAt(i).findViewById(R.id.tv_text)).getText().toString();
    }

    @Test
    public void indexShowsTheDaysSignedAndAClaimableDayIsClaimedOnce() {
        TestAccount user = new TestAccount(TestBackend.start(), 0);
        // Two earlier signed days plus the one made by opening the screen give the "3 days" total
        // and a progress of 3 below.
        SignHistory.signedBefore(user, 2);
        SignActivity a = Robolectric.buildActivity(SignActivity.class).setup().get();
        // The markers arrive with the server's data, so the test waits until all 4 are there.
        await(() -> a.mSignDaysContainer.getChildCount() == 4);
        System.out.println("Sign-in: " + a.tvSignNum.getText() + ", today " + a.tvSignBx.getText());
        assertEquals("已累计签到3天", a.tvSignNum.getText().toString());
        assertEquals(3, a.mSignProgress.getProgress());
        // Marker 0 has no text while its day-3 reward can be claimed. Once claimed, it shows the
        // reward instead.
        assertEquals("", markerText(a, 0)); // day 3: claimable
        assertEquals("7天", markerText(a, 1));

        a.mSignDaysContainer.getChildAt(0).performClick();
        // The dialog is found by its tag, so that tag must stay "ContinuousSignRewardDialog".
        await(() -> a.getSupportFragmentManager().findFragmentByTag("ContinuousSignRewardDialog") != null);
        View dialog = a.getSupportFragmentManager().findFragmentByTag("ContinuousSignRewardDialog").requireView();
        assertEquals("已连续签到3天", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rewards = dialog.findViewById(R.id.rv_reward);
        assertEquals(2, rewards.getAdapter().getItemCount());
        await(() -> rewards.findViewHolderForAdapterPosition(0) != null);
        assertEquals("+100 现金券", ((TextView) rewards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_text)).getText().toString());
        // Once the reward is granted, marker 0 changes from empty to the reward's text.
        await(() -> "100现金券".equals(markerText(a, 0))); // claimed

        // Asking for the day-3 reward a second time goes straight to the ViewModel, and the server
        // answers with its already-claimed message.
        a.mViewModel.getContinuousReward(3);
        await(() -> "该奖励已领取".equals(ShadowToast.getTextOfLatestToast()));
    }
}
