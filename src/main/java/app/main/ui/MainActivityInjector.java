/*
 * Hilt entry point in the activity component whose inject method performs field injection into
 * MainActivity.
 */
package app.main.ui;

import com.sytarix.guagua.main.ui.activity.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MainActivity.class)
@GeneratedEntryPoint
public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}
