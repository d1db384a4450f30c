package app.splash;

import com.sytarix.guagua.main.SplashActivity;

import f.l.e_2;
import f.l.h.d_2;

/**
 * The topLevelClass argument names SplashActivity, the one type this interface injects.
 */
@e_2(f.l.f.f.a_2.class)
@f.l.g.a_2(topLevelClass = SplashActivity.class)
@d_2
public interface SplashInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
