/*
 * Reuses the withdraw-succeed screen and then replaces its tips and title with the global config's
 * withdraw-apply strings, using string resources whenever a config string is empty. When the
 * config has no withdraw-apply data, the base screen's text stays.
 */
package com.sytarix.guagua.mine.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.sytarix.guagua.R;
import com.sytarix.guagua.main.model.GlobalConfigData;

import org.jetbrains.annotations.Nullable;

public final class WithdrawSubmitActivity extends WithdrawSucceedActivity {
  @Override
  public void onContentReady(@Nullable Bundle savedInstanceState) {
    super.onContentReady(savedInstanceState);
    GlobalConfigData.WithdrawApplyData withdrawApply = GlobalConfigData.Companion.getInstance().getWithd_apply();
    if (withdrawApply != null) {
      TextView tipsView = findViewById(R.id.tv_tips);
      tipsView.setText(withdrawApply.getSubmit_apply().length() > 0 ? withdrawApply.getSubmit_apply() : getString(R.string.withdraw_submit_tips));
      TextView titleView = findViewById(R.id.tv_title);
      titleView.setText(withdrawApply.getAudit_policy().length() > 0 ? withdrawApply.getAudit_policy() : getString(R.string.withdraw_submit_title));
    }
  }
}
