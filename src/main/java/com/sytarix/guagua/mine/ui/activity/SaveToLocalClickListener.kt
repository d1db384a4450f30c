/*
 * Saves the invite poster to the gallery after asking for write-storage permission through
 * PermissionX. The capture, save and toast happen only when the permission is granted; a denial
 * does nothing visible.
 */
package com.sytarix.guagua.mine.ui.activity

import android.Manifest
import android.view.View
import android.widget.TextView
import com.app.media.util.saveBitmapToGallery
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import com.sytarix.guagua.R

class SaveToLocalClickListener(
    private val anchorView: View,
    private val activity: InviteFriendActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        anchorView as TextView
        PermissionX.init(activity)
            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request(object : RequestCallback {
                override fun onResult(
                    allGranted: Boolean,
                    grantedList: List<String>,
                    deniedList: List<String>
                ) {
                    // Only one permission is requested, so allGranted is false exactly when
                    // WRITE_EXTERNAL_STORAGE is denied, and then no message is shown.
                    if (allGranted) {
                        activity.createShareImage()
                            .saveBitmapToGallery()
                        activity.toast(R.string.saved_to_phone)
                    }
                }
            })
    }

}
