/*
 * Hilt entry point installed in the activity component; its inject method fills the injected
 * fields of an AboutUsActivity, and the generated activity component implements it.
 */
package app.inject.component;

import com.sytarix.guagua.mine.ui.activity.AboutUsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = AboutUsActivity.class
)
@GeneratedEntryPoint
public interface AboutUsActivityInjector {

    void inject(AboutUsActivity instance);
}
