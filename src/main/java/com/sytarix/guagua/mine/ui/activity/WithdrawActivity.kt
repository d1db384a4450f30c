/*
 * Shows the user's withdrawal screen and submits withdrawal requests through MineViewModel.
 * onContentReady attaches the price grid and requests index data; the observer for that data fills
 * the balances, the two promo buttons, the grid and up to two banners, and caches whether WeChat
 * is bound. Every tap ends in doWithdraw with a gid. doWithdraw withdraws directly when the cached
 * flag is set; otherwise it runs WeChat authorization, binds the account, and the
 * bindWechatDataSource observer then starts the withdrawal. Until index data has arrived the flag
 * is false, so any withdrawal started before then goes through authorization first.
 */
package com.sytarix.guagua.mine.ui.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.text.parseAsHtml
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.core.basic.view.activity.BasicActivity
import com.common.core.basic.view.adapter.BasicAdapter
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.sytarix.guagua.R
import com.sytarix.guagua.common.ad.MessageAd
import com.sytarix.guagua.common.ui.activity.OpenBoxActivity
import com.sytarix.guagua.common.ui.activity.WebActivity
import com.sytarix.guagua.mine.model.MineViewModel
import com.sytarix.guagua.mine.model.WithdrawIndexData
import com.sytarix.guagua.mine.ui.dialog.InsufficientBalanceDialog
import app.media.util.RecyclerViewUtils
import app.media.util.openPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithdrawActivity : Hilt_WithdrawActivity(), OnItemClickListener {

    override val mLayoutRes: Int
        get() = R.layout.activity_withdraw

    /**
     * Starts with an empty list and is filled only when the index data brings withd_gear.
     */
    private val mPriceAdapter by lazy {
        PriceAdapter(arrayListOf())
    }

    /**
     * Created on first access, so observeRequestState is attached exactly once, whichever caller
     * touches the ViewModel first.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this)
            .get(MineViewModel::class.java)
            .also { observeRequestState(it) }
    }

    /**
     * Only set by the index-data observer; any is_bindwx value other than "1" leaves it false,
     * which sends doWithdraw through WeChat authorization.
     */
    private var mIsBindWechatCache = false

    private var messageAd: MessageAd? = null

    /**
     * The adapter is attached before the data request, so the observer always has a grid to fill.
     */
    override fun onContentReady(bundle: Bundle?) {
        messageAd = MessageAd()
        messageAd?.load(this, "YOUR_AD_SLOT_ID", findViewById<FrameLayout>(R.id.ll_ad_container))
        // Three-column grid; registering the activity as the click listener routes every tap to
        // onItemClick.
        RecyclerViewUtils.gridLayout(findViewById<RecyclerView>(R.id.rv_withdraw_item), 3).setAdapter(
            mPriceAdapter.apply { setOnItemClickListener(this@WithdrawActivity) }
        )
        mViewModel.getWithdrawIndexData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped position selects a gear item, and its gid is what gets withdrawn.
        doWithdraw(mPriceAdapter.getItem(position).gid)
    }

    override fun observeEvents() {
        findViewById<TextView>(R.id.tv_withdraw_record).setOnClickListener {
            startActivity(Intent(this, WithdrawRecordActivity::class.java))
        }
        // The gid is stored in a tag keyed by the button's own id by the index-data observer; a
        // tap before that data arrives finds a null tag and does nothing.
        findViewById<ImageButton>(R.id.btn_withdraw).setOnClickListener {
            it.getTag(it.id)?.let {
                doWithdraw(it.toString())
            }
        }

        findViewById<ImageButton>(R.id.btn_withdraw1).setOnClickListener {
            it.getTag(it.id)?.let {
                doWithdraw(it.toString())
            }
        }
    }

    override fun observeViewModels() {
        mViewModel.withdrawIndexDataSource.observe(this) {
            // Balance texts arrive as HTML and are rendered as styled text.
            it.user_data?.let {
                findViewById<TextView>(R.id.tv_my_coupon_amount).text =
                    it.ca.parseAsHtml()
                findViewById<TextView>(R.id.tv_about_mount).text =
                    it.to_b.parseAsHtml()
                mIsBindWechatCache = it.is_bindwx == "1"
            }
            it.new_welfare?.let {
                findViewById<ImageButton>(R.id.btn_withdraw).load(it.background_img)

                // The tag key must match the getTag(it.id) lookup in observeEvents, or the button
                // tap finds nothing.
                findViewById<ImageButton>(R.id.btn_withdraw).setTag(R.id.btn_withdraw, it.gid)


                findViewById<ImageButton>(R.id.btn_withdraw1).load(it.button_img)
                findViewById<ImageButton>(R.id.btn_withdraw1).setTag(R.id.btn_withdraw1, it.gid)
            }
            // Replaces the whole grid list rather than appending to it.
            it.withd_gear?.let { mPriceAdapter.setNewInstance(it) }
            val more = it.more
            // Only more[0] and more[1] are used and any further entries are ignored; a null or
            // empty list leaves both banners untouched.
            if (!more.isNullOrEmpty()) {
                findViewById<ImageView>(R.id.iv_activity1).load(more[0].banner)
                findViewById<ImageView>(R.id.iv_activity1).setOnClickListener {
                    val data = more[0]
                    // Type "1" opens content as a web page; "999" opens the box screen when
                    // content is exactly "OpenBoxActivity" and otherwise passes content to
                    // openPage; any other type does nothing.
                    when (data.type) {
                        "1" -> {
                            WebActivity.start(this, data.content)
                        }
                        "999" -> {
                            if (data.content == "OpenBoxActivity")
                                OpenBoxActivity.start(this, 1003, false)
                            else
                                 openPage(this, data.content)
                        }
                    }
                }
                // The second banner is set up only when there are at least two entries, so a
                // one-element list never reads more[1].
                if (more.size > 1) {
                    findViewById<ImageView>(R.id.iv_activity2).load(more[1].banner)
                    findViewById<ImageView>(R.id.iv_activity2).setOnClickListener {
                        val data = more[1]
                        when (data.type) {
                            "1" -> {
                                WebActivity.start(this, data.content)
                            }
                            "999" -> {
                                if (data.content == "OpenBoxActivity")
                                    OpenBoxActivity.start(this, 1003, false)
                                else
                                    openPage(this, data.content)
                            }
                        }
                    }
                }
            }
        }

        // Fires after a successful bind and forwards the emitted value to doWithdraw, finishing
        // the path started in doWithdraw's authorization branch.
        mViewModel.bindWechatDataSource.observe(this) {
            mViewModel.doWithdraw(it)
        }

        mViewModel.withdrawResultDataSource.observe(this) {
            dismissLoading()
            // Code 30013 is checked first and shows the insufficient-balance dialog instead of a
            // toast.
            if (it.code == 30013) {
                InsufficientBalanceDialog().show(supportFragmentManager)
                return@observe
            }
            // Any code other than -1, or any non-empty message, ends in a toast; only code -1 with
            // an empty message reaches the success branch, and a null data there does nothing.
            if (it.code != -1 || it.message.isNotEmpty()) {
                toast(it.message)
                return@observe
            } else {
                it.data?.let {
                    val data = bundleOf(
                        WithdrawSucceedActivity.TAG_DATA to it
                    )
                    // The result is handed on in the extras, and finish removes this screen so
                    // Back does not return to it.
                    startActivity(Intent(this, WithdrawSubmitActivity::class.java).apply { putExtras(data) })
                    finish()
                }
            }
        }
    }

    // Loads the image with Glide through a listener that never consumes the result
    private fun ImageView.load(url: String?) {
        // Glide is bound to the view, so the request follows that view's lifecycle.
        val request = Glide.with(this).load(url)
        request.addListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean = false

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean = false
        })
        request.into(this)
    }


    /**
     * Takes the gid of the chosen gear or promo and either withdraws at once or binds WeChat
     * first.
     */
    private fun doWithdraw(gid: String) {
        if (mIsBindWechatCache) {
            mViewModel.doWithdraw(gid)
            return
        }
        UMShareAPI.get(this).getPlatformInfo(
            this,
            SHARE_MEDIA.WEIXIN,
            object : UMAuthListener {
                override fun onStart(share: SHARE_MEDIA?) {
                }

                override fun onComplete(share: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                    // A null map or a missing openid becomes an empty string and is treated like a
                    // cancel; a missing name becomes an empty nickname but does not block binding.
                    val openID = data?.get("openid") ?: ""
                    val nickName = data?.get("name") ?: ""
                    if (openID.isEmpty()) {
                        toast("授权失败了！")
                    } else {
                        // The gid travels with the bind request so the withdrawal can continue
                        // once binding succeeds.
                        mViewModel.doBindWechat(openID, nickName, gid)
                    }
                }

                override fun onCancel(share: SHARE_MEDIA?, action: Int) {
                    toast("授权失败了！")
                }

                override fun onError(share: SHARE_MEDIA?, action: Int, throwable: Throwable?) {
                    toast("授权失败了！")
                }
            },
        )
    }

    /**
     * Renders each gear item with its title and subtitle parsed from HTML.
     */
    class PriceAdapter(data: MutableList<WithdrawIndexData.WithdrawGearData>) :
        BasicAdapter<WithdrawIndexData.WithdrawGearData>(R.layout.item_mine_withdraw_money, data) {
        override fun convert(holder: BaseViewHolder, item: WithdrawIndexData.WithdrawGearData) {
            holder.setText(R.id.tv_money, item.title.parseAsHtml())
                .setText(R.id.tv_coin_num, item.subtitle.parseAsHtml())
        }
    }


}
