/*
 * Binds each reward of an opened box to a row of item_box_reward that shows its icon, title and
 * amount. The adapter reads the caller's list directly. Holder looks up the three views once per
 * inflated row, and onBindViewHolder fills them for the item at the bound position.
 */
package com.sytarix.guagua.mine.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sytarix.guagua.R;
import com.sytarix.guagua.common.advertisement.model.BoxRewardData;

import java.util.ArrayList;

/**
 * One row per reward of an opened box: icon, title and amount.
 */
public class BoxRewardAdapter extends RecyclerView.Adapter<BoxRewardAdapter.Holder> {
    /**
     * Shared with whoever built the adapter, not copied, so changes to it appear only after a
     * matching notify call.
     */
    public final ArrayList<BoxRewardData.RewardInfo> datas;

    public BoxRewardAdapter(ArrayList<BoxRewardData.RewardInfo> datas) {
        this.datas = datas;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row gets the right layout parameters.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_box_reward, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BoxRewardData.RewardInfo info = datas.get(position);
        holder.title.setText(info.getTitle());
        holder.number.setText(info.getNumber());
        // Glide.with(view) ties the load to the icon view, and into cancels any earlier load on a
        // recycled row's icon.
        Glide.with(holder.icon).load(info.getIcon()).into(holder.icon);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView number;

        public Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_reward_icon);
            title = itemView.findViewById(R.id.tv_reward_title);
            number = itemView.findViewById(R.id.tv_reward_number);
        }
    }
}
