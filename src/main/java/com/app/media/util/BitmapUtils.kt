package com.app.media.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.view.View
import app.media.util.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Draws the view, at its laid-out size, into a new bitmap. */
fun View.viewToBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

/**
 * Saves the bitmap as a PNG in the public Pictures folder and tells the media scanner; returns the
 * file, or null when it could not be written.
 */
fun Bitmap.saveBitmapToGallery(): File? {
    val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "IMG_${System.currentTimeMillis()}.png")
    return try {
        FileUtils.createFileReplacingOld(file)
        FileOutputStream(file).use { compress(Bitmap.CompressFormat.PNG, 100, it) }
        FileUtils.notifyMediaScanner(file)
    } catch (e: IOException) {
        null
    }
}
