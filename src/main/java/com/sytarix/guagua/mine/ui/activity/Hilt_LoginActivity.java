/*
 * Prepares LoginActivity for Hilt. inject() reaches the generated component through a lazily built
 * ActivityComponentManager, casts it to LoginActivityInjector and injects the concrete activity,
 * and onCreate does this before LightBasicActivity's own onCreate.
 * getDefaultViewModelProviderFactory returns Hilt's activity factory unless it is null.
 */
package com.sytarix.guagua.mine.ui.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.common.core.basic.view.activity.LightBasicActivity;

import app.inject.component.LoginActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginActivity extends LightBasicActivity
    implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public void inject() {
    ((LoginActivityInjector) generatedComponent())
        .inject(UnsafeCasts.<LoginActivity>unsafeCast(this));
  }

  /**
   * The first call builds the manager under componentManagerLock; later calls see the volatile
   * field already set and return it without locking.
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
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }

    return super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Injecting first means the base onCreate, and anything it triggers, can rely on the injected
    // fields.
    inject();
    super.onCreate(savedInstanceState);
  }
}
