/*
 * Hooks AboutUsActivity into Hilt on top of LightTitleBarActivity. onCreate first obtains the
 * generated component from an ActivityComponentManager created once per instance, casts it to
 * AboutUsActivityInjector and injects the subclass, then hands over to the base onCreate.
 * ViewModels default to Hilt's activity factory, with the base factory as fallback.
 */
package com.sytarix.guagua.mine.ui.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.sytarix.guagua.common.ui.activity.LightTitleBarActivity;

import app.inject.component.AboutUsActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AboutUsActivity extends LightTitleBarActivity
    implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public void inject() {
    ((AboutUsActivityInjector) generatedComponent())
        .inject(UnsafeCasts.<AboutUsActivity>unsafeCast(this));
  }

  /**
   * Lazy creation is guarded by a volatile read and a re-check under the lock, so concurrent first
   * calls still yield one shared manager.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // A null result falls through to LightTitleBarActivity's own factory.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }

    return super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Done before super.onCreate so that the base class sees the injected fields.
    inject();
    super.onCreate(savedInstanceState);
  }
}
