/*
 * Builds the application-wide Hilt component and injects the App subclass with it. The anonymous
 * ComponentSupplier is handed to ApplicationComponentManager, which calls it to build
 * AppComponentImpl with a context module wrapping this application. Both generatedComponent and
 * onCreate reach the component through that manager.
 */
package com.sytarix.guagua;

import androidx.annotation.CallSuper;

import com.common.core.basic.BasicApp;

import app.core.AppInjector;
import app.core.AppComponentImpl;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_App extends BasicApp implements GeneratedComponentManager<Object> {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return AppComponentImpl.builder()
              .contextModule(new ApplicationContextModule(Hilt_App.this))
              .build();
        }
      });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate() {
    ((AppInjector) generatedComponent()).inject(UnsafeCasts.<App>unsafeCast(this));
    // Injection runs before BasicApp.onCreate, so any code there can already use the injected
    // fields.
    super.onCreate();
  }
}
