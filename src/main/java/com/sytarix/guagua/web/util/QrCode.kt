/*
 * Encodes text into a QR matrix with ZXing and copies it into a square ARGB bitmap, one pixel per
 * matrix cell.
 */
package com.sytarix.guagua.web.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** A black-on-white QR code of the text, size x size pixels. */
fun createQrBitmap(content: String, size: Int = 300): Bitmap {
    val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1))
    // The fill is row by row: index it maps to x = it % size and y = it / size, so with size 300,
    // index 301 is cell (1, 1).
    val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) Color.BLACK else Color.WHITE }
    return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
}
