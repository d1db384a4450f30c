/*
 * Binds and clears the four views of a sign-in cell for SignAdapter.holder. The constructor looks
 * up each id in the cell view and writes it into the holder's fields. findRequiredViewAsType
 * throws if an id is missing or has the wrong type. unbind nulls the fields and may run only once.
 */
package com.sytarix.guagua.mine.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sytarix.guagua.R;

import butterknife.internal.Utils;

public class SignAdapter$holder_ViewBinding implements Unbinder {
  public SignAdapter.holder target;

  @UiThread
  public SignAdapter$holder_ViewBinding(SignAdapter.holder target, View source) {
    this.target = target;

    target.signIcon = Utils.findRequiredViewAsType(source, R.id.sign_icon, "field 'signIcon'", ImageView.class);
    target.signGone = Utils.findRequiredViewAsType(source, R.id.sign_gone, "field 'signGone'", ImageView.class);
    target.signDay = Utils.findRequiredViewAsType(source, R.id.sign_day, "field 'signDay'", TextView.class);
    target.signDayGet = Utils.findRequiredViewAsType(source, R.id.sign_day_get, "field 'signDayGet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignAdapter.holder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signIcon = null;
    target.signGone = null;
    target.signDay = null;
    target.signDayGet = null;
  }
}
