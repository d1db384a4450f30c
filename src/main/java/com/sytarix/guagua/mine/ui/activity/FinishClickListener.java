/*
 * Click handler that closes the withdrawal-success screen: whatever view it is attached to, a
 * click just finishes the activity passed to the constructor.
 */
package com.sytarix.guagua.mine.ui.activity;

import android.view.View;
import android.widget.ImageButton;

public final class FinishClickListener implements View.OnClickListener {

	public final View view;
	public final WithdrawSucceedActivity activity;

	public FinishClickListener(View view, WithdrawSucceedActivity withdrawSucceedActivity) {
		this.view = view;
		this.activity = withdrawSucceedActivity;
	}
    @Override
    public final void onClick(View v) {
		ImageButton btn_keep_make_money = (ImageButton) this.view;
		activity.finish();
	}
}
