/*
 * Glide request listener that watches image loads without consuming either outcome.
 */
package com.sytarix.guagua.mine

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Returns false in both callbacks so Glide handles the result as usual.
 */
class ImageLoadListener : RequestListener<Drawable> {
    /**
     * False lets Glide go on to call the target's own onResourceReady, so the drawable is still
     * displayed.
     */
    override fun onResourceReady(
        resource: Drawable,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    /**
     * False lets Glide call the target's onLoadFailed, which shows any error drawable set on the
     * request.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        return false
    }
}
