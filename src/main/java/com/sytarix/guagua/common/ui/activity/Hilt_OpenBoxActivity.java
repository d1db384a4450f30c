/*
 * Hilt base for OpenBoxActivity. It lazily creates an activity component manager, injects the
 * activity through OpenBoxComponent in onCreate, and supplies a Hilt view-model factory whenever
 * one exists.
 */
package com.sytarix.guagua.common.ui.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.di.component.OpenBoxComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OpenBoxActivity extends LightLoadingBasicActivity implements GeneratedComponentManager<Object> {
  /**
   * Created on the first call to componentManager; volatile so that a thread reading it as
   * non-null also sees the fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so that concurrent first calls still build a single manager.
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
    // Injection comes before super.onCreate, so LightLoadingBasicActivity's onCreate and anything
    // it triggers already see the injected fields.
    inject();
    super.onCreate(savedInstanceState);
  }

  public void inject() {
    ((OpenBoxComponent) generatedComponent()).inject(UnsafeCasts.<OpenBoxActivity>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    // Uses the superclass's default factory when Hilt returns null.
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }
}
