/*
 * Hilt entry point installed in the fragment component that injects the nested InvitationFragment;
 * the outer MyInvitationActivity is recorded as its originating top-level class.
 */
package app.inject.component;

import com.sytarix.guagua.mine.ui.activity.MyInvitationActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = MyInvitationActivity.class
)
@GeneratedEntryPoint
public interface MyInvitationFragmentInjector {

    void inject(MyInvitationActivity.InvitationFragment instance);
}
