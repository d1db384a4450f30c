package com.sytarix.guagua.common.utils

import android.content.Context
import android.webkit.JavascriptInterface
import androidx.lifecycle.MutableLiveData

/**
 * The page's bridge, registered as "clienthandle". The page calls arrive on a background thread,
 * so they post to the LiveData the screen observes.
 */
class JsCallAndroid(val context: Context) {
    /** The name of the page's function to call once the reward video is watched. */
    val jadLiveData = MutableLiveData<String>()
    val backLiveData = MutableLiveData<Unit>()

    /** The page asks for a reward video. */
    @JavascriptInterface
    fun jad(callbackName: String) {
        jadLiveData.postValue(callbackName)
    }

    /** The page asks to go back. */
    @JavascriptInterface
    fun back() {
        backLiveData.postValue(Unit)
    }
}
