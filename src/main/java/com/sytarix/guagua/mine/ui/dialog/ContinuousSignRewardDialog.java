/*
 * Dialog that rewards a sign-in streak. Companion.show creates it and stores the state image URL
 * (null becomes empty), the streak-day text and a copy of the reward items, then shows it.
 * onHostReady later reads those fields: it spins the halo, loads the image, fills in the title,
 * today's date and the reward list, and wires the dismiss button. The fields must be set before
 * the dialog's view is ready.
 */
package com.sytarix.guagua.mine.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.core.basic.view.adapter.BasicAdapter;
import com.common.core.basic.view.dialog.BasicDialog;
import com.sytarix.guagua.R;
import com.sytarix.guagua.mine.model.ContinuousRewardData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 连续签到 奖励
 */
public final class ContinuousSignRewardDialog extends BasicDialog {
    /**
     * Static holder for the show factory.
     */
    public static final Companion Companion = new Companion();
    public final int mLayoutRes = R.layout.dialog_continuous_sign_reward;

    /**
     * An empty string means there is no state image. show turns null into "".
     */
    @NonNull
    public String mSignStateImage = "";

    /**
     * Streak count as text, inserted into the continuous_sign_days format string.
     */
    @NonNull
    public String mContinuousSignDay = "0";

    /**
     * Filled by show. The adapter is handed this same list.
     */
    @NonNull
    public final List<ContinuousRewardData.RewardItemData> mRewardList = new ArrayList<>();

    /**
     * Lists one row per reward item, with its image and a label built from the item's number and
     * name.
     */
    public static final class RewardAdapter extends BasicAdapter<ContinuousRewardData.RewardItemData> {
        public RewardAdapter(@NonNull List<ContinuousRewardData.RewardItemData> data) {
            super(R.layout.item_continuous_sign_reward, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, @NonNull ContinuousRewardData.RewardItemData item) {
            ImageView iv_icon = holder.getView(R.id.iv_icon);
            // The listener returns false in both callbacks, so Glide still sets the image or
            // handles the failure itself.
            Glide.with(iv_icon).load(item.getC_img()).addListener(new RewardImageLoadListener()).into(iv_icon);
            // For example, number 5 and name coins give "+5 coins".
            holder.setText(R.id.tv_text, "+" + item.getC_number() + ' ' + item.getC_name());
        }
    }

    @Override
    public int getMLayoutRes() {
        return this.mLayoutRes;
    }

    @NonNull
    public final String getMContinuousSignDay() {
        return this.mContinuousSignDay;
    }

    @NonNull
    public final List<ContinuousRewardData.RewardItemData> getMRewardList() {
        return this.mRewardList;
    }

    @NonNull
    public final String getMSignStateImage() {
        return this.mSignStateImage;
    }

    @Override
    public void onHostReady(@Nullable Bundle bundle) {
        // Starts the rotate animation on the halo image.
        getView().findViewById(R.id.iv_halo).startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate));
        // An empty image string skips the load, so iv_image keeps its layout content.
        if (this.mSignStateImage.length() > 0) {
            ImageView iv_image = getView().findViewById(R.id.iv_image);
            Glide.with(iv_image).load(this.mSignStateImage).addListener(new ImageLoadListener()).into(iv_image);
        }
        TextView tv_title = getView().findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.continuous_sign_days, this.mContinuousSignDay));
        TextView tv_date = getView().findViewById(R.id.tv_date);
        // Today's date on the device, in year/month/day form, formatted with the default locale.
        tv_date.setText(new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date()));
        // With no reward items, the RecyclerView gets no layout manager or adapter and stays
        // empty.
        if (!this.mRewardList.isEmpty()) {
            RecyclerView rv_reward = getView().findViewById(R.id.rv_reward);
            rv_reward.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_reward.setAdapter(new RewardAdapter(this.mRewardList));
        }
        getView().findViewById(R.id.tv_i_known).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ContinuousSignRewardDialog.this.dismiss();
            }
        });
    }

    public final void setMContinuousSignDay(@NonNull String mContinuousSignDay) {
        this.mContinuousSignDay = mContinuousSignDay;
    }

    public final void setMSignStateImage(@NonNull String mSignStateImage) {
        this.mSignStateImage = mSignStateImage;
    }

    public static final class Companion {
        public Companion() {
        }

        @NonNull
        public final ContinuousSignRewardDialog show(@NonNull FragmentManager fragmentManager, @Nullable String signStateImage, @NonNull String continuousSignDay, @NonNull List<ContinuousRewardData.RewardItemData> list) {
            ContinuousSignRewardDialog continuousSignRewardDialog = new ContinuousSignRewardDialog();
            if (signStateImage == null) {
                signStateImage = "";
            }
            continuousSignRewardDialog.setMSignStateImage(signStateImage);
            continuousSignRewardDialog.setMContinuousSignDay(continuousSignDay);
            // The dialog keeps its own list, so adding to or removing from the caller's list
            // afterwards does not change it.
            continuousSignRewardDialog.getMRewardList().addAll(list);
            // The dialog is shown last, after every field is set, because onHostReady reads those
            // fields.
            continuousSignRewardDialog.show(fragmentManager);
            return continuousSignRewardDialog;
        }
    }
}
