// Stand-in for the XBanner library (not served): page animations; Default is a plain slide
// (every page at full size and opacity, no offset).
package com.stx.xhb.androidx.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class BasePageTransformer implements ViewPager.PageTransformer {

    public static BasePageTransformer getPageTransformer(Transformer effect) {
        switch (effect) {
            case Default:
            default:
                return new BasePageTransformer() {
                    @Override
                    public void transformPage(View page, float position) {
                        page.setTranslationX(0f);
                        page.setScaleX(1f);
                        page.setScaleY(1f);
                        page.setAlpha(1f);
                    }
                };
        }
    }
}
