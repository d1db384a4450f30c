// Stand-in for the Umeng share SDK (not served): an image to share (a thumbnail may be set; nothing reads it).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final Bitmap bitmap;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setThumb(UMImage thumb) {
    }

    public Bitmap asBitmap() {
        return bitmap;
    }
}
