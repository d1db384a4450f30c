package com.sytarix.guagua.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.base.core.cache.local.SimpleLocalCache;

import com.common.core.basic.view.dialog.BasicDialog;
import com.sytarix.guagua.R;
import com.sytarix.guagua.common.ui.activity.WebActivity;

import kotlin.text.StringsKt;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\f\n\u0002\u0010\b\n\u0002\b\u0007\u0018\0 !2\u00020\u0001:\u0001!B\u0007\u00a2\u0006\u0004\b \u0010\u0004J\u000f\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0005\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0004J\u001b\u0010\b\u001a\u00020\u00002\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u00020\u0006\u00a2\u0006\u0004\b\b\u0010\tJ\u0019\u0010\f\u001a\u00020\u00022\b\u0010\u000b\u001a\u0004\u0018\u00010\nH\u0016\u00a2\u0006\u0004\b\f\u0010\rR&\u0010\u0010\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u000e8\u00c6\u0002@\u00c6\u0002X\u0086\u000e\u00a2\u0006\f\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u001c\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00020\u00068\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u0015R\u001c\u0010\u0016\u001a\u00020\u000e8\u0014@\u0014X\u0094D\u00a2\u0006\f\n\u0004\b\u0016\u0010\u0017\u001a\u0004\b\u0018\u0010\u0011R\u001c\u0010\u0019\u001a\u00020\u000e8\u0014@\u0014X\u0094D\u00a2\u0006\f\n\u0004\b\u0019\u0010\u0017\u001a\u0004\b\u001a\u0010\u0011R\u001c\u0010\u001c\u001a\u00020\u001b8\u0014@\u0014X\u0094D\u00a2\u0006\f\n\u0004\b\u001c\u0010\u001d\u001a\u0004\b\u001e\u0010\u001f\u00a8\u0006\"", d2 = {"Lcom/sytarix/guagua/common/utils/UserProtocolDialog;", "Lcom/common/core/basic/view/dialog/BasicDialog;", "", "initViewData", "()V", "observes", "Lkotlin/Function0;", "action", "onAgreeProtocol", "(Lkotlin/Function0;)Lcom/sytarix/guagua/common/utils/UserProtocolDialog;", "Landroid/os/Bundle;", "savedInstanceState", "onHostReady", "(Landroid/os/Bundle;)V", "", "value", "isOneOpenPrivacy", "()Z", "setOneOpenPrivacy", "(Z)V", "mAgreeAction", "Lkotlin/Function0;", "mCancelAble", "Z", "getMCancelAble", "mCanceledOnTouchOutside", "getMCanceledOnTouchOutside", "", "mLayoutRes", "I", "getMLayoutRes", "()I", "<init>", "Companion", "app_release"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
public final class UserProtocolDialog extends BasicDialog {
   @NotNull
   public static final UserProtocolDialog.Companion Companion = new UserProtocolDialog.Companion(null);
   public boolean mCancelAble;
   public boolean mCanceledOnTouchOutside;
   public final int mLayoutRes;
   public Function0<Unit> mAgreeAction;

   public UserProtocolDialog() {
      this.mLayoutRes = R.layout.dialog_user_protocol;
      this.mAgreeAction = DefaultAgreeAction.INSTANCE;
   }

   public static final void access$setMAgreeAction$p(UserProtocolDialog dialog, Function0 mAgreeAction) {
      dialog.mAgreeAction = mAgreeAction;
   }

   // Highlights the protocol and privacy policy names inside the content text and makes them open their pages.
   private final void initViewData() {
      ClickableSpan protocolSpan = new ClickableSpan() {
         @Override
         public void onClick(@NotNull View widget) {
            Intrinsics.checkNotNullParameter(widget, "widget");
            WebActivity.Companion.launchUserAgreement(UserProtocolDialog.this.getContext());
         }

         @Override
         public void updateDrawState(@NotNull TextPaint ds) {
            Intrinsics.checkNotNullParameter(ds, "ds");
            ds.setUnderlineText(false);
         }
      };
      ClickableSpan privacySpan = new ClickableSpan() {
         @Override
         public void onClick(@NotNull View widget) {
            Intrinsics.checkNotNullParameter(widget, "widget");
            WebActivity.Companion.launchPrivacy(UserProtocolDialog.this.getContext());
         }

         @Override
         public void updateDrawState(@NotNull TextPaint ds) {
            Intrinsics.checkNotNullParameter(ds, "ds");
            ds.setUnderlineText(false);
         }
      };
      String protocolText = this.getString(R.string.user_protocol);
      Intrinsics.checkNotNullExpressionValue(protocolText, "getString(R.string.user_protocol)");
      String privacyText = this.getString(R.string.privacy_policy);
      Intrinsics.checkNotNullExpressionValue(privacyText, "getString(R.string.privacy_policy)");
      SpannableString spannable = new SpannableString((CharSequence)this.getString(R.string.user_protocol_content, protocolText, privacyText));
      int protocolStart = StringsKt.indexOf((CharSequence)spannable, protocolText, 0, false);
      int privacyStart = StringsKt.indexOf((CharSequence)spannable, privacyText, 0, false);
      spannable.setSpan(protocolSpan, protocolStart, protocolText.length() + protocolStart, 34);
      spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#368FFF")), protocolStart, protocolText.length() + protocolStart, 34);
      spannable.setSpan(privacySpan, privacyStart, privacyText.length() + privacyStart, 34);
      spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#368FFF")), privacyStart, privacyText.length() + privacyStart, 34);
      TextView contentView = (TextView)UserProtocolDialog.this.getView().findViewById(R.id.tv_content);
      Intrinsics.checkNotNullExpressionValue(contentView, "this.tv_content");
      contentView.setMovementMethod(LinkMovementMethod.getInstance());
      contentView = (TextView)UserProtocolDialog.this.getView().findViewById(R.id.tv_content);
      Intrinsics.checkNotNullExpressionValue(contentView, "this.tv_content");
      contentView.setText((CharSequence)spannable);
   }

   private final void observes() {
      ((Button)this.getView().findViewById(R.id.btn_agree)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            SimpleLocalCache cache = SimpleLocalCache.instance();
            Intrinsics.checkNotNullExpressionValue(cache, "SimpleLocalCache.instance()");
            cache.store().putBoolean("isOneOpenPrivacy", true);
            UserProtocolDialog.this.mAgreeAction.invoke();
            UserProtocolDialog.this.dismiss();
         }
      });
      ((Button)this.getView().findViewById(R.id.btn_disagree)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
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
      SimpleLocalCache cache = SimpleLocalCache.instance();
      Intrinsics.checkNotNullExpressionValue(cache, "SimpleLocalCache.instance()");
      return cache.store().getBoolean("isOneOpenPrivacy");
   }

   // Runs the action at once if the user already agreed, otherwise keeps it for the agree button.
   @NotNull
   public final UserProtocolDialog onAgreeProtocol(@NotNull Function0<Unit> action) {
      Intrinsics.checkNotNullParameter(action, "action");
      SimpleLocalCache cache = SimpleLocalCache.instance();
      Intrinsics.checkNotNullExpressionValue(cache, "SimpleLocalCache.instance()");
      if (cache.store().getBoolean("isOneOpenPrivacy")) {
         action.invoke();
      } else {
         this.mAgreeAction = action;
      }

      return this;
   }

   @Override
   public void onHostReady(@Nullable Bundle savedInstanceState) {
      this.initViewData();
      this.observes();
   }

   public final void setOneOpenPrivacy(boolean value) {
      SimpleLocalCache cache = SimpleLocalCache.instance();
      Intrinsics.checkNotNullExpressionValue(cache, "SimpleLocalCache.instance()");
      cache.store().putBoolean("isOneOpenPrivacy", value);
   }

   public static final class Companion {
      public Companion() {
      }

      @NotNull
      public final UserProtocolDialog showIfNotAgreed(@NotNull FragmentManager fm) {
         Intrinsics.checkNotNullParameter(fm, "fm");
         UserProtocolDialog dialog = new UserProtocolDialog();
         SimpleLocalCache cache = SimpleLocalCache.instance();
         Intrinsics.checkNotNullExpressionValue(cache, "SimpleLocalCache.instance()");
         if (!cache.store().getBoolean("isOneOpenPrivacy")) {
            dialog.show(fm);
         }

         return dialog;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
