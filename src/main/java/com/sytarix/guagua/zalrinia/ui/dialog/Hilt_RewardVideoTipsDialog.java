/*
 * Hilt injection base for a dialog fragment: on the first attach it wraps the host context in a
 * component-bound wrapper and injects the dialog through the fragment component, which is built
 * lazily and reused by generatedComponent(). getContext hands out that wrapper and so returns null
 * before attach; inflaters get the same wrapping. ViewModel lookups use the Hilt fragment factory
 * when one exists.
 */
package com.sytarix.guagua.zalrinia.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.common.core.basic.view.dialog.BasicDialog;

import app.core.walkearn.ui.dialog.RewardVideoTipsDialogComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RewardVideoTipsDialog extends BasicDialog implements GeneratedComponentManager<Object> {

  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  
  /**
   * Only the first call wraps and injects, because componentContext is set before inject() runs.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
      inject();
    }
  }

  
/**
 * Double-checked locking: the lock is taken only while the manager is still null, and every caller
 * then gets the same instance.
 */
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

  
/**
 * Overridable hook; componentManager() calls it only while no manager is cached.
 */
public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(this);
    if (defaultFactory != null) {
      return defaultFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  /**
   * The cast requires the generated component to implement RewardVideoTipsDialogComponent; a
   * mismatch fails with ClassCastException here.
   */
  public void inject() {
    ((RewardVideoTipsDialogComponent) generatedComponent()).inject(UnsafeCasts.<RewardVideoTipsDialog>unsafeCast(this));
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if this is first onAttach.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    // Reached only if the activity check passed; a repeat attach to the same activity changes
    // nothing here.
    initializeComponentContext();
  }
}
