/*
 * Declares one inject method that takes an OpenBoxActivity.
 */
package app.di.component;

import com.sytarix.guagua.common.ui.activity.OpenBoxActivity;

public interface OpenBoxComponent {
    void inject(OpenBoxActivity activity);
}
