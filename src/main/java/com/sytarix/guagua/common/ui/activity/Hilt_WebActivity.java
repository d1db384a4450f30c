/*
 * Hilt base for WebActivity. It builds an activity component manager on demand, injects the
 * activity through WebComponent at the start of onCreate, and prefers Hilt's view-model factory
 * over the inherited one.
 */
package com.sytarix.guagua.common.ui.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.di.component.WebComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebActivity extends LightTitleBarActivity implements GeneratedComponentManager<Object> {
  /**
   * Null until componentManager first runs; volatile so the lock-free read in componentManager
   * sees a completely constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The inner check stops a second thread that waited on the lock from replacing the manager
        // the first thread already built.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Must precede super.onCreate so that LightTitleBarActivity's setup runs with injected fields
    // in place.
    inject();
    super.onCreate(savedInstanceState);
  }

  public void inject() {
    ((WebComponent) generatedComponent()).inject(UnsafeCasts.<WebActivity>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    // Without a Hilt factory the inherited default factory is used.
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }
}
