/*
 * Shows a URL in a Tencent X5 WebView with an optional title bar and links page scripts to a
 * reward video ad. The page calls the object registered as "clienthandle". JsCallAndroid then
 * sends a function name through jadLiveData, and the activity stores that name and plays the ad.
 * When the ad closes, the page's fixed success function runs, then the stored one. A failed ad
 * runs only the fixed fail function. Companion launchers build the intent and turn on full screen
 * when the URL contains "full_screen=1".
 */
package com.sytarix.guagua.common.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.di.provider.ApiConfig
import com.common.core.basic.view.widget.ProgressWebView
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.sytarix.guagua.R
import com.sytarix.guagua.common.ad.StimulateVideoAd
import com.sytarix.guagua.common.utils.JsCallAndroid
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebActivity : Hilt_WebActivity(), StimulateVideoAd.RewardVideoCallback {
    /**
     * Created in onContentReady, before the page can ask for an ad through the bridge.
     */
    private var stimulateVideoAd: StimulateVideoAd? = null

    override val mLayoutRes = R.layout.activity_web
    /**
     * The page function to call after an ad closes. Each ad request overwrites it, and while it is
     * empty only the fixed success function is called.
     */
    private var mCallJsFunctionName: String = ""

    override fun onContentReady(savedInstanceState: Bundle?) {
        super.onContentReady(savedInstanceState)
        stimulateVideoAd = StimulateVideoAd().apply { setCallback(this@WebActivity) }
        // The full-screen extra hides the title bar; when the extra is missing it defaults to
        // false and the bar stays visible.
        findViewById<ConstraintLayout>(R.id.ll_title_bar).visibility = intent.getBooleanExtra(TAG_IS_FULL_SCREEN, false).let { if (it) View.GONE else View.VISIBLE }
        // Settings and the client are set before loadUrl so the JS bridge and URL handling apply
        // to the first page.
        configWebSetting()
        configWebClient()
        (intent.getStringExtra(TAG_URL) ?: "")
                .also {
                    // A missing or empty URL extra shows a toast and closes the screen, because
                    // the launchers' empty check does not cover intents built elsewhere.
                    if (it.isEmpty()) {
                        toast("empty link!")
                        finish()
                    } else {
                        findViewById<ProgressWebView>(R.id.pwv_chrome).loadUrl(it)
                    }
                }
    }

    /**
     * A missing title extra gives an empty string.
     */
    override val mTitleBarTitle: String
        get() = intent.getStringExtra(TAG_TITLE) ?: ""

    @SuppressLint("SetJavaScriptEnabled")
    private fun configWebSetting() {
        with(findViewById<ProgressWebView>(R.id.pwv_chrome)) {
            settings.apply {
                // JavaScript is needed for the clienthandle bridge, while file URLs are kept from
                // reading other files or origins.
                javaScriptEnabled = true
                useWideViewPort = true
                setGeolocationEnabled(true)
                setLoadWithOverviewMode(true)
                builtInZoomControls = false
                setSupportZoom(true)
                setDisplayZoomControls(false)
                cacheMode = WebSettings.LOAD_DEFAULT
                setAppCacheEnabled(true)
                setAllowFileAccess(true)
                setAllowFileAccessFromFileURLs(false)
                setAllowUniversalAccessFromFileURLs(false)
                setAllowContentAccess(true)
                domStorageEnabled = true
                databaseEnabled = true
            }

            // The bridge's LiveData observers are tied to this activity's lifecycle.
            addJavascriptInterface(observerJsEvent(), "clienthandle")
        }
    }

    private fun configWebClient() {
        val webView = findViewById<ProgressWebView>(R.id.pwv_chrome)
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                var handled = false
                // http and https links load in this same view; any other scheme, e.g. "tel:123",
                // is offered to other apps through ACTION_VIEW.
                if (url.startsWith("https:") || url.startsWith("http:")) {
                    webView.loadUrl(url)
                    handled = true
                } else {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        handled = true
                    } catch (e: ActivityNotFoundException) {
                        // No app takes this scheme: the page stays, the WebView cannot load it either.
                        handled = true
                    }
                }
                // Every branch sets true, so the WebView never loads a URL on its own.
                return handled
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Every certificate error cancels the load, so such pages are not shown.
                handler?.cancel()
            }
        }
    }


    private fun observerJsEvent(): JsCallAndroid {
        return JsCallAndroid(this).apply {
            // Each request stores the function name before the ad starts, because the result only
            // arrives later through the ad callbacks.
            jadLiveData.observe(this@WebActivity, Observer {
                mCallJsFunctionName = it
                stimulateVideoAd?.startRewardVideo(this@WebActivity)
            })

            backLiveData.observe(this@WebActivity, Observer {
                // A back event from the page goes through onBackPressed, so WebView history is
                // walked first.
                onBackPressed()
            })
        }
    }

    private fun callJs(eventName: String) {
        findViewById<ProgressWebView>(R.id.pwv_chrome)
                .evaluateJavascript("javascript:${eventName}()", NoOpValueCallback)
    }

    private object NoOpValueCallback : ValueCallback<String?> {
        override fun onReceiveValue(value: String?) {
        }
    }

    private fun callbackWebAdPlayed() {
        callJs("mumayi_ad_success")
        // The fixed success function runs first, then the page-supplied one if it is set.
        if (!TextUtils.isEmpty(mCallJsFunctionName)) {
            callJs(mCallJsFunctionName)
        }
    }

    override fun onVideoComplete() {
    }

    override fun onAdPlayFailed() {
        // Only the fixed fail function is called; the stored function name is left in place.
        callJs("mumayi_ad_fail")
    }

    override fun onAdClose() {
        // Closing counts as success, since onVideoComplete does nothing.
        callbackWebAdPlayed()
    }

    override fun onBackPressed() {
        if (findViewById<ProgressWebView>(R.id.pwv_chrome).canGoBack()) {
            findViewById<ProgressWebView>(R.id.pwv_chrome).goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {

        const val TAG_URL = "url"
        const val TAG_TITLE = "title"
        const val TAG_IS_FULL_SCREEN = "isFullScreen"

        /**
         * Same as launch: it opens the page with an empty title.
         */
        fun start(context: Context?, url: String) = launch(context, url)

        fun launch(context: Context?, url: String) {
            launchWithTitle(context, url, "")
        }

        /**
         * 启动Web页面
         *
         * @param context 上下文对象
         * */
        fun launchWithTitle(context: Context?, url: String, title: String) {
            // A null context or an empty URL returns silently.
            if (context == null || url.isEmpty()) return
            val isFullScreen = url.contains("full_screen=1")
            Intent(context, WebActivity::class.java).apply {
                putExtras(bundleOf(
                        TAG_URL to url,
                        TAG_TITLE to title,
                        TAG_IS_FULL_SCREEN to isFullScreen)
                )

                // A non-activity context has no task to start into, so the activity gets a new
                // one.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }.also {
                context.startActivity(it)
            }
        }

        /**
         * 进入隐私政策界面
         */
        fun launchPrivacy(context: Context?) {
            // The path is appended directly to ApiConfig.baseUrl.
            launch(context, "${ApiConfig.baseUrl}/api/common/privacy")
        }

        /**
         * 进入用户协议界面
         */
        fun launchUserAgreement(context: Context?) {
            launch(context, "${ApiConfig.baseUrl}/api/common/xieyi")
        }

    }

}
