/*
 * Forwards a tap on the left bubble to the handler, passing the stored target view.
 */
package com.sytarix.guagua.zalrinia

import android.view.View

class LeftRewardClickListener(
    private val target: View,
    private val handler: (View) -> Unit
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        handler(target)
    }
}
