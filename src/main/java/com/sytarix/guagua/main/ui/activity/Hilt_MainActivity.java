/*
 * Wires MainActivity into Hilt. A lazily created ActivityComponentManager supplies the generated
 * component, which is cast to MainActivityInjector to fill the subclass's fields at the start of
 * onCreate. Its default ViewModel factory comes from Hilt when one is available, and from
 * HasFragmentActivity otherwise.
 */
package com.sytarix.guagua.main.ui.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.common.core.basic.view.activity.HasFragmentActivity;

import app.main.ui.MainActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends HasFragmentActivity
    implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public void inject() {
    ((MainActivityInjector) generatedComponent())
        .inject(UnsafeCasts.<MainActivity>unsafeCast(this));
  }

  /**
   * Created at most once per instance: the unlocked check is the fast path once the field is set,
   * and the re-check under componentManagerLock covers two threads arriving while it is still
   * null.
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
    // Must precede super.onCreate so the fields are filled before HasFragmentActivity's onCreate
    // runs.
    inject();
    super.onCreate(savedInstanceState);
  }
}
