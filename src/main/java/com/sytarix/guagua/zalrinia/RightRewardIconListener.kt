/*
 * Glide request listener attached to the right bubble's icon load; it does nothing of its own.
 */
package com.sytarix.guagua.zalrinia

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class RightRewardIconListener : RequestListener<Drawable> {
    /**
     * Returning false lets Glide go on to set the drawable on the target.
     */
    override fun onResourceReady(
        resource: Drawable,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ) = false

    /**
     * Returning false leaves failure handling to Glide and the target.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ) = false
}
