/*
 * Feeds a row of daily sign-in cells to a RecyclerView from a SignBeanInfo. The item count is the
 * size of the setting list. days equals getDays when the user has already signed today and is one
 * less otherwise. setSign picks each cell's look by comparing its position with days, and
 * onBindViewHolder adds the reward text. update swaps in new data, recomputes days the same way
 * and redraws every cell.
 */
package com.sytarix.guagua.mine.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.guagua.R;
import com.sytarix.guagua.mine.model.SignBeanInfo;

import app.media.util.ImageUtilsKt;
import app.image.transform.GlideImageKt;

import java.util.List;

public class SignAdapter extends RecyclerView.Adapter<SignAdapter.holder> {
    public Context context;
    public SignBeanInfo signBean;
    // number of days already claimed
    public int days;

    public SignAdapter(Context context, SignBeanInfo info){
        this.context   = context;
        this.signBean = info;
        // Example: getDays 3 and not yet signed gives days 2, so positions 0 and 1 show as claimed
        // and position 2 shows 今天.
        if(signBean.isSigned()){
            days = signBean.getDays();
        }else{
            days = signBean.getDays() - 1;
        }
    }

    private void setSign(holder holder, final int position) {
        // A recycled cell drops the offset an unclaimed cell gave it.
        holder.itemView.setPadding(0, 0, 0, 0);
        // The last claimed cell gets sign_one when only one day is claimed, and sign_right
        // otherwise, closing the claimed run.
        if(position == days - 1){
            if(days == 1) {
                holder.signGone.setVisibility(View.VISIBLE);
                holder.signIcon.setImageResource(R.drawable.sign_one);
            } else{
                holder.signGone.setVisibility(View.VISIBLE);
                holder.signIcon.setImageResource(R.drawable.sign_right);
            }
            holder.signDay.setText("已领取");
        }else if(position < days - 1){
            // Earlier claimed cells: the first one gets sign_left and later ones get sign_midle.
            if(position == 0){
                holder.signGone.setVisibility(View.VISIBLE);
            holder.signIcon.setImageResource(R.drawable.sign_left);
            }else{
                holder.signGone.setVisibility(View.VISIBLE);
                holder.signIcon.setImageResource(R.drawable.sign_midle);
            }
            holder.signDay.setText("已领取");
        } else {
            // Unclaimed cells hide the sign_gone overlay. When the setting list holds this
            // position, they load that day's icon and shift 1dp right.
            holder.signGone.setVisibility(View.GONE);
            List<SignBeanInfo.SettingBean> list = signBean.getSetting();
            if (list != null && list.size() > position) {
                holder.itemView.setPadding(ImageUtilsKt.dpToPxInt(1), 0, 0, 0);
                GlideImageKt.loadRemoteImage(holder.signIcon, list.get(position).getIcon(), drawable -> null);
            }
            // This is today's cell. It reaches this branch only when today is not yet signed,
            // because once signed, days equals getDays and the cell counts as claimed.
            if(position == signBean.getDays() -1){
                holder.signDay.setText("今天");
            }else {
                // Otherwise the cell is labelled by its one-based day number; for example,
                // position 4 shows 第5天.
                holder.signDay.setText("第" + (position + 1) + "天");
            }
        }
    }

    @Override
    public int getItemCount() {
        List<SignBeanInfo.SettingBean> list = signBean.getSetting();
        return list == null? 0 :list.size();
    }

    public void update(SignBeanInfo signBeanInfo){
        this.signBean = signBeanInfo;
        if(signBean.isSigned()){
            days = signBean.getDays();
        }else{
            days = signBean.getDays() - 1;
        }
        notifyDataSetChanged();
    }

    
    @Override
    public void onBindViewHolder(holder holder,  int position) {
        setSign(holder, position);
        List<SignBeanInfo.SettingBean> list = signBean.getSetting();
        if(list != null && !list.isEmpty()) {
            SignBeanInfo.SettingBean bean = list.get(position);
            if(bean != null) {
                // Positions 0 to 5 always show their reward. Later positions show it only when
                // days is 7, and show ? otherwise.
                if(position < 6) {
                    holder.signDayGet.setText("+" + bean.getReward());
                } else {
                    holder.signDayGet.setText("+" + (days == 7 ? bean.getReward() : "?"));
                }
            }
        }
    }

    
    @Override
    public holder onCreateViewHolder( ViewGroup parent,int viewType) {
        // The cell is inflated with no parent, so the layout params of the cell's root are not
        // applied.
        View view = View.inflate(context, R.layout.adapter_sign, null);
        return new holder(view);
    }

    public static class holder extends RecyclerView.ViewHolder{
        @BindView(R.id.sign_icon)
        public ImageView signIcon;
        @BindView(R.id.sign_gone)
        public ImageView signGone;
        @BindView(R.id.sign_day)
        public TextView  signDay;
        @BindView(R.id.sign_day_get)
        public TextView  signDayGet;
        public holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
