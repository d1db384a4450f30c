/*
 * Handles a tap on an expand entry by launching the third-party app named in the data. If that
 * launch fails, an .apk link is downloaded through a dialog and any other link opens in
 * WebActivity. Entries without a jump package open their h5_url.
 */
package com.sytarix.guagua.mine.model

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import app.media.util.launchPackage
import com.sytarix.guagua.common.ui.activity.WebActivity
import com.sytarix.guagua.common.ui.dialog.AppDownloaderDialog

/**
 * 拓展按钮的点击事件
 *
 * @property clickedView View
 * @property data Data
 * @property context Context
 * @property manager FragmentManager
 */
internal class ExpandClickListener(
    private val clickedView: View,
    private val data: MineData.ExpandData,
    private val context: Context,
    private val manager: FragmentManager
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Throws ClassCastException before any navigation if clickedView is not an ImageView.
        clickedView as ImageView
        //存在第三方包名，则尝试启动
        if (data.hasJumpPackage) {
            if (!launchPackage(context, data.android_jump_sign)) {
                //启动第三方应用失败，则尝试访问下载地址并自动安装
                val url = data.android_url
                // The check is case-sensitive and needs the exact suffix, so "a.APK" or
                // "a.apk?x=1" opens in WebActivity instead.
                if (url.endsWith(".apk")) {
                    AppDownloaderDialog.show(manager, url)
                } else {
                    //不是安装包，走连接
                    WebActivity.start(context, url = url)
                }
            }
        } else {
            //没有就走连接
            WebActivity.start(context, url = data.h5_url)
        }
    }
}
