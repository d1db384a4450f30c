package com.sytarix.guagua.mine;

import static com.sytarix.guagua.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.guagua.R;
import com.sytarix.guagua.TestBackend;
import com.sytarix.guagua.common.ui.activity.WebActivity;
import com.sytarix.guagua.main.ui.activity.MainActivity;
import com.sytarix.guagua.mine.ui.activity.SettingActivity;
import com.sytarix.guagua.mine.ui.activity.SignActivity;
import com.sytarix.guagua.mine.ui.activity.WithdrawActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.TestAccount;

/** The mine tab: the user centre of the stand-in, its links, entries and tasks; an .apk expand item downloads. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Test
    public void userCentreShowsTheServersDataAndEachEntryOpensItsScreen() {
        TestAccount user = new TestAccount(TestBackend.start(), 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main looper's pending work so the main screen is settled before the tab is
        // switched.
        shadowOf(Looper.getMainLooper()).idle();
        main.selectMine();
        // The fragment may be added, and its view created, only after later looper passes, so both
        // must exist before its views are read.
        await(() -> mine(main) != null && mine(main).getView() != null);
        View root = mine(main).requireView();
        RecyclerView tasks = root.findViewById(R.id.rv_task);
        // Five tasks must be listed and position 4 laid out, because the task clicks below read
        // view holders 0 and 4.
        await(() -> tasks.getAdapter().getItemCount() == 5 && tasks.findViewHolderForAdapterPosition(4) != null);
        TextView nickname = root.findViewById(R.id.tv_nickname);
        System.out.println("Mine tab: " + nickname.getText() + " " + ((TextView) root.findViewById(R.id.tv_show_id)).getText());
        assertTrue(nickname.getText().toString().startsWith("用户"));

        String b = user.server.baseUrl();
        // The wallet and certificate pages carry the account's uid as a query parameter.
        assertEquals(b + "/h5/wallet?uid=" + user.uid, click(main, root.findViewById(R.id.ll_wallet)).getStringExtra(WebActivity.TAG_URL));
        assertEquals(b + "/h5/ca?uid=" + user.uid, click(main, root.findViewById(R.id.ll_ca)).getStringExtra(WebActivity.TAG_URL));
        assertEquals(WithdrawActivity.class.getName(), click(main, root.findViewById(R.id.ll_withdraw)).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), click(main, root.findViewById(R.id.ib_setting)).getComponent().getClassName());
        // tasks: "999" opens the named page, "1" the web page
        assertEquals(SignActivity.class.getName(), click(main, tasks.findViewHolderForAdapterPosition(0).itemView).getComponent().getClassName());
        assertEquals(b + "/h5/guide", click(main, tasks.findViewHolderForAdapterPosition(4).itemView).getStringExtra(WebActivity.TAG_URL));

        // expand items: no package and no .apk opens the page; an app that is not installed downloads its .apk
        ViewGroup expand = root.findViewById(R.id.ll_expand);
        // Expand item 1 has no package or .apk, so it opens its page in the web screen.
        assertEquals(b + "/h5/help", click(main, expand.getChildAt(1)).getStringExtra(WebActivity.TAG_URL));
        // Earlier clicks may have left starts queued at the application. Clearing them makes the
        // wait below see only the download's install intent.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The download finishes asynchronously, and its install intent is recorded at the
        // application, so the application's shadow is polled rather than the activity's.
        expand.getChildAt(0).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /**
     * Returns the first MineFragment the main screen's fragment manager holds, or null before the
     * tab has been added. It is package-visible so InviteTest can use it.
     */
    static MineFragment mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) return (MineFragment) f;
        return null;
    }

    /**
     * Clicks inside the main screen and pops the activity start it recorded, or returns null if
     * nothing was started.
     */
    private static Intent click(MainActivity main, View v) {
        v.performClick();
        return shadowOf(main).getNextStartedActivity();
    }
}
