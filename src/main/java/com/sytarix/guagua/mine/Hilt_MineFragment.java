/*
 * Connects MineFragment to Hilt. On attach it wraps the host context with FragmentComponentManager
 * and injects the subclass through MineFragmentInjector. From then on getContext returns that
 * wrapper, and the inflater handed to the fragment is wrapped the same way, so inflated views see
 * the fragment's component. The component manager is made lazily and only once, and Hilt's
 * fragment ViewModel factory is preferred over the inherited one.
 */
package com.sytarix.guagua.mine;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.sytarix.guagua.common.ui.fragment.LoadingBasicFragment;

import app.mine.MineFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MineFragment extends LoadingBasicFragment
    implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  private void initializeComponentContext() {
    // Both onAttach overloads call this, but the null check makes the wrapping and the injection
    // happen only on the first attach.
    if (componentContext == null) {
      // Uses super.getContext() because this class's getContext returns componentContext, which is
      // still null at this point.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  public void inject() {
    ((MineFragmentInjector) generatedComponent())
        .inject(UnsafeCasts.<MineFragment>unsafeCast(this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null until onAttach has run initializeComponentContext.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }

    return super.getDefaultViewModelProviderFactory();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager
        .createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    // A later attach is accepted only to the same activity the wrapper was built on; attaching to
    // a different activity fails this check.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
