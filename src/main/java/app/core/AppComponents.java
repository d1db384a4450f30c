/*
 * Declares the Dagger component tree: a Singleton root component plus subcomponents for retained
 * activity state, activities, fragments, views, views inside fragments and services, each
 * subcomponent with a builder interface. Each small module names one subcomponent and binds its
 * builder to the matching Hilt builder type, and the component that installs that module becomes
 * the subcomponent's parent. The resulting chain runs root, retained, activity, fragment, fragment
 * view, with plain views under activities and services under the root. The injector interfaces
 * each component implements decide which classes it must offer inject methods for.
 */
package app.core;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import app.advertisement.player.AdvertisementPlayerInjector;
import app.advertisement.model.AdViewModelModule;
import app.di.provider.AppModule;
import app.di.component.OpenBoxComponent;
import app.di.component.WebComponent;
import app.splash.SplashInjector;
import app.main.data.MainViewModelModule;
import app.main.ui.MainActivityInjector;
import app.mine.MineFragmentInjector;
import app.mine.data.MineViewModelModule;
import app.inject.component.AboutUsActivityInjector;
import app.inject.component.InviteFriendActivityInjector;
import app.inject.component.LoginActivityInjector;
import app.inject.component.MyInvitationActivityInjector;
import app.inject.component.MyInvitationFragmentInjector;
import app.inject.component.SignActivityInjector;
import app.inject.component.WithdrawActivityInjector;
import app.inject.component.WithdrawRecordActivityInjector;
import app.inject.component.WithdrawRecordFragmentInjector;
import app.zalrinia.ZalriNiaFragmentInjector;
import app.zalrinia.data.ZalriNiaViewModelModule;
import app.core.walkearn.ui.dialog.RewardVideoTipsDialogComponent;
import app.network.NetworkModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * App的各级组件及其Builder绑定模块
 */
public final class AppComponents {

    /**
     * Installs AppModule and NetworkModule, which back the cached network chain, plus the builder
     * modules that make ActivityRetainedComponent and ServiceComponent its children; the Singleton
     * scope ties scoped bindings to this component's lifetime.
     */
    @Component(modules = {AppModule.class, ActivityRetainedBuilderModule.class, ServiceBuilderModule.class,
            dagger.hilt.android.internal.modules.ApplicationContextModule.class, NetworkModule.class})
    @Singleton
    public abstract static class ApplicationComponent implements AppInjector,
            app.core.ApplicationComponent, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            GeneratedComponent {
    }

