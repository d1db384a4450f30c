/*
 * Shows the daily sign-in screen from the sign index data that the view model delivers: a
 * horizontal list, today's reward title and icon, the sign date and count, and then either a
 * continuous-sign progress bar with clickable day markers or a patch-sign panel. onContentReady
 * binds views and asks for the index data, so mViewModel must already be set by observeViewModels.
 * Its three observers drive initView, open BoxActivity for a box reward and update a day marker
 * after a claim. The field bean holds the latest SignBeanInfo and is edited in place when a
 * continuous reward is claimed, after which every marker is rebuilt.
 */
package com.sytarix.guagua.mine.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sytarix.guagua.R;
import com.sytarix.guagua.common.advertisement.model.BoxRewardData;
import com.sytarix.guagua.mine.model.ContinuousRewardData;
import com.sytarix.guagua.mine.model.MineViewModel;
import com.sytarix.guagua.mine.model.SignBeanInfo;
import com.sytarix.guagua.mine.ui.adapter.SignAdapter;
import com.sytarix.guagua.mine.ui.dialog.ContinuousSignRewardDialog;

import app.image.transform.GlideImageKt;
import app.media.util.ImageUtilsKt;
import app.inject.component.BaseInjectActivity;
import app.mine.tap.RepeatTapChecker;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
public class SignActivity extends BaseInjectActivity {

  /**
   * Intent extra key; when it is true, onContentReady plays the coin sound once.
   */
  public static final String TAG_PLAY_SOUND = "playSound";
  @BindView(R.id.imageView)
  public ImageView imageView;
  @BindView(R.id.rlv_sign)
  public RecyclerView rlvSign;
  @BindView(R.id.tv_sign_bx)
  public TextView tvSignBx;
  @BindView(R.id.iv_icon)
  public ImageView mIcon;
  @BindView(R.id.tv_sign_date)
  public TextView tvSignDate;
  @BindView(R.id.tv_sign_num)
  public TextView tvSignNum;
  @BindView(R.id.sign_title)
  public ImageView signTitle;
  @BindView(R.id.pb_sign_day_progress)
  public ProgressBar mSignProgress;
  @BindView(R.id.ll_sign_days)
  public FrameLayout mSignDaysContainer;
  /**
   * Starts empty and is replaced on each emission of the sign index source;
   * refreshContinuousSignDays changes its day rewards in place.
   */
  public SignBeanInfo bean = new SignBeanInfo();
  public Unbinder mUnbinder;
  /**
   * Created on the first initView call; later calls only hand it the new bean.
   */
  public SignAdapter adapter;

  /**
   * Assigned in observeViewModels only while still null.
   */
  public MineViewModel mViewModel;

