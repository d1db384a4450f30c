/*
 * Hilt entry point installed in the activity component; its inject method fills the injected
 * fields of a MyInvitationActivity, and the generated activity component implements it.
 */
package app.inject.component;

import com.sytarix.guagua.mine.ui.activity.MyInvitationActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = MyInvitationActivity.class
)
@GeneratedEntryPoint
public interface MyInvitationActivityInjector {
    void inject(MyInvitationActivity instance);
}
