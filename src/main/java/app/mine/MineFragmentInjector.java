/*
 * Hilt entry point in the fragment component whose inject method performs field injection into
 * MineFragment.
 */
package app.mine;

import com.sytarix.guagua.mine.MineFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MineFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MineFragmentInjector {
    void inject(MineFragment mineFragment);
}
