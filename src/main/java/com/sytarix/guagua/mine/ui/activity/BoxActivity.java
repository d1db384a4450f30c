/*
 * Plays a chest-opening reward screen. onContentReady binds the views and reads the reward list
 * from the "bean" extra. A non-empty list goes to initView, which fills in the user's nickname,
 * avatar and rewards, starts R.anim.rotate on imageView and shakes the box view. Once the shake's
 * duration has passed, a posted Runnable explodes the box with ExplosionField, shows hua and
 * boxgeted, scales boxgeted in and plays R.raw.gold. onDestroy unbinds the views, so the Runnable
 * checks hua for null first.
 */
package com.sytarix.guagua.mine.ui.activity;

import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.common.core.basic.view.activity.BasicActivity;
import com.sytarix.guagua.R;
import com.sytarix.guagua.common.advertisement.model.BoxRewardData;
import com.sytarix.guagua.mine.model.UserInfoData;
import com.sytarix.guagua.mine.ui.adapter.BoxRewardAdapter;
import com.sytarix.guagua.mine.ui.widget.RoundImageView;

import app.mine.tap.RepeatTapChecker;
import app.modules.core.mine.util.ScreenAdapter;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

import tyrantgit.explosionfield.ExplosionField;

public class BoxActivity extends BasicActivity {

    @BindView(R.id.imageView)
    public ImageView imageView;
    @BindView(R.id.hua)
    public ImageView hua;
    @BindView(R.id.box)
    public ImageView box;
    @BindView(R.id.boxgeted)
    public RelativeLayout boxgeted;
    @BindView(R.id.rl_main)
    public RelativeLayout rlMain;
    @BindView(R.id.nick_name1)
    public TextView nickName1;
    @BindView(R.id.avatar1)
    public RoundImageView avatar1;
    @BindView(R.id.mRewardList)
    public RecyclerView mRewardList;

    public Unbinder mUnbinder;
    public Animation animation;

    /**
     * Expects a non-empty list; onContentReady only calls it in that case.
     */
    private void initView(ArrayList<BoxRewardData.RewardInfo> datas) {
        //初始化播放动画
        startShakeByPropertyAnim(box, 0.8f, 1.0f, 10, 500);
        nickName1.setText(UserInfoData.Companion.getInstance().getNickname());
        Glide.with(this).load(UserInfoData.Companion.getInstance().getAvatar()).into(avatar1);

        mRewardList.setLayoutManager(new LinearLayoutManager(this));
        mRewardList.setAdapter(new BoxRewardAdapter(datas));

        animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        imageView.setVisibility(View.VISIBLE);
        imageView.startAnimation(animation);

        // The cast requires rlMain's parent to be a FrameLayout; any other parent would throw
        // ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rlMain.getLayoutParams();
        // Negative margins centre a layout sized by scale(700) and scale(1050). If scale(700)
        // gives 1400 and the screen is 1080 wide, the left margin is -((1400 - 1080) / 2) = -160,
        // so equal parts hang off both sides. A screen larger than the scaled size gives a
        // positive margin instead, and integer division drops an odd pixel.
        layoutParams.setMargins(-((ScreenAdapter.scale(700) - ScreenAdapter.screenWidth()) / 2), -((ScreenAdapter.scale(1050) - ScreenAdapter.screenHeight()) / 2), 0, 0);
        rlMain.setLayoutParams(layoutParams);
    }

    /**
     * The shake animator currently in use; cancelShakeAnimation cancels and clears it before a new
     * one is built.
     */
    public ObjectAnimator mChestAnimatorCache;

    private void startShakeByPropertyAnim(View view, float scaleSmall, float scaleLarge, float shakeDegrees, long duration) {
        if (view == null) {
            return;
        }
        // 第一步：让view 晃动，这里是改变旋转角度
        PropertyValuesHolder shakeHolder = PropertyValuesHolder.ofKeyframe(View.ROTATION,//改变属性旋转角度
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.1f, -shakeDegrees),
                Keyframe.ofFloat(.2f, shakeDegrees),
                Keyframe.ofFloat(.3f, -shakeDegrees),
                Keyframe.ofFloat(.4f, shakeDegrees),
                Keyframe.ofFloat(.5f, -shakeDegrees),
                Keyframe.ofFloat(.6f, shakeDegrees),
                Keyframe.ofFloat(.7f, -shakeDegrees),
                Keyframe.ofFloat(.8f, shakeDegrees),
                Keyframe.ofFloat(.9f, -shakeDegrees),
                Keyframe.ofFloat(1f, 0));

