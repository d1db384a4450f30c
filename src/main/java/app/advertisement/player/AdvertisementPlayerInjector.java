/*
 * Hilt entry point for the fragment component that injects dependencies into an
 * AdvertisementPlayer.
 */
package app.advertisement.player;

import com.sytarix.guagua.common.advertisement.AdvertisementPlayer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = AdvertisementPlayer.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AdvertisementPlayerInjector {
    /**
     * Fills the instance's injectable members from the fragment component.
     */
    void inject(AdvertisementPlayer instance);
}
