/*
 * Base activity that lazily builds one Hilt activity component manager per instance, injects
 * fields before the base class's onCreate, and gives view models Hilt's default factory. The
 * component manager is created on the first call to componentManager() or generatedComponent(),
 * and inject() casts that component to a per-screen injector interface.
 */
package app.inject.component;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.common.core.basic.view.activity.BasicActivity;
import com.sytarix.guagua.mine.ui.activity.SignActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Activity 基类，通过 Hilt 自动注入
 */

public abstract class BaseInjectActivity extends BasicActivity implements GeneratedComponentManager<Object> {
    /**
     * Double-checked lazy initialisation: volatile lets a thread that skips the lock see a fully
     * built manager, and the lock stops two managers being created for one activity.
     */
    public volatile ActivityComponentManager componentManager = null;
    public final Object componentManagerLock = new Object();

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }


    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are already set when the base
        // class's onCreate runs.
        inject();
        super.onCreate(savedInstanceState);
    }

    // Only the sign screen is injected here; another subclass overrides this with its own injector.
    public void inject() {
        // The instanceof check means a subclass that is not a SignActivity and does not override
        // this method gets no injection here.
        if (this instanceof SignActivity) {
            ((SignActivityInjector) this.generatedComponent()).inject((SignActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses Hilt's activity view-model factory when one is returned, and falls back to the base
        // class's default factory when it is null.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();

    }
}
