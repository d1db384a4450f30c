/*
 * Hilt entry point installed in the activity component; BaseInjectActivity casts its generated
 * component to this type to inject a SignActivity's fields.
 */
package app.inject.component;

import com.sytarix.guagua.mine.ui.activity.SignActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = SignActivity.class
)
@GeneratedEntryPoint
public interface SignActivityInjector {
    void inject(SignActivity instance);
}
