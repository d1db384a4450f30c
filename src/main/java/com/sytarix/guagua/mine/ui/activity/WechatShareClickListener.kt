/*
 * Click handler that shares the captured invite poster to a WeChat chat through the activity's
 * share method.
 */
package com.sytarix.guagua.mine.ui.activity

import android.view.View
import android.widget.TextView
import com.umeng.socialize.bean.SHARE_MEDIA

class WechatShareClickListener(
    private val anchorView: View,
    private val activity: InviteFriendActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        anchorView as TextView
        activity.share(SHARE_MEDIA.WEIXIN)
    }

}
