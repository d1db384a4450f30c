/*
 * Scales a Glide bitmap with a center crop and rounds its corners. Each transform call crops to
 * the requested size, then redraws the result into a pooled bitmap through a rounded-rectangle
 * shader. The pixel radius is fixed when the object is built. The radius also feeds the cache key,
 * equality and hash.
 */
package app.image.transform;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

import org.jetbrains.annotations.NotNull;

public class RoundedCornersTransform extends BitmapTransformation {
    /**
     * Corner radius in pixels, converted from the constructor's density-independent value.
     */
    public final float radius;

    public RoundedCornersTransform() {
        // The default is 8 dp; at density 2.0 the radius is 16 px.
        this.radius = 8 * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * The argument is in dp; radius 4 at density 3.0 gives 12 px.
     */
    public RoundedCornersTransform(int radius) {
        this.radius = radius * Resources.getSystem().getDisplayMetrics().density;
    }

    private Bitmap roundBitmapCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // ARGB_8888 keeps an alpha channel, so the area outside the rounded rectangle can stay
        // transparent.
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        //创建同等大小的画布
        Canvas canvas = new Canvas(bitmap);
        //定义画笔
        Paint paint = new Paint();
        //生成的BitmapShader
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // The shader fills only the rounded shape with source pixels. The rectangle matches the
        // bitmap size, so the CLAMP modes never stretch edge pixels.
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return bitmap;
    }

    @Override
    public Bitmap transform(@NotNull BitmapPool pool, @NotNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first puts the rounded corners on the edges of the final output size.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundBitmapCorners(pool, source);
    }

    // The radius is part of the key, so cached bitmaps of different radii are kept apart.
    @Override
    public void updateDiskCacheKey(@NotNull MessageDigest messageDigest) {
        messageDigest.update(getId().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        // This compares the exact pixel radius, while getId uses the rounded value.
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    public String getId() {
        // For a 16.0 px radius, this gives the class name followed by "16".
        return RoundedCornersTransform.class.getName() + Math.round(radius);
    }
}
