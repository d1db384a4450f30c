package app.zalrinia;

import com.sytarix.guagua.zalrinia.ZalriNiaFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component that injects the fields of ZalriNiaFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = ZalriNiaFragment.class
)
@GeneratedEntryPoint
public interface ZalriNiaFragmentInjector {
    void inject(ZalriNiaFragment instance);
}
