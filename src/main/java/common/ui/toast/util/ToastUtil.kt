/*
 * Shows a toast through the application instance, so callers need no activity; isLong picks the
 * long duration.
 */
package common.ui.toast.util

import android.widget.Toast
import com.common.core.basic.BasicApp

object ToastUtil {
    @JvmStatic
    fun show(msg: String, isLong: Boolean) {
        Toast.makeText(BasicApp.instance, msg, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}
