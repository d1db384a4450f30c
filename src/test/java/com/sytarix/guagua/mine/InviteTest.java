package com.sytarix.guagua.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.stx.xhb.androidx.XBanner;
import com.sytarix.guagua.R;
import com.sytarix.guagua.TestBackend;
import com.sytarix.guagua.main.ui.activity.MainActivity;
import com.sytarix.guagua.mine.model.MineViewModel;
import com.sytarix.guagua.mine.ui.activity.InviteFriendActivity;
import com.sytarix.guagua.mine.ui.activity.MyInvitationActivity;
import com.sytarix.guagua.mine.ui.widget.BannerIndicatorView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import backend.TestAccount;

/** Invite friends: poster and QR code, sharing, saving; my invitations. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    /**
     * Copies the bitmap into a row-major ARGB array, using the width as the row stride, and hands
     * it to ZXing's QR reader with TRY_HARDER set. If no QR code is found, the reader throws a
     * checked exception, which is why the method declares Exception.
     */
    private static String decodeQr(Bitmap b) throws Exception {
        int w = b.getWidth(), h = b.getHeight();
        int[] pixels = new int[w * h];
        b.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
    }

    /**
     * Assumes the view is an ImageView whose drawable is a BitmapDrawable. Any other view or
     * drawable throws a ClassCastException, and an empty ImageView throws a NullPointerException.
     */
    private static Bitmap bitmapOf(View imageView) {
        return ((BitmapDrawable) ((ImageView) imageView).getDrawable()).getBitmap();
    }

    /**
     * This is the text every QR code on the screen must decode to, for example base URL +
     * "/invite?code=" + the account's invite code.
     */
    private static String inviteLink(TestAccount user) {
        return user.server.baseUrl() + "/invite?code=" + user.inviteCode;
    }

    private static InviteFriendActivity open() {
        return open(Robolectric.buildActivity(InviteFriendActivity.class).setup());
    }

    private static InviteFriendActivity open(ActivityController<InviteFriendActivity> controller) {
        InviteFriendActivity a = controller.get();
        // The shadow QR image is set only after the poster data has loaded, so a non-null drawable
        // marks the screen as ready. The 100 ms idle then runs work that was posted with a short
        // delay, such as the banner and indicator setup, before any assertion reads them.
        TestBackend.await(() -> ((ImageView) a.findViewById(R.id.iv_qr_code_shadow)).getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return a;
    }

    @Test
    public void posterPagesAndQrCodesCarryTheInviteLink() throws Exception {
        TestAccount user = new TestAccount(TestBackend.start(), 0);
        ActivityController<InviteFriendActivity> controller = Robolectric.buildActivity(InviteFriendActivity.class).setup();
        InviteFriendActivity a = open(controller);
        assertEquals(inviteLink(user), decodeQr(bitmapOf(a.findViewById(R.id.iv_qr_code_shadow))));
        // Treats the XBanner's first child as its ViewPager. The test therefore depends on that
        // internal layout of the banner.
        ViewPager pager = (ViewPager) ((XBanner) a.findViewById(R.id.xb_poster)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        // findViewById on the pager returns the first matching QR view among its pages, so this
        // checks one page's QR code, not all three.
        assertEquals(inviteLink(user), decodeQr(bitmapOf(pager.findViewById(R.id.iv_qr_code))));
        BannerIndicatorView indicator = a.findViewById(R.id.ll_banner_indicator);
        assertEquals(3, indicator.getChildCount());
        pager.setCurrentItem(2);
        // Moving the pager to page 2 must move the indicator's selection to index 2 as well.
        assertEquals(2, indicator.getSelectedIndex());
        System.out.println("Invite: 3 posters, QR -> " + inviteLink(user));

        // recreated, the screen gets the kept poster data, then asks for it again: no page is doubled
        AtomicInteger posters = new AtomicInteger();
        // The ViewModel is taken from the activity's store, which survives recreate, so this
        // observer also sees the recreated screen's request. observeForever additionally delivers
        // a value already held as soon as it is registered, which is why the count to wait for is
        // 2.
        new ViewModelProvider(a).get(MineViewModel.class).getInviteFriendDataSource().observeForever(d -> posters.incrementAndGet());
        controller.recreate();
        TestBackend.await(() -> posters.get() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        pager = (ViewPager) ((XBanner) controller.get().findViewById(R.id.xb_poster)).getChildAt(0);
        // After the second load the pager still has 3 pages, so reloading must replace the pages
        // rather than add to them.
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void sharingHandsThePosterToTheShareStandInAndCancelCloses() {
        new TestAccount(TestBackend.start(), 0);
        InviteFriendActivity a = open();
        View poster = a.findViewById(R.id.cl_poster);
        a.findViewById(R.id.tv_wechat_chare).performClick();
        // ShareAction.last holds the most recent share action the screen built. Each click
        // replaces it, so the WeChat Moments check below reads the newer action.
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.getPlatform());
        Bitmap shared = ShareAction.last.getMedia().asBitmap();
        assertEquals(poster.getWidth(), shared.getWidth());
        assertEquals(poster.getHeight(), shared.getHeight());
        // sameAs compares the pixels, so the shared bitmap must be exactly the image the activity
        // renders, at the poster view's size.
        assertTrue(shared.sameAs(a.createShareImage()));
        // The poster view has alpha 0 while its image is still shared at full size.
        assertEquals(0f, poster.getAlpha(), 0f);

        a.findViewById(R.id.tv_moment_share).performClick();
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.last.getPlatform());
        a.findViewById(R.id.tv_cancel).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void savingWritesThePosterToTheGallery() {
        new TestAccount(TestBackend.start(), 0);
        // The permission is granted before the screen opens, so saving runs without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        InviteFriendActivity a = open();
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        a.findViewById(R.id.tv_save_to_local).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File[] saved = dir.listFiles();
        assertNotNull(saved);
        // Exactly one file is expected, so the pictures directory must hold nothing else when the
        // test starts.
        assertEquals(1, saved.length);
        Bitmap read = BitmapFactory.decodeFile(saved[0].getPath());
        assertTrue(read.sameAs(a.createShareImage()));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast carries the saved file's URI, which is how the media scanner learns
        // of the new picture.
        assertEquals(Uri.fromFile(saved[0]), sent.get(sent.size() - 1).getData()); // the media scanner is told
        assertEquals(a.getString(R.string.saved_to_phone), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void invitationsLoadPageByPage() {
        TestAccount user = new TestAccount(TestBackend.start(), 0);
        for (int i = 0; i < 12; i++) {
            // Registers 12 invitees, each with a distinct phone number made of "138", the
            // account's uid and a three-digit index. For example, i = 7 adds "007".
            user.get(String.format("/invite?code=%s&phone=138%s%03d", user.inviteCode, user.uid, i));
        }
        // reached as a user does: the mine tab's task 我的邀请 (type "999") opens the list
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.selectMine();
        TestBackend.await(() -> MineTabTest.mine(main) != null && MineTabTest.mine(main).getView() != null);
        RecyclerView tasks = MineTabTest.mine(main).requireView().findViewById(R.id.rv_task);
        // The tab must show 5 tasks, and position 3 must be laid out, before its view holder can
        // be clicked.
        TestBackend.await(() -> tasks.getAdapter().getItemCount() == 5 && tasks.findViewHolderForAdapterPosition(3) != null);
        View task = tasks.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(main.getString(R.string.my_invitation), ((TextView) task.findViewById(R.id.tv_task_title)).getText().toString());
        task.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MyInvitationActivity.class.getName(), opened.getComponent().getClassName());
        FragmentActivity a = Robolectric.buildActivity(MyInvitationActivity.class, opened).setup().get();
        // The list's first page stops at PAGE_SIZE even though 12 invitations exist, so a second
        // page remains and the load-more view is visible.
        TestBackend.await(() -> a.findViewById(R.id.rv_list) != null
                && ((RecyclerView) a.findViewById(R.id.rv_list)).getAdapter().getItemCount() == MyInvitationActivity.PAGE_SIZE);
        View more = a.findViewById(R.id.tv_load_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        RecyclerView list = a.findViewById(R.id.rv_list);
        // After the second page all 12 invitations are listed, and the load-more view is hidden
        // because nothing more remains.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(View.GONE, more.getVisibility());
    }
}
