/*
 * Glide request listener for each reward row's icon in ContinuousSignRewardDialog. Both callbacks
 * return false, so the event stays unconsumed and Glide itself puts the drawable on the target on
 * success or applies its own failure handling.
 */
package com.sytarix.guagua.mine.ui.dialog;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import androidx.annotation.Nullable;

public final class RewardImageLoadListener implements RequestListener<Drawable> {
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @Nullable Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, @Nullable Object model, @Nullable Target<Drawable> target, @Nullable DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