        // 第二步：让view scale放大缩小，这里处理scale的扩大缩小变形
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, scaleSmall),
                Keyframe.ofFloat(0.5f, scaleLarge),
                Keyframe.ofFloat(0.75f, scaleLarge),
                Keyframe.ofFloat(1f, 1f));


        // Both scale holders follow the same curve: 1 at the start, scaleSmall at a quarter,
        // scaleLarge at half and three quarters, and 1 at the end. With initView's 0.8, 1.0 and
        // 500 ms, the chest shrinks to 0.8 by 125 ms and is back at full size by 250 ms.
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, scaleSmall),
                Keyframe.ofFloat(0.5f, scaleLarge),
                Keyframe.ofFloat(0.75f, scaleLarge),
                Keyframe.ofFloat(1f, 1f));

        //宝箱纵向缩放
        ObjectAnimator boxAnimatorOne = ObjectAnimator.ofFloat(box, "scaleY", 1, 0.5f, 0);
        boxAnimatorOne.setDuration(500);
        ObjectAnimator boxAnimatorTwo = ObjectAnimator.ofFloat(box, "scaleY", 1, 0.5f, 0);
        boxAnimatorTwo.setDuration(500);

        //开启的宝箱纵向缩放
        final ObjectAnimator boxgetedAnimator = ObjectAnimator.ofFloat(boxgeted, "scaleY", 0, 1, 1);
        // Started by the delayed Runnable below. It scales the opened chest vertically from 0 to
        // full height in the first 250 ms and then holds.
        boxgetedAnimator.setDuration(500);
        ObjectAnimator boxgetedAnimatorTwo = ObjectAnimator.ofFloat(boxgeted, "scaleY", 0, 1, 1);
        boxgetedAnimatorTwo.setDuration(500);

        // Clears any earlier shake so that a second call does not leave two animators driving the
        // chest.
        cancelShakeAnimation();//清除宝箱的摇晃互斥点
        // 组合合成动画
        mChestAnimatorCache = ObjectAnimator.ofPropertyValuesHolder(view, scaleXHolder, scaleYHolder, shakeHolder);
        // The duration spans all keyframes. The rotation holder flips between -shakeDegrees and
        // +shakeDegrees every tenth, so with 10 degrees and 500 ms the chest reaches nine peaks,
        // one every 50 ms, and starts and ends level.
        mChestAnimatorCache.setDuration(duration);
        AnimatorSet animatorSets = new AnimatorSet();
        animatorSets.play(mChestAnimatorCache).after(boxAnimatorOne).with(boxAnimatorTwo).with(mChestAnimatorCache).after(boxgetedAnimator).with(boxgetedAnimatorTwo);
        //启动宝箱的震动
        mChestAnimatorCache.start();
        // Posted with the same delay as the shake duration, so the reveal starts as the shake
        // ends; it runs on the UI thread.
        hua.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Closed before the shake ended: unbind has cleared the views.
                if (hua == null) return;
                ExplosionField explosionField = ExplosionField.attach2Window(BoxActivity.this);
                explosionField.explode(box);
                hua.setVisibility(View.VISIBLE);
                boxgeted.setVisibility(View.VISIBLE);
                //宝箱开启
                boxgetedAnimator.start();
                //播放开宝箱的声音
                kaibaoxiang();
                hua.removeCallbacks(this);
            }
        }, duration);
    }

    /**
     * 取消宝箱的震动动画互斥
     */
    private void cancelShakeAnimation() {
        if (mChestAnimatorCache != null) {
            if (mChestAnimatorCache.isRunning()) {
                mChestAnimatorCache.cancel();
            }
            mChestAnimatorCache = null;
        }
    }

    /**
     * 开宝箱声音
     */
    public void kaibaoxiang() {
        // The raw resource is opened as a descriptor into the APK, so setDataSource needs its
        // start offset and length rather than the whole file.
        AssetFileDescriptor fileDescriptor = this.getResources().openRawResourceFd(R.raw.gold);

        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            // MediaPlayer lets the caller close the descriptor once setDataSource has returned.
            fileDescriptor.close();
            // prepare() is synchronous, so the clip is loaded on the calling UI thread before
            // playback starts.
            mediaPlayer.prepare();
            mediaPlayer.setLooping(false);//是否重复播放
        } catch (IOException e) {
            // Any IOException during setup leaves the screen silent instead of failing it; the
            // player and the descriptor are let go.
            mediaPlayer.release();
            mediaPlayer = null;
            try {
                fileDescriptor.close();
            } catch (IOException ignored) {
            }
        }
        if (mediaPlayer != null) {
            // The player is let go once the clip has played.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        }
    }

    @Override
    public int getMLayoutRes() {
        return R.layout.dialog_sun_box;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        // Binding must come first, because initView and the delayed Runnable use the bound fields.
        mUnbinder = ButterKnife.bind(this);
        ArrayList<BoxRewardData.RewardInfo> datas = getIntent().getParcelableArrayListExtra("bean");
        // A missing or empty reward list closes the screen without starting any animation or
        // sound.
        if (datas == null || datas.isEmpty()) {
            finish();
        } else {
            initView(datas);
        }
    }

    /**
     * The back key is swallowed. In this class, only the close button and an empty reward list
     * call finish.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        // Must come before unbind, which sets imageView to null.
        imageView.clearAnimation();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_share, R.id.iv_close, R.id.btn_yes})
    public void onViewClicked(View view) {
        // Taps that RepeatTapChecker flags for this view id are dropped, on top of ButterKnife's
        // own debouncing.
        if (RepeatTapChecker.isRepeatTap(view.getId())) {
            return;
        }
        // Only the close button acts; share and yes taps pass the check but do nothing more here.
        if (view.getId() == R.id.iv_close) {
            finish();
        }
    }
}
