/*
 * Declares one inject method that takes a WebActivity.
 */
package app.di.component;

import com.sytarix.guagua.common.ui.activity.WebActivity;

public interface WebComponent {
    void inject(WebActivity activity);
}
