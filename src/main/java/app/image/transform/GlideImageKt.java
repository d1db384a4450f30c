/*
 * Loads images into an ImageView with Glide from three kinds of source: an Android drawable
 * resource id, an absolute file path, or a URL string. Every loader builds a request, optionally
 * applies circle-crop or rounded-corner options, wraps the caller's success action in a
 * ResourceReadyListener, starts the load with into, and returns the same ImageView. The
 * WithDefaults variants first swap masked arguments for defaults (a no-op callback, or centerCrop
 * false) and then run the same steps. onLoadSuccess attaches the same listener to a builder the
 * caller assembled.
 */
package app.image.transform;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class GlideImageKt {
    @NotNull
    public static final RequestOptions cropCircleOptions() {
        // Each call builds a fresh options object, so the circle crop set here never leaks into
        // options another request changes.
        return new RequestOptions().circleCrop();
    }

    @NotNull
    public static final RequestOptions centerCropOptions() {
        // Also fresh per call, because the round loaders call transform on the returned options.
        return new RequestOptions().centerCrop();
    }

    @NotNull
    public static final ImageView loadCircleLocalImage(@NotNull ImageView imageView, @DrawableRes int imgRes, @NotNull Function1<? super Drawable, Unit> loadSuccessAction) {
        // Glide.with(imageView) binds the request to the view's lifecycle; imgRes is read as a
        // drawable resource id.
        RequestBuilder<Drawable> builder = Glide.with(imageView).load(imgRes).apply(cropCircleOptions());
        // The listener has to be added before into, because into starts the request and later
        // builder changes do not reach it.
        builder.addListener(new ResourceReadyListener(loadSuccessAction));
        // into starts the load and replaces any earlier Glide request on this view; the image
        // appears asynchronously, after this method has returned.
        builder.into(imageView);
        return imageView;
    }

    @NotNull
    public static final ImageView loadCircleLocalImage(@NotNull ImageView imageView, @NotNull String absPath, @NotNull Function1<? super Drawable, Unit> loadSuccessAction) {
        RequestBuilder<Drawable> builder = Glide.with(imageView).load("file://" + absPath).apply(cropCircleOptions());
        builder.addListener(new ResourceReadyListener(loadSuccessAction));
        builder.into(imageView);
        return imageView;
    }

    // Default-argument variant: a set bit in mask replaces the argument with its default.
    public static ImageView loadCircleLocalImageWithDefaults(ImageView imageView, int imgRes, Function1 loadSuccessAction, int mask, Object unused) {
        // Only the bit with value 2 is checked: mask 2 replaces the action with the no-op
        // callback, while mask 0 keeps the caller's; unused is never read.
        if ((mask & 2) != 0) {
            loadSuccessAction = EmptyCircleLocalImageCallback.INSTANCE;
        }
        // From here on the steps match the non-default drawable-resource overload.
        RequestBuilder<Drawable> builder = Glide.with(imageView).load(imgRes).apply(cropCircleOptions());
        builder.addListener(new ResourceReadyListener(loadSuccessAction));
        builder.into(imageView);
        return imageView;
    }

    public static ImageView loadCircleLocalImageWithDefaults(ImageView imageView, String absPath, Function1 loadSuccessAction, int mask, Object unused) {
        // As above, but the default is the file-path no-op callback.
        if ((mask & 2) != 0) {
            loadSuccessAction = EmptyCircleLocalFileCallback.INSTANCE;
        }
        RequestBuilder<Drawable> builder = Glide.with(imageView).load("file://" + absPath).apply(cropCircleOptions());
        builder.addListener(new ResourceReadyListener(loadSuccessAction));
        builder.into(imageView);
        return imageView;
    }

    @NotNull
    public static final ImageView loadCircleRemoteImage(@NotNull ImageView imageView, @NotNull String url, @NotNull Function1<? super Drawable, Unit> loadSuccessAction) {
        // The URL string goes to Glide unchanged; it is not prefixed or validated here.
        RequestBuilder<Drawable> builder = Glide.with(imageView).load(url).apply(cropCircleOptions());
        builder.addListener(new ResourceReadyListener(loadSuccessAction));
        builder.into(imageView);
        return imageView;
    }

    public static ImageView loadCircleRemoteImageWithDefaults(ImageView imageView, String url, Function1 loadSuccessAction, int mask, Object unused) {
        // Mask bit 2 substitutes the remote circle no-op callback.
        if ((mask & 2) != 0) {
            loadSuccessAction = EmptyCircleRemoteImageCallback.INSTANCE;
        }
        RequestBuilder<Drawable> builder = Glide.with(imageView).load(url).apply(cropCircleOptions());
        builder.addListener(new ResourceReadyListener(loadSuccessAction));
        builder.into(imageView);
        return imageView;
    }

    @NotNull
    public static final ImageView loadLocalImage(@NotNull ImageView imageView, @DrawableRes int imgRes, @NotNull Function1<? super Drawable, Unit> loadSuccessAction) {
        // No crop options are applied, unlike the circle and round loaders.
        RequestBuilder<Drawable> builder = Glide.with(imageView).load(imgRes);
        builder.addListener(new ResourceReadyListener(loadSuccessAction));
        builder.into(imageView);
        return imageView;
    }

    @NotNull
    public static final ImageView loadLocalImage(@NotNull ImageView imageView, @NotNull String absPath, @NotNull Function1<? super Drawable, Unit> loadSuccessAction) {
        RequestBuilder<Drawable> builder = Glide.with(imageView).load("file://" + absPath);
        builder.addListener(new ResourceReadyListener(loadSuccessAction));
        builder.into(imageView);
        return imageView;
    }

    public static ImageView loadLocalImageWithDefaults(ImageView imageView, int imgRes, Function1 loadSuccessAction, int mask, Object unused) {
        // Mask bit 2 substitutes the resource no-op callback for the plain loader.
        if ((mask & 2) != 0) {
            loadSuccessAction = EmptyLocalImageCallback.INSTANCE;
        }
        RequestBuilder<Drawable> builder = Glide.with(imageView).load(imgRes);
        builder.addListener(new ResourceReadyListener(loadSuccessAction));
        builder.into(imageView);
        return imageView;
    }

    public static ImageView loadLocalImageWithDefaults(ImageView imageView, String absPath, Function1 loadSuccessAction, int mask, Object unused) {
        // Mask bit 2 substitutes the file no-op callback for the plain loader.
        if ((mask & 2) != 0) {
            loadSuccessAction = EmptyLocalFileCallback.INSTANCE;
        }
        RequestBuilder<Drawable> builder = Glide.with(imageView).load("file://" + absPath);
        builder.addListener(new ResourceReadyListener(loadSuccessAction));
        builder.into(imageView);
        return imageView;
    }

    @NotNull
    public static final ImageView loadRemoteImage(@NotNull ImageView imageView, @NotNull String url, @NotNull Function1<? super Drawable, Unit> loadSuccessAction) {
        // Same as the other plain loaders, but the source is a URL string.
        RequestBuilder<Drawable> builder = Glide.with(imageView).load(url);
        builder.addListener(new ResourceReadyListener(loadSuccessAction));
        builder.into(imageView);
        return imageView;
    }

    public static ImageView loadRemoteImageWithDefaults(ImageView imageView, String url, Function1 loadSuccessAction, int mask, Object unused) {
        // Mask bit 2 substitutes the remote no-op callback.
        if ((mask & 2) != 0) {
            loadSuccessAction = EmptyRemoteImageCallback.INSTANCE;
        }
        RequestBuilder<Drawable> builder = Glide.with(imageView).load(url);
        builder.addListener(new ResourceReadyListener(loadSuccessAction));
        builder.into(imageView);
        return imageView;
    }

    @NotNull
    public static final ImageView loadRoundLocalImage(@NotNull ImageView imageView, @DrawableRes int imgRes, int radius, boolean centerCrop, @NotNull Function1<? super Drawable, Unit> loadSuccessAction) {
        // A new RoundedCornersTransform built from radius is set either on options made with
        // centerCrop() (when centerCrop is true) or on empty options; both branches use the same
        // radius.
        RequestBuilder<Drawable> builder = Glide.with(imageView).load(imgRes).apply(centerCrop ? centerCropOptions().transform(new RoundedCornersTransform(radius)) : new RequestOptions().transform(new RoundedCornersTransform(radius)));
        builder.addListener(new ResourceReadyListener(loadSuccessAction));
        builder.into(imageView);
        return imageView;
    }

    @NotNull
    public static final ImageView loadRoundLocalImage(@NotNull ImageView imageView, @NotNull String absPath, int radius, boolean centerCrop, @NotNull Function1<? super Drawable, Unit> loadSuccessAction) {
        // Same choice as the resource overload, with the path turned into a file URI first.
        RequestBuilder<Drawable> builder = Glide.with(imageView).load("file://" + absPath).apply(centerCrop ? centerCropOptions().transform(new RoundedCornersTransform(radius)) : new RequestOptions().transform(new RoundedCornersTransform(radius)));
        builder.addListener(new ResourceReadyListener(loadSuccessAction));
        builder.into(imageView);
        return imageView;
    }

    public static ImageView loadRoundLocalImageWithDefaults(ImageView imageView, int imgRes, int radius, boolean centerCrop, Function1 loadSuccessAction, int mask, Object unused) {
        // Two mask bits are checked: 4 forces centerCrop to false and 8 swaps in the no-op
        // callback. For example, mask 12 applies both, while mask 4 keeps the caller's action but
        // drops the crop.
        if ((mask & 4) != 0) {
            centerCrop = false;
        }
        if ((mask & 8) != 0) {
            loadSuccessAction = EmptyRoundLocalImageCallback.INSTANCE;
        }
        RequestBuilder<Drawable> builder = Glide.with(imageView).load(imgRes).apply(centerCrop ? centerCropOptions().transform(new RoundedCornersTransform(radius)) : new RequestOptions().transform(new RoundedCornersTransform(radius)));
        builder.addListener(new ResourceReadyListener(loadSuccessAction));
        builder.into(imageView);
        return imageView;
    }

    public static ImageView loadRoundLocalImageWithDefaults(ImageView imageView, String absPath, int radius, boolean centerCrop, Function1 loadSuccessAction, int mask, Object unused) {
        if ((mask & 4) != 0) {
            centerCrop = false;
        }
        // Bit 8 picks the file-path no-op callback; bit 4 above has already handled centerCrop.
        if ((mask & 8) != 0) {
            loadSuccessAction = EmptyRoundLocalFileCallback.INSTANCE;
        }
        RequestBuilder<Drawable> builder = Glide.with(imageView).load("file://" + absPath).apply(centerCrop ? centerCropOptions().transform(new RoundedCornersTransform(radius)) : new RequestOptions().transform(new RoundedCornersTransform(radius)));
        builder.addListener(new ResourceReadyListener(loadSuccessAction));
        builder.into(imageView);
        return imageView;
    }

    @NotNull
    public static final ImageView loadRoundRemoteImage(@NotNull ImageView imageView, @NotNull String url, int radius, boolean centerCrop, @NotNull Function1<? super Drawable, Unit> loadSuccessAction) {
        RequestBuilder<Drawable> builder = Glide.with(imageView).load(url).apply(centerCrop ? centerCropOptions().transform(new RoundedCornersTransform(radius)) : new RequestOptions().transform(new RoundedCornersTransform(radius)));
        builder.addListener(new ResourceReadyListener(loadSuccessAction));
        builder.into(imageView);
        return imageView;
    }

    public static ImageView loadRoundRemoteImageWithDefaults(ImageView imageView, String url, int radius, boolean centerCrop, Function1 loadSuccessAction, int mask, Object unused) {
        // Bit 4 forces centerCrop off and bit 8 substitutes the remote rounded no-op callback, as
        // in the local variants.
        if ((mask & 4) != 0) {
            centerCrop = false;
        }
        if ((mask & 8) != 0) {
            loadSuccessAction = EmptyRoundRemoteImageCallback.INSTANCE;
        }
        RequestBuilder<Drawable> builder = Glide.with(imageView).load(url).apply(centerCrop ? centerCropOptions().transform(new RoundedCornersTransform(radius)) : new RequestOptions().transform(new RoundedCornersTransform(radius)));
        builder.addListener(new ResourceReadyListener(loadSuccessAction));
        builder.into(imageView);
        return imageView;
    }

    @NotNull
    public static final <T> RequestBuilder<T> onLoadSuccess(@NotNull RequestBuilder<T> builder, @NotNull Function1<? super T, Unit> action) {
        // Returns the builder produced by addListener; the caller must still call into (or
        // otherwise start the request), and action receives the loaded resource typed as T.
        return builder.addListener(new ResourceReadyListener(action));
    }
}