  /**
   * Builds one marker for a continuous-sign day: the day's status picks the icon, label, color,
   * typeface and compound drawables, then the marker is placed along the progress bar by its day
   * number and given a tap action. currentDays is used only as the day count shown in the reward
   * dialog.
   */
  @SuppressLint({"SetTextI18n", "ResourceType"})
  private View createSignDayView(SignBeanInfo.DayReward rewardBean, int progressWidth,
      int currentDays) {
    int day = rewardBean.getDays();
    int status = rewardBean.getGet_status();
    int bubbleStatus = rewardBean.getBubble_status();
    String text = rewardBean.getReward();
    int textColor = 0;
    Drawable top = null;
    Drawable left = null;
    String icon = rewardBean.getImage();
    List<ContinuousRewardData.RewardItemData> reward = rewardBean.getReward_arr();

    View view = View.inflate(this, R.layout.item_mine_continuous_sign, null);
    ImageView img = view.findViewById(R.id.img_reward_icon);
    TextView tvText = view.findViewById(R.id.tv_text);
    Typeface typeface = Typeface.DEFAULT;
    int iconResId = 0;
    int leftResId = 0;
    int topResId = 0;
    // The default branch placed before the STATUS_CAN_RECEIVE case changes nothing because every
    // branch breaks. It only catches values other than -1, 1 and 2.
    switch (status) {
      case SignBeanInfo.DayReward.STATUS_CAN_NOT_RECEIVE:
        iconResId = R.mipmap.ic_mine_sign_tag_signed;
        text = day + "天";
        textColor = R.color.color_7f888f;
        break;
      default:
        iconResId = R.mipmap.ic_mine_sign_tag_not_signed;
        // A day not yet signed shows the coupon icon instead of the not-signed tag when its bubble
        // status asks for it.
        if (bubbleStatus == SignBeanInfo.DayReward.STATUS_PAO_PAO) {
          iconResId = R.mipmap.ic_walk_earn_money_coupon;
        }
        text = day + "天";
        textColor = R.color.color_7f888f;
        break;
      case SignBeanInfo.DayReward.STATUS_CAN_RECEIVE:
        topResId = R.mipmap.ic_mine_sign_get_reward;
        // A claimable day has no label, only the get-reward drawable above the text.
        text = "";
        iconResId = R.mipmap.ic_walk_earn_money_coupon;
        break;
      case SignBeanInfo.DayReward.STATUS_RECEIVED:
        typeface = Typeface.DEFAULT_BOLD;
        textColor = R.color.c6cb089;
        leftResId = R.mipmap.ic_walk_earn_money_coupon;
        iconResId = R.mipmap.ic_mine_sign_tag_signed;
        break;
    }

    tvText.setText(text);
    // The claimable case leaves the color at 0, which keeps the layout's own text color.
    if (textColor > 0) {
      tvText.setTextColor(getResources().getColor(textColor));
    }
    tvText.setTypeface(typeface);
    Drawable imgDrawable = getResources().getDrawable(iconResId);
    img.setImageDrawable(imgDrawable);

    // setCompoundDrawables draws each drawable within its own bounds, so bounds are set to the
    // drawable's minimum size first.
    if (leftResId > 0) {
      left = getResources().getDrawable(leftResId);
      left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
    }
    if (topResId > 0) {
      top = getResources().getDrawable(topResId);
      top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
    }
    // Null slots clear any earlier drawable, so only the ones chosen by the status are shown.
    tvText.setCompoundDrawables(left, top, null, null);
    // Only claimable and received markers get a 3dp right margin on their text; the cast needs the
    // text to sit in a ConstraintLayout.
    if (status == SignBeanInfo.DayReward.STATUS_CAN_RECEIVE || status == SignBeanInfo.DayReward.STATUS_RECEIVED) {
      ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvText.getLayoutParams();
      layoutParams.rightMargin = ImageUtilsKt.dpToPxInt(3);
      tvText.setLayoutParams(layoutParams);
    }

    // Place the day marker along the progress bar according to its day number
    int unit = progressWidth / mSignProgress.getMax();
    // Integer division drops the remainder: a width of 600 and a max of 30 give a unit of 20, so
    // day 7 sits at 140.
    int currentLeft = unit * day;
    view.setLayoutParams(
        new ViewGroup.MarginLayoutParams(ImageUtilsKt.dpToPxInt(46), ViewGroup.LayoutParams.WRAP_CONTENT));
    // Markers up to day 7 move left by the icon's width so the icon ends at the day's point, e.g.
    // 140 - 40 = 100; later days start at it.
    view.setX(day <= 7 ? currentLeft - imgDrawable.getMinimumWidth() : currentLeft);

    switch (status) {
      case SignBeanInfo.DayReward.STATUS_CAN_RECEIVE:
        // Tapping a claimable day asks the view model to claim it; the result comes back through
        // the continuous reward source observed in observeViewModels.
        view.setOnClickListener(v -> getContinuousReward(day));
        break;
      case SignBeanInfo.DayReward.STATUS_RECEIVED:
        // A received day reacts to taps only when it has reward items, and the dialog gets an
        // empty icon string instead of null.
        if (reward != null && !reward.isEmpty()) {
          view.setOnClickListener(v -> {
            ContinuousSignRewardDialog.Companion.show(
                getSupportFragmentManager(),
                icon == null ? "" : icon,
                Integer.toString(currentDays),
                reward
            );
          });
        }
        break;
    }
    return view;
  }

  private void getContinuousReward(int day) {
    mViewModel.getContinuousReward(day);
  }

  /**
   * The first call creates the adapter, a horizontal layout manager and the rotating animation on
   * imageView; later calls only pass the new bean. Both paths end in signOver.
   */
  private void initView() {
    if (adapter == null) {
      adapter = new SignAdapter(this, bean);
      rlvSign.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
      rlvSign.setAdapter(adapter);
      final Animation operatingAnim = AnimationUtils
          .loadAnimation(this, R.anim.rotate);
      imageView.startAnimation(operatingAnim);
    } else {
      adapter.update(bean);
    }
    signOver();
  }

