/*
 * A WebView that overlays a thin horizontal progress bar and drives it from page-load progress.
 * Construction builds and colors the bar, adds it as a child, then installs a ProgressChromeClient
 * holding both the bar and this view. That client advances the bar while progress is below 100,
 * and at 100 hides it and calls onLoadFinished. destroy detaches the client first, so late
 * callbacks touch neither the bar nor this view.
 */
package com.common.core.basic.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 带进度条的WebView
 */

public class ProgressWebView extends WebView {

    public ProgressChromeClient mChrome;
    public ProgressBar mProgressBar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Must follow the bar's creation, since setProgressColor replaces the bar's drawable;
        // black stays until a caller sets another color.
        setProgressColor(Color.BLACK);
        // Full width and 8 pixels high; no gravity leaves the bar at the top-left.
        mProgressBar.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 8, Gravity.NO_GRAVITY));
        addView(mProgressBar);
        // Kept in mChrome so destroy can detach it later.
        setWebChromeClient(mChrome = new ProgressChromeClient(mProgressBar, this));
    }

    @Override
    public void destroy() {
        if (mChrome != null) {
            // Runs before super.destroy, and mChrome is nulled so a second destroy skips the
            // detach.
            mChrome.detach();
            mChrome = null;
        }
        super.destroy();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The bar follows the page when the WebView lays it out absolutely.
        if (mProgressBar.getLayoutParams() instanceof AbsoluteLayout.LayoutParams) {
            AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) mProgressBar.getLayoutParams();
            // The scroll offsets become the bar's position, keeping it at the top-left of the
            // visible area.
            lp.x = l;
            lp.y = t;
            mProgressBar.setLayoutParams(lp);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * 设定进度条前景色
     *
     * @param progressColor 进度条颜色
     */
    public void setProgressColor(int progressColor) {
        // The clip reveals a left-anchored slice of the solid color in proportion to progress,
        // e.g. progress 40 of the default max 100 shows the left 40%.
        ClipDrawable progressDrawable = new ClipDrawable(new ColorDrawable(progressColor),
                Gravity.LEFT, ClipDrawable.HORIZONTAL);
        mProgressBar.setProgressDrawable(progressDrawable);
    }

    /**
     * Empty hook called whenever reported progress reaches 100; subclasses override it to react.
     */
    public void onLoadFinished(WebView view) {
    }

    public static final class ProgressChromeClient extends WebChromeClient {

        public ProgressBar progressBar;
        public ProgressWebView webView;

        public ProgressChromeClient(ProgressBar progressBar, ProgressWebView webView) {
            this.progressBar = progressBar;
            this.webView = webView;
        }

        /**
         * With both references null, onProgressChanged skips all bar and view work.
         */
        public void detach() {
            this.progressBar = null;
            this.webView = null;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);
                if (webView != null)
                    webView.onLoadFinished(view);
            } else {
                if (progressBar != null) {
                    // A load starting after a finished one shows the hidden bar again.
                    if (progressBar.getVisibility() == View.GONE)
                        progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
