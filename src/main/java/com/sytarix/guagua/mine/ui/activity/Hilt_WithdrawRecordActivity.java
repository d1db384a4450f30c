package com.sytarix.guagua.mine.ui.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.sytarix.guagua.common.ui.activity.LightTitleBarActivity;

import app.inject.component.WithdrawRecordActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for WithdrawRecordActivity. It holds the Hilt component that performs injection and
 * supplies the default ViewModel factory.
 */
public abstract class Hilt_WithdrawRecordActivity extends LightTitleBarActivity
    implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public void inject() {
    ((WithdrawRecordActivityInjector) generatedComponent())
        .inject(UnsafeCasts.<WithdrawRecordActivity>unsafeCast(this));
  }

  /**
   * Creates the manager once. The volatile read avoids locking after the first call, and the inner
   * check prevents duplicate creation.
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
    // Uses Hilt's factory when one is available, otherwise the factory from the superclass.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }

    return super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection happens before super.onCreate, so the base class's onCreate already sees the
    // injected fields.
    inject();
    super.onCreate(savedInstanceState);
  }
}
