package app.media.util

import android.content.res.Resources

/** dp to whole pixels at the screen's density. */
fun dpToPxInt(dp: Int): Int = Math.round(dp * Resources.getSystem().displayMetrics.density)
