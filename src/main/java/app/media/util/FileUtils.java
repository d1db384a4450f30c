/*
 * Provides static file helpers: create a fresh empty file, resolve a content or file Uri to a
 * File, and ask the media scanner to index a file. The helpers are independent, except that
 * getFileFromUriCompat picks one of two resolution paths by SDK level. Content lookups and
 * broadcasts go through the application instance from BasicApp.
 */
package app.media.util;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.common.core.basic.BasicApp;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 文件工具类
 */
public final class FileUtils {

    /**
     * Returns createNewFile's result. Because an existing file is deleted first, a true result
     * means a new empty file now exists.
     */
    public static final boolean createFileReplacingOld(@NotNull File file) {
        try {
            File dirFile = file.getParentFile();
            if (dirFile != null && !dirFile.exists()) {
                // The mkdirs result is not checked; if it fails, createNewFile then throws an
                // IOException.
                dirFile.mkdirs();
            }

            if (file.exists()) {
                file.delete();
            }

            return file.createNewFile();
        } catch (Throwable e) {
            // rethrow never returns. Writing throw here lets the method end without a return, and
            // the original checked exception, such as IOException, propagates unwrapped.
            throw FileUtils.<RuntimeException>rethrow(e);
        }
    }

    /**
     * 获取Android Q及以上系统的File对象
     */
    @SuppressLint("Recycle")
    public static final @Nullable File getFileFromMediaUri(@NotNull Uri uri) {
        File ret = null;
        String[] proj = new String[]{MediaStore.Images.Media.DATA};
        // Asks the content resolver for the DATA column, which holds a file-system path.
        Cursor cursor = BasicApp.Companion.getInstance().getContentResolver().query(uri, proj, null, null, null);
        String filePath = "";
        // With no cursor, the Uri's own path is used as the file path.
        if (cursor == null) {
            if (uri.getPath() != null)
                filePath = uri.getPath();
        } else {
            try {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // no row (e.g. the item was deleted): the path stays empty
                if (cursor.moveToFirst()) {
                    filePath = cursor.getString(columnIndex);
                }
            } catch (IllegalArgumentException e) {
                // no data column: the path stays empty
            } finally {
                cursor.close();
            }
        }
        // An empty path yields null.
        if (!TextUtils.isEmpty(filePath)) ret = new File(filePath);
        return ret;
    }

    public static final @Nullable File getFileFromUriCompat(@NotNull Uri uri) throws URISyntaxException {
        // From Q up, the path comes from the media query. Below Q, the Uri must be an absolute
        // file-scheme URI, or File's constructor throws IllegalArgumentException. A malformed
        // string throws URISyntaxException.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? getFileFromMediaUri(uri) : new File(new URI(uri.toString()));
    }

    /**
     * 通知媒体库更新文件信息
     */
    @NotNull
    public static final File notifyMediaScanner(@NotNull File file) {
        // A missing file sends no broadcast. The file is returned either way, for chaining.
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.parse("file://" + file.getAbsolutePath()));
            BasicApp.Companion.getInstance().sendBroadcast(intent);
        }
        return file;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
