/*
 * Hilt entry point installed in the activity component; its inject method fills the injected
 * fields of a WithdrawActivity, and the generated activity component implements it.
 */
package app.inject.component;

import com.sytarix.guagua.mine.ui.activity.WithdrawActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = WithdrawActivity.class
)
@GeneratedEntryPoint
public interface WithdrawActivityInjector {
    void inject(WithdrawActivity instance);
}
