/*
 * Shows the result of a submitted withdrawal. The amount, request time and bill number come from a
 * WithdrawResultData put into the launching intent under TAG_DATA. The title, tips and policy text
 * come from the withdraw-apply section of the shared global config, and each falls back to a
 * string resource or the layout text when that section or field is empty. The keep-earning button
 * only finishes the activity.
 */
package com.sytarix.guagua.mine.ui.activity;

import android.os.Bundle;
import android.text.Spanned;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.sytarix.guagua.R;
import com.sytarix.guagua.common.ui.activity.LightTitleBarActivity;
import com.sytarix.guagua.main.model.GlobalConfigData;
import com.sytarix.guagua.mine.model.WithdrawResultData;

import androidx.annotation.Nullable;

/**
 * 提现提交成功界面
 *
 */
public class WithdrawSucceedActivity extends LightTitleBarActivity {
    /**
     * Intent extra key. A caller must put a parcelable WithdrawResultData under this key for the
     * result fields to be filled.
     */
    public static final String TAG_DATA = "data";

    @Override
    public int getMLayoutRes() {
        return R.layout.activity_withdraw_succeed;
    }

    @Override
    public String getMTitleBarTitle() {
        GlobalConfigData.WithdrawApplyData withdrawApply = GlobalConfigData.Companion.getInstance().getWithd_apply();
        // The resource title is used when the config has no withdraw-apply section or its title is
        // empty.
        if (withdrawApply == null || withdrawApply.getW_title().length() <= 0) {
            return getString(R.string.withdraw_succeed);
        }
        return withdrawApply.getW_title();
    }

    @Override
    public void observeEvents() {
        super.observeEvents();
        ImageButton btn_keep_make_money = findViewById(R.id.btn_keep_make_money);
        btn_keep_make_money.setOnClickListener(new FinishClickListener(btn_keep_make_money, this));
    }

    @Override
    public void onContentReady(@Nullable Bundle bundle) {
        super.onContentReady(bundle);
        // Without this extra, the amount, time and bill number keep their layout text.
        WithdrawResultData withdrawResultData = getIntent().getParcelableExtra(TAG_DATA);
        if (withdrawResultData != null) {
            TextView tv_money = findViewById(R.id.tv_money);
            // The amount string is parsed as HTML, so markup in it styles the text. Flag 0 is
            // legacy mode, and no image getter or tag handler is passed.
            Spanned fromHtml = HtmlCompat.fromHtml(withdrawResultData.getCn_y(), 0, null, null);
            tv_money.setText(fromHtml);
            TextView tv_apply_datetime = findViewById(R.id.tv_apply_datetime);
            tv_apply_datetime.setText(withdrawResultData.getDatetime());
            TextView tv_withdraw_number = findViewById(R.id.tv_withdraw_number);
            tv_withdraw_number.setText(withdrawResultData.getMch_billno());
        }
        GlobalConfigData.WithdrawApplyData withdrawApply = GlobalConfigData.Companion.getInstance().getWithd_apply();
        if (withdrawApply != null) {
            TextView tv_tips = findViewById(R.id.tv_tips);
            // Empty success text falls back to the resource tips. This runs only when the config
            // section exists, so without it tv_tips keeps its layout text.
            tv_tips.setText(withdrawApply.getW_success().length() > 0 ? withdrawApply.getW_success() : getString(R.string.withdraw_succeed_tips));
            // The policy text replaces the title only when it is non-empty; otherwise tv_title
            // keeps its layout text.
            if (withdrawApply.getWx_policy().length() > 0) {
                TextView tv_title = findViewById(R.id.tv_title);
                tv_title.setText(withdrawApply.getWx_policy());
            }
        }
    }
}
