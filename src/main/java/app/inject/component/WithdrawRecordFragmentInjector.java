/*
 * Hilt entry point installed in the fragment component that injects the nested RecordFragment; the
 * outer WithdrawRecordActivity is recorded as its originating top-level class.
 */
package app.inject.component;

import com.sytarix.guagua.mine.ui.activity.WithdrawRecordActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = WithdrawRecordActivity.class
)
@GeneratedEntryPoint
public interface WithdrawRecordFragmentInjector {
    void inject(WithdrawRecordActivity.RecordFragment instance);
}
