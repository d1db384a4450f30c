/*
 * Hilt base for the AdvertisementPlayer fragment. On first attach it builds a component context
 * and injects the fragment once, then hands out a Hilt-aware context, layout inflater and
 * view-model factory. The component manager is created lazily and shared by generatedComponent and
 * inject. The fragment must therefore be attached before its component is used, and getContext
 * returns null until then.
 */
package com.sytarix.guagua.common.advertisement;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.advertisement.player.AdvertisementPlayerInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AdvertisementPlayer extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Set on first attach and never cleared; its non-null value is what prevents a second injection.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_AdvertisementPlayer() {
    super();
  }

  public Hilt_AdvertisementPlayer(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // If both onAttach overloads run for one attachment, this guard makes only the first one
    // inject.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check inside the lock keeps two threads from creating separate managers.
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
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment would still hold a context for the old activity, so attaching it to a
    // different activity fails with this message instead of reusing that context.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeComponentContext();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated by the fragment get a context wrapped the same way, so they can reach the
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    // Falls back to the plain Fragment factory when Hilt supplies none.
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  public void inject() {
    ((AdvertisementPlayerInjector) generatedComponent()).inject(UnsafeCasts.<AdvertisementPlayer>unsafeCast(this));
  }
}
