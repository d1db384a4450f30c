package app.advertisement.player;

import com.sytarix.guagua.common.advertisement.AdvertisementPlayer;

import f.l.e_2;
import f.l.f.f.d_2;

@e_2(d_2.class)
@f.l.g.a_2(topLevelClass = AdvertisementPlayer.class)
@f.l.h.d_2
public interface AdvertisementPlayerInjector {
    /**
     * Entry point that fills the injected members of an AdvertisementPlayer.
     */
    void inject(AdvertisementPlayer instance);
}