  /**
   * If loading or preparing the sound fails, the player is released and nothing plays.
   */
  private void playCoinSound() {
    AssetFileDescriptor afd = getResources()
        .openRawResourceFd(R.raw.sign_coin);
    MediaPlayer player = new MediaPlayer();
    player.setAudioStreamType(AudioManager.STREAM_MUSIC);

    try {
      player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
          afd.getLength());
      // The descriptor is closed as soon as the player holds the data source; the catch closes it
      // when setup fails.
      afd.close();
      player.prepare();
      player.setLooping(false);
    } catch (IOException ignored) {
      player.release();
      // Null marks the failure so the check below skips starting.
      player = null;
      try {
        afd.close();
      } catch (IOException alsoIgnored) {
      }
    }
    if (player != null) {
      // The player is let go once the clip has played.
      player.setOnCompletionListener(MediaPlayer::release);
      player.start();
    }
  }

  /**
   * Copies the claimed reward's coupon, image and reward list into the first day reward whose day
   * matches, marks it received and redraws the markers. If no day matches, nothing changes and
   * nothing is redrawn.
   */
  private void refreshContinuousSignDays(int day, ContinuousRewardData rewardData) {
    SignBeanInfo.MbSign mbSign = bean.getMbSign();
    if (mbSign != null) {
      List<SignBeanInfo.DayReward> dayRewards = mbSign.getReward_day();
      if (dayRewards != null && !dayRewards.isEmpty()) {
        for (SignBeanInfo.DayReward dayReward : dayRewards) {
          if (dayReward.getDays() == day) {

            dayReward.setReward(rewardData.getCoupon());
            dayReward.setImage(rewardData.getImage());
            dayReward.setReward_arr(rewardData.getReward_arr());

            dayReward.setGet_status(SignBeanInfo.DayReward.STATUS_RECEIVED);
            setContinuousReward();
            break;
          }
        }
      }
    }
  }

  /**
   * Shows the continuous-sign panel when the sign is continuous; otherwise it hides that panel and
   * shows the patch-sign panel with its repair text.
   */
  private void setContinuousReward() {
    if (bean != null) {
      SignBeanInfo.MbSign mbSign = bean.getMbSign();
      if (mbSign != null) {
        if (mbSign.isSignContinuous()) {
          showContinuousSign(mbSign);
        } else {
          View signView = findViewById(R.id.cl_sign_days);
          signView.setVisibility(View.GONE);
          View patchSignView = findViewById(R.id.ll_patch_sign);
          patchSignView.setVisibility(View.VISIBLE);
          if (!mbSign.isSignContinuous()) {
            TextView tvText = findViewById(R.id.tv_patch_text);
            if (tvText != null) {
              // The repair text is parsed as HTML, so markup in it is rendered.
              tvText.setText(Html.fromHtml(mbSign.getRepair_sign_text()));
            }
          }
        }
      }
    }
  }

  /**
   * Makes the continuous-sign panel visible, sets the progress maximum to all_day and the progress
   * to continuity_days, then rebuilds every day marker.
   */
  private void showContinuousSign(@NotNull SignBeanInfo.MbSign mbSign) {
    ConstraintLayout cl = findViewById(R.id.cl_sign_days);
    cl.setVisibility(View.VISIBLE);
    View patchSignView = findViewById(R.id.ll_patch_sign);
    patchSignView.setVisibility(View.GONE);
    mSignProgress.setMax(mbSign.getAll_day());
    mSignProgress.setProgress(mbSign.getContinuity_days());
    List<SignBeanInfo.DayReward> dayRewards = mbSign.getReward_day();
    if (dayRewards != null && !dayRewards.isEmpty()) {

      if (mbSign.isSignContinuous()) {
        TextView tvText = findViewById(R.id.tv_sign_text);
        if (tvText != null) {
          tvText.setText(mbSign.getContinuity_text());
        }
      }

      View fl = findViewById(R.id.fl_panal);
      // Markers spread over the panel's width divided by 1.3, e.g. 780px gives 600; the width is 0
      // before layout, which is why signOver reaches this through post.
      int fullProgressWidth = (int) (fl.getWidth() / 1.3);
      // Old markers are removed so a redraw after a claim does not stack duplicates.
      mSignDaysContainer.removeAllViews();

      for (int i = 0; i < dayRewards.size(); i++) {
        SignBeanInfo.DayReward dayReward = dayRewards.get(i);
        View daySignView = createSignDayView(dayReward, fullProgressWidth, mbSign.getContinuity_days());
        mSignDaysContainer.addView(daySignView);
      }
    }
  }

  /**
   * Picks today's setting as days - 1, clamped to 0: 3 days gives index 2, and 0 days gives index
   * 0. It is skipped when the list is too short.
   */
  private void signOver() {
    signTitle.setImageResource(R.mipmap.signin_float_title);
    int days = this.bean.getDays() - 1;
    days = days < 0 ? 0 : days;
    List<SignBeanInfo.SettingBean> settings = this.bean.getSetting();
    if (settings != null && settings.size() > days) {
      SignBeanInfo.SettingBean setting = settings.get(days);
      tvSignBx.setText(setting.getTitle());
      GlideImageKt.loadRemoteImage(mIcon, setting.getIcon(),
          drawable -> null);
    }
    tvSignDate.setText(bean.getSign_date());
    tvSignNum.setText(getString(R.string.sign_days, bean.getSign_count()));
    // Posted to run later on the UI thread, after the current work, since the marker layout reads
    // view widths.
    mSignDaysContainer.post(this::setContinuousReward);
  }

  @Override
  public int getMLayoutRes() {
    return R.layout.dialog_sign;
  }

  /**
   * Three observers: sign index data rebuilds the screen, box reward data opens BoxActivity, and
   * continuous reward data updates a marker and shows the reward dialog.
   */
  @Override
  public void observeViewModels() {
    if (mViewModel == null) {
      mViewModel = new ViewModelProvider(this).get(MineViewModel.class);
    }
    mViewModel.getSignIndexDataSource().observe(this, signBeanInfo -> {
      bean = signBeanInfo;
      initView();
      // On day 7 before signing, a box reward is requested; its result reaches the box reward
      // observer below.
      if (signBeanInfo.getDays() == 7 && !signBeanInfo.isSigned()) {
        mViewModel.getBoxReward();
      }
    });
    mViewModel.getBoxRewardDataSource().observe(this, resource -> {
      BoxRewardData boxRewardData = resource.getData();
      if (boxRewardData != null && boxRewardData.getReward_info() != null
          && !boxRewardData.getReward_info().isEmpty()) {
        Intent intent = new Intent(this, BoxActivity.class);
        // BoxActivity is opened only for non-empty reward info, passed under the key "bean".
        intent.putExtra("bean", boxRewardData.getReward_info());
        startActivity(intent);
      }
    });
    mViewModel.getContinuousRewardDataSource().observe(this, rewardData -> {
      refreshContinuousSignDays(rewardData.getDay(), rewardData);
      List<ContinuousRewardData.RewardItemData> rewardItems = rewardData.getReward_arr();
      // The dialog shows 0 days when the response has no MbSign; it is shown only when reward
      // items are present.
      int continuityDays = rewardData.getMbSign() != null
          ? rewardData.getMbSign().getContinuity_days()
          : 0;
      if (rewardItems != null) {
        ContinuousSignRewardDialog.Companion.show(
            getSupportFragmentManager(),
            rewardData.getImage(),
            Integer.toString(continuityDays),
            rewardItems
        );
      }
    });
  }

  /**
   * Closes with the same slide transition used by the closing taps.
   */
  @Override
  public void onBackPressed() {
    finish();
    overridePendingTransition(R.anim.activity_trans_downtoup_show,
        R.anim.activity_trans_uptodown_hide);
  }

  /**
   * Views are bound before anything else because the observers use the bound fields.
   */
  @Override
  public void onContentReady(@Nullable Bundle savedInstanceState) {
    mUnbinder = ButterKnife.bind(this);
    mViewModel.getSignIndexData();
    boolean shouldPlaySound = getIntent().getBooleanExtra(TAG_PLAY_SOUND, false);
    if (shouldPlaySound) {
      playCoinSound();
    }
  }

  /**
   * The rotation is cleared before unbind sets imageView to null; unbind runs only if binding
   * happened.
   */
  @Override
  public void onDestroy() {
    imageView.clearAnimation();
    if (mUnbinder != null) {
      mUnbinder.unbind();
    }
    super.onDestroy();
  }

  /**
   * Repeated taps on the same id are dropped. Four views close the screen with the slide
   * transition; the patch-sign button opens InviteFriendActivity and finishes without it.
   */
  @OnClick({R.id.rl_signed, R.id.rl_panel, R.id.imageView, R.id.iv_patch_sign_now, R.id.rl_main})
  public void onViewClicked(View view) {
    if (RepeatTapChecker.isRepeatTap(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.rl_signed:
      case R.id.rl_panel:
      case R.id.imageView:
      case R.id.rl_main:
        finish();
        overridePendingTransition(R.anim.activity_trans_downtoup_show,
            R.anim.activity_trans_uptodown_hide);
        break;

      case R.id.iv_patch_sign_now:
        startActivity(new Intent(this, InviteFriendActivity.class));
        finish();
        break;
      default:
        break;
    }
  }
}
