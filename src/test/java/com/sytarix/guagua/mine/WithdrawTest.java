package com.sytarix.guagua.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.guagua.R;
import com.sytarix.guagua.TestBackend;
import com.sytarix.guagua.mine.ui.activity.WithdrawActivity;
import com.sytarix.guagua.mine.ui.activity.WithdrawRecordActivity;
import com.sytarix.guagua.mine.ui.activity.WithdrawSubmitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.TestAccount;

/** Withdraw: index, a gear through WeChat binding to the result screen, insufficient balance, records. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    /**
     * The generic findViewById casts to the caller's type and returns null when the id is absent.
     */
    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static WithdrawActivity openWithdraw() {
        WithdrawActivity a = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // The gears come from the server, so the test waits for at least one. The 100 ms idle then
        // lets the list lay out its rows, because clickGear needs a non-null view holder.
        TestBackend.await(() -> list(a, R.id.rv_withdraw_item).getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return a;
    }

    private static void clickGear(WithdrawActivity a, int position) {
        list(a, R.id.rv_withdraw_item).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void indexShowsBalanceAndGears() {
        new TestAccount(TestBackend.start(), 4200);
        WithdrawActivity a = openWithdraw();
        System.out.println("Withdraw: balance " + text(a, R.id.tv_my_coupon_amount) + " " + text(a, R.id.tv_about_mount));
        assertEquals("4200", text(a, R.id.tv_my_coupon_amount));
        // 3000 coupons pay 0.30 yuan, so 10000 coupons make a yuan, and 4200 coupons are shown as
        // about 0.42 yuan.
        assertEquals("≈0.42元", text(a, R.id.tv_about_mount));
        assertEquals(3, list(a, R.id.rv_withdraw_item).getAdapter().getItemCount());
        View gear = list(a, R.id.rv_withdraw_item).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("0.30元", ((TextView) gear.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("需3000现金券", ((TextView) gear.findViewById(R.id.tv_coin_num)).getText().toString());
    }

    @Test
    public void unboundGearBindsWechatWithdrawsAndShowsTheResultThenTheRecord() {
        TestAccount user = new TestAccount(TestBackend.start(), 5000);
        WithdrawActivity a = openWithdraw();
        // The account has not bound WeChat, so clicking gear 0 binds it first and then withdraws.
        // The index screen finishes and starts the result screen.
        clickGear(a, 0);
        TestBackend.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertTrue(a.isFinishing());
        // The index response now reports WeChat as bound, which shows that the binding reached the
        // server.
        assertTrue(user.post("/api/withd/index", "").contains("\"is_bindwx\":\"1\""));

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WithdrawSubmitActivity.class.getName(), next.getComponent().getClassName());
        Activity result = Robolectric.buildActivity(WithdrawSubmitActivity.class, next).setup().get();
        String billNo = text(result, R.id.tv_withdraw_number);
        System.out.println("Withdraw result: " + text(result, R.id.tv_money) + " " + text(result, R.id.tv_apply_datetime) + " " + billNo);
        assertEquals("0.30元", text(result, R.id.tv_money));
        // The bill number begins with "WX" and contains the account's uid.
        assertTrue(billNo, billNo.startsWith("WX") && billNo.contains(user.uid));
        // 5000 coupons less the 3000 this gear costs leaves 2000, which the index response now
        // shows.
        assertTrue(user.post("/api/withd/index", "").contains(">2000</font>"));

        // The record list loads on its own, so it is awaited for its single row, then idled so
        // that row is laid out.
        FragmentActivity records = Robolectric.buildActivity(WithdrawRecordActivity.class).setup().get();
        TestBackend.await(() -> list(records, R.id.rv_list) != null && list(records, R.id.rv_list).getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = list(records, R.id.rv_list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(text(result, R.id.tv_apply_datetime), ((TextView) row.findViewById(R.id.tv_datetime)).getText().toString());
        assertEquals("0.30元", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void unaffordableGearShowsTheInsufficientBalanceDialog() {
        TestAccount user = new TestAccount(TestBackend.start(), 100);
        // WeChat is bound before the screen opens, so the click reaches the balance check rather
        // than the binding path.
        user.post("/api/user/bindwx", "openid=o1&nickname=n1");
        WithdrawActivity a = openWithdraw();
        // Gear 2 costs more than the balance of 100, so the server refuses and the insufficient
        // balance dialog opens while the screen stays.
        clickGear(a, 2);
        TestBackend.await(() -> a.getSupportFragmentManager().findFragmentByTag("InsufficientBalanceDialog") != null);
        assertFalse(a.isFinishing());
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("InsufficientBalanceDialog").getView());
    }

    @Test
    public void anotherRefusalShowsTheServerMessageAndStays() {
        TestAccount user = new TestAccount(TestBackend.start(), 5000);
        user.post("/api/user/bindwx", "openid=o3&nickname=n3");
        WithdrawActivity a = openWithdraw();
        // Withdraws gid 0 directly on the server, so the screen's own withdraw request is then
        // refused.
        user.post("/api/withd/confirm", "gid=0");
        a.findViewById(R.id.btn_withdraw).performClick();
        // The server's refusal text is shown as a toast, the screen stays open and nothing is
        // started.
        TestBackend.await(() -> "新人福利仅可提现一次".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).peekNextStartedActivity());
    }
}
