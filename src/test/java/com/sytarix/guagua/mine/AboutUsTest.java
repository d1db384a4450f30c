package com.sytarix.guagua.mine;

import static com.sytarix.guagua.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.sytarix.guagua.R;
import com.sytarix.guagua.TestBackend;
import com.sytarix.guagua.common.ui.activity.WebActivity;
import com.sytarix.guagua.mine.ui.activity.AboutUsActivity;
import com.sytarix.guagua.mine.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestAccount;

/** Settings lead to about us, which opens the privacy policy and user agreement the server names. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    /**
     * Clicks the view, then takes the next activity start that Robolectric recorded for this
     * activity and removes it from the queue. If the click started nothing, the result is null,
     * and the caller's getComponent() fails with a NullPointerException.
     */
    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void settingsOpenAboutUsWhoseLinksOpenTheServersPages() {
        TestAccount user = new TestAccount(TestBackend.start(), 0);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent about = click(setting, R.id.tv_about_us);
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());

        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        TextView showId = a.findViewById(R.id.tv_show_id);
        // The id text fills in only after the screen's data arrives, so the test waits for it
        // before clicking. Otherwise the links could be read before the page has loaded.
        await(() -> showId.getText().length() > 0);
        System.out.println("About us: " + showId.getText());
        Intent privacy = click(a, R.id.tv_privacy);
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(user.server.baseUrl() + "/api/common/privacy", privacy.getStringExtra(WebActivity.TAG_URL));
        assertEquals(user.server.baseUrl() + "/api/common/xieyi", click(a, R.id.tv_agreement).getStringExtra(WebActivity.TAG_URL));
    }
}
