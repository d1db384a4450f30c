/*
 * Binds BoxActivity's views and clicks for ButterKnife. The constructor looks up each required
 * view under a root view and stores it in the activity's fields, then hooks the share, close and
 * yes buttons to onViewClicked through debouncing listeners. unbind clears those fields and
 * listeners, and it can run only once per binding.
 */
package com.sytarix.guagua.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.guagua.R;
import com.sytarix.guagua.mine.ui.widget.RoundImageView;

public class BoxActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public BoxActivity target;

    /**
     * The button views are kept so that unbind can remove their listeners.
     */
    public View shareButton;
    public View closeButton;
    public View yesButton;

    @UiThread
    public BoxActivity_ViewBinding(BoxActivity target) {
        // Uses the window's decor view as the root, so lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BoxActivity_ViewBinding(final BoxActivity target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of another type; the
        // quoted text names the field in that error.
        target.imageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'imageView'", ImageView.class);
        target.hua = Utils.findRequiredViewAsType(view, R.id.hua, "field 'hua'", ImageView.class);
        target.box = Utils.findRequiredViewAsType(view, R.id.box, "field 'box'", ImageView.class);
        target.boxgeted = Utils.findRequiredViewAsType(view, R.id.boxgeted, "field 'boxgeted'", RelativeLayout.class);
        target.rlMain = Utils.findRequiredViewAsType(view, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
        target.nickName1 = Utils.findRequiredViewAsType(view, R.id.nick_name1, "field 'nickName1'", TextView.class);
        target.avatar1 = Utils.findRequiredViewAsType(view, R.id.avatar1, "field 'avatar1'", RoundImageView.class);
        target.mRewardList = Utils.findRequiredViewAsType(view, R.id.mRewardList, "field 'mRewardList'", RecyclerView.class);

        // All three buttons share onViewClicked, which tells them apart by view id.
        shareButton = Utils.findRequiredView(view, R.id.iv_share, "method 'onViewClicked'");
        shareButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        closeButton = Utils.findRequiredView(view, R.id.iv_close, "method 'onViewClicked'");
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        yesButton = Utils.findRequiredView(view, R.id.btn_yes, "method 'onViewClicked'");
        yesButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BoxActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are cleared, so a second call throws instead of running twice.
        this.target = null;

        target.imageView = null;
        target.hua = null;
        target.box = null;
        target.boxgeted = null;
        target.rlMain = null;
        target.nickName1 = null;
        target.avatar1 = null;
        target.mRewardList = null;

        // Removing each listener drops that button's reference, through the anonymous class, to
        // the activity.
        shareButton.setOnClickListener(null);
        shareButton = null;
        closeButton.setOnClickListener(null);
        closeButton = null;
        yesButton.setOnClickListener(null);
        yesButton = null;
    }
}
