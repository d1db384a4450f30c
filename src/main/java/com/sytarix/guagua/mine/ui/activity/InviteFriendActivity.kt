/*
 * Shows the invite-friend screen. onContentReady asks MineViewModel for poster data, and each
 * InviteFriendData it emits rebuilds the poster carousel, its page indicator and the shadow QR
 * code. Each poster image becomes a BannerInfoEntity in mBannerInfoCache, which backs the XBanner
 * pages and also the image loaded into iv_poster when the page changes. Sharing and saving both
 * capture cl_poster through createShareImage, and share results coming back through
 * onActivityResult are passed on to UMShareAPI.
 */
package com.sytarix.guagua.mine.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.app.media.util.viewToBitmap
import com.bumptech.glide.Glide
import com.common.core.basic.view.activity.BasicActivity
import com.stx.xhb.androidx.transformers.BasePageTransformer
import com.stx.xhb.androidx.transformers.Transformer
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.sytarix.guagua.R
import app.mine.data.BannerInfoEntity
import com.sytarix.guagua.mine.model.InviteFriendData
import com.sytarix.guagua.mine.model.MineViewModel
import com.sytarix.guagua.web.util.createQrBitmap
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_invite_friend.*

@AndroidEntryPoint
class InviteFriendActivity : Hilt_InviteFriendActivity() {

    private val mViewModel: MineViewModel
        get() = mViewModelLazy.value

    // The ViewModel is built on first use of mViewModel by MineViewModelInitializer, which also
    // hooks the activity up to the ViewModel's request state.
    private val mViewModelLazy = lazy(MineViewModelInitializer(this))

    override val mLayoutRes: Int get() = R.layout.activity_invite_friend

    override val mTitleBarTitle: String get() = getString(R.string.invite_friend)

    // Holds the entries of the current poster set in the same order as the banner pages;
    // onPageSelected reads it by position.
    private val mBannerInfoCache = ArrayList<BannerInfoEntity>()

    private fun configBannerIndicator(indicatorNum: Int) {
        // With zero images, the indicator and page listener are left as they were.
        if (indicatorNum > 0) {
            ll_banner_indicator.removeAllViews()
            ll_banner_indicator.setIndicatorCount(indicatorNum)
            xb_poster.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    ll_banner_indicator.select(position)
                    // Guards against a position past the cached list; for example, position 3 with
                    // only 3 entries is skipped.
                    if (mBannerInfoCache.size > position) {
                        val bannerInfoEntity = mBannerInfoCache[position]
                        Glide.with(iv_poster).load(bannerInfoEntity.url)
                            .addListener(PageSelectedGlideListener()).into(iv_poster)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
    }

    // The poster layout stays transparent on screen; it is made opaque only while it is captured.
    fun createShareImage(): Bitmap {
        cl_poster.alpha = 1f
        val viewBitmap = cl_poster.viewToBitmap()
        cl_poster.alpha = 0f
        return viewBitmap
    }

    // Builds a UMImage from a fresh capture of the poster, uses that same image as its own
    // thumbnail, then shares it to the given platform.
    fun share(media: SHARE_MEDIA) {
        ShareAction(this).setPlatform(media).withMedia(UMImage(
            this,
            createShareImage()
        ).apply { setThumb(this) }).share()
    }

    private fun startBanner(data: InviteFriendData) {
        // An empty image set leaves the banner, the cache and iv_poster unchanged.
        if (data.bgimage_set.isNotEmpty()) {
            // iv_poster starts on the first image; later pages reach it through onPageSelected.
            Glide.with(iv_poster).load(data.bgimage_set[0]).addListener(StartBannerGlideListener())
                .into(iv_poster)
            // Every entry carries the same invite link, so each page's QR code encodes the same
            // address. The pages of earlier poster data are dropped first.
            mBannerInfoCache.clear()
            data.bgimage_set.forEach {
                mBannerInfoCache.add(
                    BannerInfoEntity(
                        it,
                        data.invite_link
                    )
                )
            }
            // XBanner takes the cache as its data list, so the entries must be added before this
            // call; BannerLoader then fills each page from them.
            xb_poster.setBannerData(R.layout.item_shop_banner_invitation, mBannerInfoCache)
            xb_poster.loadImage(BannerLoader.instance)
            xb_poster.setCustomPageTransformer(BasePageTransformer.getPageTransformer(Transformer.Default))
        }
    }

    @SuppressLint("MissingPermission")
    override fun observeEvents() {
        super.observeEvents()
        tv_wechat_chare.setOnClickListener(WechatShareClickListener(tv_wechat_chare, this))
        tv_moment_share.setOnClickListener(MomentShareClickListener(tv_moment_share, this))
        tv_save_to_local.setOnClickListener(SaveToLocalClickListener(tv_save_to_local, this))
        tv_cancel.setOnClickListener(View.OnClickListener { finish() })
    }

    override fun observeViewModels() {
        // startBanner runs first, so the cache is already filled when the page listener from
        // configBannerIndicator starts reading it.
        mViewModel.inviteFriendDataSource.observe(this) {
            startBanner(it)
            configBannerIndicator(it.bgimage_set.size)
            iv_qr_code_shadow.setImageBitmap(createQrBitmap(it.invite_link))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on so the share SDK can finish flows that return through an activity
        // result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        super.onContentReady(savedInstanceState)
        mViewModel.getInviteFriendPoster()
    }
}
