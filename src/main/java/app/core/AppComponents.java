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

    @Component(modules = {AppModule.class, ActivityRetainedBuilderModule.class, ServiceBuilderModule.class,
            f.l.f.g.e.c_2.class, NetworkModule.class})
    @Singleton
    public abstract static class ApplicationComponent implements AppInjector,
            app.core.ApplicationComponent, f.l.f.g.c.g_2, f.l.f.g.c.h_2.a_2,
            GeneratedComponent {
    }

    /**
     * Child of ApplicationComponent that is kept across activity recreation. The view model
     * modules are installed here so their bindings are visible to every activity and fragment
     * below it.
     */
    @Subcomponent(modules = {AdViewModelModule.class, ActivityBuilderModule.class, MainViewModelModule.class,
            MineViewModelModule.class, ZalriNiaViewModelModule.class})
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedComponent implements
            app.core.ActivityRetainedComponent,
            f.l.f.g.c.a_2.a_3, GeneratedComponent {
        // Exposed to callers under the f.l.f.g.a.b type through ActivityRetainedBuilderModule.
        @Subcomponent.Builder
        public interface ActivityRetainedComponentBuilder extends f.l.f.g.a.b {
        }
    }

    /**
     * Declaring the subcomponent here makes it a child of whichever component lists this module.
     * DisableInstallInCheck allows the module to be listed directly in a component's modules
     * instead of through InstallIn.
     */
    @Module(subcomponents = ActivityRetainedComponent.class)
    @DisableInstallInCheck
    public interface ActivityRetainedBuilderModule {
        @Binds
        f.l.f.g.a.b bindActivityRetainedComponentBuilder(
                ActivityRetainedComponent.ActivityRetainedComponentBuilder builder);
    }

    /**
     * One per activity. Every injector interface listed here needs a matching inject override in
     * ActivityComponentImpl, or that class no longer compiles.
     */
    @Subcomponent(modules = {FragmentBuilderModule.class, ViewBuilderModule.class, f.l.f.g.b.c_2.b.class,
            f.l.f.g.e.f_2.class, ViewModelFactoryModules.ActivityModule.class})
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
            f.l.f.g.b.c_2.a_2,
            f.l.f.g.c.f_2.a_2,
            f.l.f.g.c.i_2.b,
            GeneratedComponent {

        @Subcomponent.Builder
        public interface ActivityComponentBuilder extends f.l.f.g.a.a_2 {
        }
    }

    @Module(subcomponents = ActivityComponent.class)
    @DisableInstallInCheck
    public interface ActivityBuilderModule {
        @Binds
        f.l.f.g.a.a_2 bindActivityComponentBuilder(ActivityComponent.ActivityComponentBuilder builder);
    }

    /**
     * One per fragment, created from an ActivityComponent. Adding an injector interface here also
     * requires an override in FragmentComponentImpl.
     */
    @Subcomponent(modules = {
            FragmentViewBuilderModule.class,
            f.l.f.g.b.c_2.d_2.class,
            ViewModelFactoryModules.FragmentModule.class})
    @FragmentScoped
    public abstract static class FragmentComponent implements AdvertisementPlayerInjector, MineFragmentInjector,
            MyInvitationFragmentInjector,
            WithdrawRecordFragmentInjector,
            ZalriNiaFragmentInjector,
            RewardVideoTipsDialogComponent,
            app.core.FragmentComponent,
            f.l.f.g.b.c_2.c_3,
            f.l.f.g.c.i_2.c_2,
            GeneratedComponent {
        @Subcomponent.Builder
        public interface FragmentComponentBuilder extends f.l.f.g.a.c_2 {
        }
    }

    @Module(subcomponents = FragmentComponent.class)
    @DisableInstallInCheck
    public interface FragmentBuilderModule {
        @Binds
        f.l.f.g.a.c_2
        bindFragmentComponentBuilder(FragmentComponent.FragmentComponentBuilder builder);
    }

    /* View */
    @Subcomponent
    @ViewScoped
    public abstract static class ViewComponent implements app.core.ViewComponent,
            GeneratedComponent {
        @Subcomponent.Builder
        public interface ViewComponentBuilder extends f.l.f.g.a.e_2 {
        }
    }

    /**
     * Listed by ActivityComponent, so plain views hang off the activity. Views inside fragments
     * use FragmentViewComponent instead.
     */
    @Module(subcomponents = ViewComponent.class)
    @DisableInstallInCheck
    public interface ViewBuilderModule {
        @Binds
        f.l.f.g.a.e_2 bindViewComponentBuilder(ViewComponent.ViewComponentBuilder builder);
    }

    /**
     * For views created inside a fragment. It is reached through FragmentViewBuilderModule, which
     * FragmentComponent lists, so its bindings can see fragment-scoped ones.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class FragmentViewComponent implements
            dagger.hilt.android.components.ViewWithFragmentComponent,
            GeneratedComponent {
        @Subcomponent.Builder
        public interface FragmentViewComponentBuilder extends f.l.f.g.a.f_2 {
        }
    }

    @Module(subcomponents = FragmentViewComponent.class)
    @DisableInstallInCheck
    public interface FragmentViewBuilderModule {
        @Binds
        f.l.f.g.a.f_2 bindFragmentViewComponentBuilder(FragmentViewComponent.FragmentViewComponentBuilder builder);
    }

    /**
     * One per service, attached directly to the application through ServiceBuilderModule.
     */
    @Subcomponent
    @ServiceScoped
    public abstract static class ServiceComponent implements app.core.ServiceComponent,
            GeneratedComponent {
        @Subcomponent.Builder
        public interface ServiceComponentBuilder extends f.l.f.g.a.d_2 {
        }
    }

    @Module(subcomponents = ServiceComponent.class)
    @DisableInstallInCheck
    public interface ServiceBuilderModule {
        @Binds
        f.l.f.g.a.d_2 bindServiceComponentBuilder(ServiceComponent.ServiceComponentBuilder builder);
    }
}
