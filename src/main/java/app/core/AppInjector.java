/*
 * Entry point installed in the application component, declaring that the App instance can be
 * injected.
 */
package app.core;

import com.sytarix.guagua.App;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * App的注入入口
 */
@InstallIn(app.core.ApplicationComponent.class)
@OriginatingElement(topLevelClass = App.class)
@GeneratedEntryPoint
public interface AppInjector {
    void inject(App app);
}
