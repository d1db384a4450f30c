/*
 * Dialog that asks the user to accept the user agreement and the privacy policy, remembering the
 * answer under the "isOneOpenPrivacy" flag in SimpleLocalCache. Companion.showIfNotAgreed shows it
 * only while that flag is unset. onAgreeProtocol either runs the caller's action at once or keeps
 * it for the agree button. Once the host is ready, onHostReady makes the two document names in the
 * text clickable and wires the buttons. Agreeing sets the flag, runs the kept action and dismisses
 * the dialog, while disagreeing finishes the host activity.
 */
package com.sytarix.guagua.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.base.core.cache.local.SimpleLocalCache;

import com.common.core.basic.view.dialog.BasicDialog;
import com.sytarix.guagua.R;
import com.sytarix.guagua.common.ui.activity.WebActivity;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserProtocolDialog extends BasicDialog {
   @NotNull
   public static final UserProtocolDialog.Companion Companion = new UserProtocolDialog.Companion();
   /**
    * Both flags start false, so the getters below report false unless a caller assigns them.
    */
   public boolean mCancelAble;
   public boolean mCanceledOnTouchOutside;
   public final int mLayoutRes;
   /**
    * Defaults to the no-op DefaultAgreeAction, so the agree button can invoke it even when no
    * action was given.
    */
   public Function0<Unit> mAgreeAction;

   public UserProtocolDialog() {
      this.mLayoutRes = R.layout.dialog_user_protocol;
      this.mAgreeAction = DefaultAgreeAction.INSTANCE;
   }

   // Highlights the protocol and privacy policy names inside the content text and makes them open their pages.
   private final void initViewData() {
      ClickableSpan protocolSpan = new ClickableSpan() {
         @Override
         public void onClick(@NotNull View widget) {
            WebActivity.Companion.launchUserAgreement(UserProtocolDialog.this.getContext());
         }

         @Override
         public void updateDrawState(@NotNull TextPaint ds) {
            // Not calling super stops ClickableSpan from applying its link color and underline;
            // the color comes from the ForegroundColorSpan set below instead.
            ds.setUnderlineText(false);
         }
      };
      ClickableSpan privacySpan = new ClickableSpan() {
         @Override
         public void onClick(@NotNull View widget) {
            WebActivity.Companion.launchPrivacy(UserProtocolDialog.this.getContext());
         }

         @Override
         public void updateDrawState(@NotNull TextPaint ds) {
            ds.setUnderlineText(false);
         }
      };
      String protocolText = this.getString(R.string.user_protocol);
      String privacyText = this.getString(R.string.privacy_policy);
      SpannableString spannable = new SpannableString(this.getString(R.string.user_protocol_content, protocolText, privacyText));
      // Positions are looked up in the formatted text, so the spans follow wherever the format
      // string places each name; for example, a name of length 6 found at index 12 gets spans
      // covering 12 to 18.
      int protocolStart = StringsKt.indexOf(spannable, protocolText, 0, false);
      int privacyStart = StringsKt.indexOf(spannable, privacyText, 0, false);
      spannable.setSpan(protocolSpan, protocolStart, protocolText.length() + protocolStart, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
      spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#368FFF")), protocolStart, protocolText.length() + protocolStart, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
      spannable.setSpan(privacySpan, privacyStart, privacyText.length() + privacyStart, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
      spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#368FFF")), privacyStart, privacyText.length() + privacyStart, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
      TextView contentView = this.getView().findViewById(R.id.tv_content);
      // Without LinkMovementMethod the ClickableSpan onClick handlers would not receive taps.
      contentView.setMovementMethod(LinkMovementMethod.getInstance());
      contentView.setText(spannable);
   }

   private final void setButtonListeners() {
      this.getView().findViewById(R.id.btn_agree).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // The flag is written before the action runs, so both the action and any later
            // showIfNotAgreed call already see the user as agreed.
            SimpleLocalCache.instance().store().putBoolean("isOneOpenPrivacy", true);
            UserProtocolDialog.this.mAgreeAction.invoke();
            UserProtocolDialog.this.dismiss();
         }
      });
      this.getView().findViewById(R.id.btn_disagree).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // getActivity is null once the dialog is detached, and in that case nothing is
            // finished.
            Activity activity = UserProtocolDialog.this.getActivity();
            if (activity != null) {
               activity.finish();
            }

         }
      });
   }

   @Override
   public boolean getMCancelAble() {
      return this.mCancelAble;
   }

   @Override
   public boolean getMCanceledOnTouchOutside() {
      return this.mCanceledOnTouchOutside;
   }

   @Override
   public int getMLayoutRes() {
      return this.mLayoutRes;
   }

   public final boolean isOneOpenPrivacy() {
      return SimpleLocalCache.instance().store().getBoolean("isOneOpenPrivacy");
   }

   // Runs the action at once if the user already agreed, otherwise keeps it for the agree button.
   @NotNull
   public final UserProtocolDialog onAgreeProtocol(@NotNull Function0<Unit> action) {
      // Reads the same key that the agree button and setOneOpenPrivacy write.
      if (SimpleLocalCache.instance().store().getBoolean("isOneOpenPrivacy")) {
         action.invoke();
      } else {
         this.mAgreeAction = action;
      }

      return this;
   }

   @Override
   public void onHostReady(@Nullable Bundle savedInstanceState) {
      this.initViewData();
      this.setButtonListeners();
   }

   public final void setOneOpenPrivacy(boolean value) {
      SimpleLocalCache.instance().store().putBoolean("isOneOpenPrivacy", value);
   }

   public static final class Companion {
      public Companion() {
      }

      @NotNull
      public final UserProtocolDialog showIfNotAgreed(@NotNull FragmentManager fm) {
         UserProtocolDialog dialog = new UserProtocolDialog();
         if (!SimpleLocalCache.instance().store().getBoolean("isOneOpenPrivacy")) {
            // The dialog is returned even when it is not shown, so callers can chain
            // onAgreeProtocol either way; when the flag is already set, onAgreeProtocol then runs
            // the action at once.
            dialog.show(fm);
         }

         return dialog;
      }
   }
}
