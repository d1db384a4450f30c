/*
 * Connects SignActivity's bound fields and its click handler to the views under a root view. The
 * constructor looks up each required view by id, casts it to the field's type, and keeps the five
 * clickable views so unbind can clear their listeners. Each listener forwards to onViewClicked.
 * unbind nulls the target's fields and the listeners and works only once.
 */
package com.sytarix.guagua.mine.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.guagua.R;

public class SignActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the already-cleared marker.
   */
  public SignActivity target;

  public View imageViewButton;

  public View rlSignedView;

  public View rlPanelView;

  public View patchSignNowView;

  public View rlMainView;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    // With no root given, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // imageView is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    imageViewButton = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlvSign = Utils.findRequiredViewAsType(source, R.id.rlv_sign, "field 'rlvSign'", RecyclerView.class);
    target.tvSignBx = Utils.findRequiredViewAsType(source, R.id.tv_sign_bx, "field 'tvSignBx'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIcon'", ImageView.class);
    target.tvSignDate = Utils.findRequiredViewAsType(source, R.id.tv_sign_date, "field 'tvSignDate'", TextView.class);
    target.tvSignNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_num, "field 'tvSignNum'", TextView.class);
    target.signTitle = Utils.findRequiredViewAsType(source, R.id.sign_title, "field 'signTitle'", ImageView.class);
    target.mSignProgress = Utils.findRequiredViewAsType(source, R.id.pb_sign_day_progress, "field 'mSignProgress'", ProgressBar.class);
    target.mSignDaysContainer = Utils.findRequiredViewAsType(source, R.id.ll_sign_days, "field 'mSignDaysContainer'", FrameLayout.class);
    // These views only get a listener and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.rl_signed, "method 'onViewClicked'");
    rlSignedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_panel, "method 'onViewClicked'");
    rlPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_patch_sign_now, "method 'onViewClicked'");
    patchSignNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main, "method 'onViewClicked'");
    rlMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.rlvSign = null;
    target.tvSignBx = null;
    target.mIcon = null;
    target.tvSignDate = null;
    target.tvSignNum = null;
    target.signTitle = null;
    target.mSignProgress = null;
    target.mSignDaysContainer = null;

    // Removing the listeners drops their captured reference to the activity.
    imageViewButton.setOnClickListener(null);
    imageViewButton = null;
    rlSignedView.setOnClickListener(null);
    rlSignedView = null;
    rlPanelView.setOnClickListener(null);
    rlPanelView = null;
    patchSignNowView.setOnClickListener(null);
    patchSignNowView = null;
    rlMainView.setOnClickListener(null);
    rlMainView = null;
  }
}
