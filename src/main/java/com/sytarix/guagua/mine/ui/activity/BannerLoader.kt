/*
 * Fills one XBanner page from a BannerInfoEntity: Glide loads the page image by URL, and the QR
 * view gets a bitmap built from the entry's QR link.
 */
package com.sytarix.guagua.mine.ui.activity

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.stx.xhb.androidx.XBanner
import com.sytarix.guagua.R
import app.mine.data.BannerInfoEntity
import com.sytarix.guagua.web.util.createQrBitmap

class BannerLoader : XBanner.XBannerAdapter {

    companion object {
        /**
         * One shared adapter; it keeps no fields, so every banner can reuse it.
         */
        val instance: BannerLoader = BannerLoader()
    }


    override fun loadBanner(banner: XBanner?, model: Any?, view: View, position: Int) {
        // Models of any other type leave the page view untouched.
        if (model is BannerInfoEntity) {
            val imageView = view.findViewById<ImageView>(R.id.iv_image)
            Glide.with(imageView)
                .load(model.url)
                .addListener(BannerGlideListener())
                .into(imageView)
            //二维码
            view.findViewById<ImageView>(R.id.iv_qr_code).setImageBitmap(createQrBitmap(model.qrCodeUrl))
        }
    }

}
