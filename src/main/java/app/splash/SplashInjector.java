/*
 * Hilt entry point in the activity component whose inject method performs field injection into
 * SplashActivity.
 */
package app.splash;

import com.sytarix.guagua.main.SplashActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SplashActivity.class)
@GeneratedEntryPoint
public interface SplashInjector {
    void inject(SplashActivity splashActivity);
}