    /**
     * The four view model modules sit at this level, so their bindings are visible to the activity
     * and fragment components below; ActivityBuilderModule makes ActivityComponent its child.
     */
    @Subcomponent(modules = {AdViewModelModule.class, ActivityBuilderModule.class, MainViewModelModule.class,
            MineViewModelModule.class, ZalriNiaViewModelModule.class})
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedComponent implements
            app.core.ActivityRetainedComponent,
            dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {
        // Exposed to callers under the dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder type through ActivityRetainedBuilderModule.
        @Subcomponent.Builder
        public interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        }
    }

    /**
     * DisableInstallInCheck lets this module go without an InstallIn annotation, since it is
     * listed directly in a component's modules; the same applies to each builder module below.
     */
    @Module(subcomponents = ActivityRetainedComponent.class)
    @DisableInstallInCheck
    public interface ActivityRetainedBuilderModule {
        @Binds
        dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bindActivityRetainedComponentBuilder(
                ActivityRetainedComponent.ActivityRetainedComponentBuilder builder);
    }

    /**
     * Implements every activity injector interface, so it must offer an inject method for each;
     * FragmentBuilderModule and ViewBuilderModule make fragment and view components its children,
     * and the view model factory modules supply the activity's factory set.
     */
    @Subcomponent(modules = {FragmentBuilderModule.class, ViewBuilderModule.class, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityModule.class,
            dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class, ViewModelFactoryModules.ActivityModule.class})
    @ActivityScoped
    public abstract static class ActivityComponent implements
            OpenBoxComponent,
            WebComponent,
            SplashInjector,
            MainActivityInjector,
            AboutUsActivityInjector,
            InviteFriendActivityInjector,
            LoginActivityInjector,
            MyInvitationActivityInjector,
            SignActivityInjector,
            WithdrawActivityInjector,
            WithdrawRecordActivityInjector,
            app.core.ActivityComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
            dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
            GeneratedComponent {

        @Subcomponent.Builder
        public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        }
    }

    @Module(subcomponents = ActivityComponent.class)
    @DisableInstallInCheck
    public interface ActivityBuilderModule {
        /**
         * Callers that request Hilt's ActivityComponentBuilder receive this subcomponent's
         * builder; Binds creates no object, it only declares the alias.
         */
        @Binds
        dagger.hilt.android.internal.builders.ActivityComponentBuilder bindActivityComponentBuilder(ActivityComponent.ActivityComponentBuilder builder);
    }

    /**
     * Fragment-level injectors, including the advertisement player and the reward video dialog,
     * live here; FragmentViewBuilderModule makes FragmentViewComponent its child.
     */
    @Subcomponent(modules = {
            FragmentViewBuilderModule.class,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentModule.class,
            ViewModelFactoryModules.FragmentModule.class})
    @FragmentScoped
    public abstract static class FragmentComponent implements AdvertisementPlayerInjector, MineFragmentInjector,
            MyInvitationFragmentInjector,
            WithdrawRecordFragmentInjector,
            ZalriNiaFragmentInjector,
            RewardVideoTipsDialogComponent,
            app.core.FragmentComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
            dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            GeneratedComponent {
        @Subcomponent.Builder
        public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        }
    }

    @Module(subcomponents = FragmentComponent.class)
    @DisableInstallInCheck
    public interface FragmentBuilderModule {
        @Binds
        dagger.hilt.android.internal.builders.FragmentComponentBuilder
        bindFragmentComponentBuilder(FragmentComponent.FragmentComponentBuilder builder);
    }

    /* View */
    @Subcomponent
    @ViewScoped
    public abstract static class ViewComponent implements app.core.ViewComponent,
            GeneratedComponent {
        @Subcomponent.Builder
        public interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
        }
    }

    @Module(subcomponents = ViewComponent.class)
    @DisableInstallInCheck
    public interface ViewBuilderModule {
        @Binds
        dagger.hilt.android.internal.builders.ViewComponentBuilder bindViewComponentBuilder(ViewComponent.ViewComponentBuilder builder);
    }

    /**
     * As a child of FragmentComponent it can see fragment-level bindings, unlike ViewComponent,
     * which sits under the activity.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class FragmentViewComponent implements
            dagger.hilt.android.components.ViewWithFragmentComponent,
            GeneratedComponent {
        @Subcomponent.Builder
        public interface FragmentViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
        }
    }

    @Module(subcomponents = FragmentViewComponent.class)
    @DisableInstallInCheck
    public interface FragmentViewBuilderModule {
        @Binds
        dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bindFragmentViewComponentBuilder(FragmentViewComponent.FragmentViewComponentBuilder builder);
    }

    /**
     * Installs no modules, so it adds no bindings of its own; ServiceBuilderModule attaches it to
     * the root.
     */
    @Subcomponent
    @ServiceScoped
    public abstract static class ServiceComponent implements app.core.ServiceComponent,
            GeneratedComponent {
        @Subcomponent.Builder
        public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        }
    }

    @Module(subcomponents = ServiceComponent.class)
    @DisableInstallInCheck
    public interface ServiceBuilderModule {
        @Binds
        dagger.hilt.android.internal.builders.ServiceComponentBuilder bindServiceComponentBuilder(ServiceComponent.ServiceComponentBuilder builder);
    }
}
