/*
 * Builds the application's dependency graph by hand: the root component creates a NetworkConfig,
 * an OkHttpClient, a Retrofit and four API objects lazily, once each, and caches them in volatile
 * fields. Child components are inner classes, so activity and fragment components call the root's
 * getters directly and share its cached objects. An activity component wraps each API in a
 * provider, passes that provider to a view model assisted factory, and gathers the four factories
 * in a map keyed by class name. Fragment components reuse the enclosing activity component's map.
 * Nothing is built until a getter or a provider's get() first needs it.
 */
package app.core;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.advertisement.model.AdService;
import app.advertisement.model.AdViewModelAssistedFactory_Factory;
import app.core.common.di.AdServiceFactory;
import app.di.provider.AppModule;
import app.core.common.di.CommonApiFactory;
import app.core.common.di.MineApiFactory;
import app.core.common.di.NetworkConfigFactory;
import app.core.common.di.WalkEarnApiFactory;
import app.main.data.CommonApi;
import app.main.data.MainViewModelAssistedFactoryProvider;
import app.mine.data.MineApi;
import app.mine.data.MineViewModelAssistedFactoryProvider;
import app.zalrinia.data.ZalriNiaApi;
import app.zalrinia.data.ZalriNiaViewModelFactory_Factory;
import app.network.ClientFactory;
import app.network.NetworkModule;
import app.network.RetrofitFactory;
import app.network.config.NetworkConfig;

import com.sytarix.guagua.App;
import com.sytarix.guagua.common.advertisement.AdvertisementPlayer;
import com.sytarix.guagua.common.advertisement.model.AdViewModel_AssistedFactory;
import com.sytarix.guagua.common.ui.activity.OpenBoxActivity;
import com.sytarix.guagua.common.ui.activity.WebActivity;
import com.sytarix.guagua.main.SplashActivity;
import com.sytarix.guagua.main.model.MainViewModel_AssistedFactory;
import com.sytarix.guagua.main.ui.activity.MainActivity;
import com.sytarix.guagua.mine.MineFragment;
import com.sytarix.guagua.mine.model.MineViewModel_AssistedFactory;
import com.sytarix.guagua.mine.ui.activity.AboutUsActivity;
import com.sytarix.guagua.mine.ui.activity.InviteFriendActivity;
import com.sytarix.guagua.mine.ui.activity.LoginActivity;
import com.sytarix.guagua.mine.ui.activity.MyInvitationActivity;
import com.sytarix.guagua.mine.ui.activity.SignActivity;
import com.sytarix.guagua.mine.ui.activity.WithdrawActivity;
import com.sytarix.guagua.mine.ui.activity.WithdrawRecordActivity;
import com.sytarix.guagua.zalrinia.ZalriNiaFragment;
import com.sytarix.guagua.zalrinia.model.ZalriNiaViewModel_AssistedFactory;
import com.sytarix.guagua.zalrinia.ui.dialog.RewardVideoTipsDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * ApplicationComponent的实现，单例依赖通过双重检查懒加载并缓存
 */
public final class AppComponentImpl extends AppComponents.ApplicationComponent {
	/**
	 * Each cache starts as its own MemoizedSentinel instance, which serves both as the
	 * not-yet-built marker and as the lock its getter synchronizes on, so every field has a
	 * separate lock; once built, the field holds the real object and later reads skip the lock.
	 */
	public volatile Object cachedNetworkConfig = new MemoizedSentinel();
	public volatile Object cachedOkHttpClient = new MemoizedSentinel();
	public volatile Object cachedRetrofit = new MemoizedSentinel();
	public volatile Object cachedAdRepository = new MemoizedSentinel();
	public volatile Object cachedMainRepository = new MemoizedSentinel();
	public volatile Object cachedMineRepository = new MemoizedSentinel();
	public volatile Object cachedZalriNiaRepository = new MemoizedSentinel();
	/**
	 * The modules come from the builder and are final, so every lazy creation below receives the
	 * same module instances.
	 */
	public final AppModule appModule;
	public final dagger.hilt.android.internal.modules.ApplicationContextModule contextModule;
	public final NetworkModule networkModule;
	/**
	 * Provider wrappers around the repository getters, handed to the view model factories; each
	 * stays null until its getter is first called.
	 */
	public volatile Provider<AdService>
			adRepositoryProviderCache;
	public volatile Provider<CommonApi>
			mainRepositoryProviderCache;
	public volatile Provider<MineApi>
			mineRepositoryProviderCache;
	public volatile Provider<ZalriNiaApi>
			zalriNiaRepositoryProviderCache;


	/**
	 * Only stores the modules; no dependency is created here.
	 */
	public AppComponentImpl(AppModule appModule, dagger.hilt.android.internal.modules.ApplicationContextModule contextModule,
													 NetworkModule networkModule) {
		this.contextModule = contextModule;
		this.appModule = appModule;
		this.networkModule = networkModule;
	}

	/**
	 * See AppComponentBuilder.build for which modules must be set and which get defaults.
	 */
	public static AppComponentBuilder builder() {
		return new AppComponentBuilder();
	}

	/**
	 * The body is empty, so calling inject on App sets nothing on it.
	 */
	@Override
	public void inject(App application) {
	}

	/**
	 * Each call returns a fresh builder; the retained component it builds keeps no state and
	 * reaches the singletons through this outer instance.
	 */
	@Override
	public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
		return new ActivityRetainedComponentBuilderImpl();
	}

	/**
	 * A fresh builder per call; the service component it builds ignores its service.
	 */
	@Override
	public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
		return new ServiceComponentBuilderImpl();
	}

	/**
	 * Double-checked lazy creation: the unlocked first read avoids locking once the value exists,
	 * and the second read inside the lock catches another thread that finished creating it while
	 * this one waited. The lock is the sentinel read first, so two racing threads contend on the
	 * same object.
	 */
	private AdService getAdRepository() {
		Object local = this.cachedAdRepository;
		if (local instanceof MemoizedSentinel) {
			synchronized (local) {
				local = this.cachedAdRepository;
				if (local instanceof MemoizedSentinel) {
					// Goes through getRetrofit, so all four API objects share the same cached Retrofit
					// instance.
					local = AdServiceFactory.provideAdService(this.appModule, getRetrofit());
					// DoubleCheck.reentrantCheck returns the new value when the field still holds
					// the sentinel, and throws if a recursive call during creation already stored
					// a different instance.
					this.cachedAdRepository =
							DoubleCheck.reentrantCheck(this.cachedAdRepository, local);
				}
			}
		}
		return (AdService) local;
	}

	/**
	 * Caches one SwitchingProvider with id 0, whose get() calls getAdRepository. The
	 * unsynchronized null check can let two threads each create a provider, but both go to the
	 * same memoized getter, so every get() yields the same AdService.
	 */
	private Provider<AdService> getAdRepositoryProvider() {
		Provider<AdService> provider = this.adRepositoryProviderCache;
		if (provider == null) {
			provider = new SwitchingProvider<>(0);
			this.adRepositoryProviderCache = provider;
		}
		return provider;
	}

	/**
	 * Same double-checked pattern as getAdRepository, producing the CommonApi from the shared
	 * Retrofit; SwitchingProvider id 1 leads here.
	 */
	private CommonApi getMainRepository() {
		Object local = this.cachedMainRepository;
		if (local instanceof MemoizedSentinel) {
			synchronized (local) {
				local = this.cachedMainRepository;
				if (local instanceof MemoizedSentinel) {
					local = CommonApiFactory.provideCommonApi(this.appModule, getRetrofit());
					this.cachedMainRepository =
							DoubleCheck.reentrantCheck(this.cachedMainRepository, local);
				}
			}
		}
		return (CommonApi) local;
	}

	/**
	 * Id 1 makes the cached provider's get() call getMainRepository.
	 */
	private Provider<CommonApi> getMainRepositoryProvider() {
		Provider<CommonApi> provider = this.mainRepositoryProviderCache;
		if (provider == null) {
			provider = new SwitchingProvider<>(1);
			this.mainRepositoryProviderCache = provider;
		}
		return provider;
	}

	/**
	 * Same pattern again for MineApi; SwitchingProvider id 2 leads here.
	 */
	private MineApi getMineRepository() {
		Object local = this.cachedMineRepository;
		if (local instanceof MemoizedSentinel) {
			synchronized (local) {
				local = this.cachedMineRepository;
				if (local instanceof MemoizedSentinel) {
					local = MineApiFactory.provideMineApi(this.appModule, getRetrofit());
					this.cachedMineRepository =
							DoubleCheck.reentrantCheck(this.cachedMineRepository, local);
				}
			}
		}
		return (MineApi) local;
	}

	/**
	 * Id 2 makes the cached provider's get() call getMineRepository.
	 */
	private Provider<MineApi> getMineRepositoryProvider() {
		Provider<MineApi> provider = this.mineRepositoryProviderCache;
		if (provider == null) {
			provider = new SwitchingProvider<>(2);
			this.mineRepositoryProviderCache = provider;
		}
		return provider;
	}

	/**
	 * Built from appModule alone and calls no other getter, so its lock is always the innermost
	 * one in a nested first-time creation.
	 */
	private NetworkConfig getNetworkConfig() {
		Object local = this.cachedNetworkConfig;
		if (local instanceof MemoizedSentinel) {
			synchronized (local) {
				local = this.cachedNetworkConfig;
				if (local instanceof MemoizedSentinel) {
					local = NetworkConfigFactory.provideNetworkConfig(this.appModule);
					this.cachedNetworkConfig =
							DoubleCheck.reentrantCheck(this.cachedNetworkConfig, local);
				}
			}
		}
		return (NetworkConfig) local;
	}

	/**
	 * The client is built once and handed to getRetrofit, so every API uses the same OkHttpClient instance.
	 */
	private OkHttpClient getOkHttpClient() {
		Object local = this.cachedOkHttpClient;
		if (local instanceof MemoizedSentinel) {
			synchronized (local) {
				local = this.cachedOkHttpClient;
				if (local instanceof MemoizedSentinel) {
					// If provideClient throws, the assignment below is skipped and the field keeps
					// its sentinel, so the next call tries creation again; the same holds for
					// every cached getter here.
					local = ClientFactory.provideClient(this.networkModule, getNetworkConfig());
					this.cachedOkHttpClient =
							DoubleCheck.reentrantCheck(this.cachedOkHttpClient, local);
				}
			}
		}
		return (OkHttpClient) local;
	}

	/**
	 * Used by all four API getters; it takes the cached client and config, so building it never
	 * creates a second OkHttpClient or NetworkConfig.
	 */
	private Retrofit getRetrofit() {
		Object local = this.cachedRetrofit;
		if (local instanceof MemoizedSentinel) {
			synchronized (local) {
				local = this.cachedRetrofit;
				if (local instanceof MemoizedSentinel) {
					// The client is created before the config is requested here. The client call
					// itself asks for the config, though, so the config is actually built first.
					// First-time creation always nests locks in one order: repository, then Retrofit,
					// then client, then config.
					local = RetrofitFactory.provideRetrofit(this.networkModule, getOkHttpClient(), getNetworkConfig());
					this.cachedRetrofit =
							DoubleCheck.reentrantCheck(this.cachedRetrofit, local);
				}
			}
		}
		return (Retrofit) local;
	}

	/**
	 * Built by WalkEarnApiFactory's provideZalriNiaApi with the shared Retrofit; SwitchingProvider
	 * id 3 leads here.
	 */
	private ZalriNiaApi getZalriNiaRepository() {
		Object local = this.cachedZalriNiaRepository;
		if (local instanceof MemoizedSentinel) {
			synchronized (local) {
				local = this.cachedZalriNiaRepository;
				if (local instanceof MemoizedSentinel) {
					local = WalkEarnApiFactory.provideZalriNiaApi(this.appModule, getRetrofit());
					this.cachedZalriNiaRepository =
							DoubleCheck.reentrantCheck(this.cachedZalriNiaRepository, local);
				}
			}
		}
		return (ZalriNiaApi) local;
	}

	/**
	 * Id 3 makes the cached provider's get() call getZalriNiaRepository.
	 */
	private Provider<ZalriNiaApi> getZalriNiaRepositoryProvider() {
		Provider<ZalriNiaApi> provider = this.zalriNiaRepositoryProviderCache;
		if (provider == null) {
			provider = new SwitchingProvider<>(3);
			this.zalriNiaRepositoryProviderCache = provider;
		}
		return provider;
	}

	/**
	 * Builder for the root component. Setters throw on null. An unset appModule or networkModule
	 * gets a default instance at build time, but contextModule has no default.
	 */
	public static final class AppComponentBuilder {
		/**
		 * Each module field stays null until its setter runs or build() fills in a default.
		 */
		public AppModule appModule;
		public dagger.hilt.android.internal.modules.ApplicationContextModule contextModule;
		public NetworkModule networkModule;

		public AppComponentBuilder() {
		}

		public AppComponentBuilder appModule(AppModule appModule) {
			this.appModule = Preconditions.checkNotNull(appModule);
			return this;
		}

		public AppComponentBuilder contextModule(dagger.hilt.android.internal.modules.ApplicationContextModule contextModule) {
			this.contextModule = Preconditions.checkNotNull(contextModule);
			return this;
		}

		public AppComponentBuilder networkModule(NetworkModule networkModule) {
			this.networkModule = Preconditions.checkNotNull(networkModule);
			return this;
		}

		/**
		 * Defaults are stored into this builder's own fields, so a second build() reuses the same
		 * default module instances, though it returns a new component with its own empty caches.
		 */
		public AppComponents.ApplicationComponent build() {
			if (this.appModule == null) {
				this.appModule = new AppModule();
			}
			Preconditions.checkBuilderRequirement(this.contextModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
			if (this.networkModule == null) {
				this.networkModule = new NetworkModule();
			}
			return new AppComponentImpl(this.appModule, this.contextModule,
					this.networkModule);
		}
	}

	/**
	 * Non-static so that build() creates a retained component bound to this root instance.
	 */
	public final class ActivityRetainedComponentBuilderImpl
			implements AppComponents.ActivityRetainedComponent.ActivityRetainedComponentBuilder {
		public ActivityRetainedComponentBuilderImpl() {
		}

		@Override
		public AppComponents.ActivityRetainedComponent build() {
			return new ActivityRetainedComponentImpl();
		}
	}

	/**
	 * Holds no state: every activity component built from it reads repositories through the root's
	 * caches, so all activities share the same API objects.
	 */
	public final class ActivityRetainedComponentImpl
			extends AppComponents.ActivityRetainedComponent {

		public ActivityRetainedComponentImpl() {
		}

		/**
		 * Each call gives a new builder, and each activity component built from it has its own
		 * provider fields.
		 */
		@Override
		public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
			return new ActivityComponentBuilderImpl();
		}

		/**
		 * The activity is required. activity(null) throws, and build() throws if activity(...) was
		 * never called.
		 */
		public final class ActivityComponentBuilderImpl
				implements AppComponents.ActivityComponent.ActivityComponentBuilder {
			public Activity activity;

			public ActivityComponentBuilderImpl() {
			}

			@Override
			public ActivityComponentBuilderImpl activity(
					Activity activity) {
				this.activity = Preconditions.checkNotNull(activity);
				return this;
			}

			@Override
			public AppComponents.ActivityComponent build() {
				Preconditions.checkBuilderRequirement(this.activity, Activity.class);
				return new ActivityComponentImpl(this.activity);
			}
		}

		/**
		 * The provider fields belong to one activity component, so each activity gets its own view
		 * model factory providers, while the repositories behind them come from the root's shared
		 * caches.
		 */
		public final class ActivityComponentImpl
				extends AppComponents.ActivityComponent {
			public volatile Provider<AdViewModel_AssistedFactory>
					adViewModelFactoryProvider;
			public volatile Provider<MainViewModel_AssistedFactory>
					mainViewModelFactoryProvider;
			public volatile Provider<MineViewModel_AssistedFactory>
					mineViewModelFactoryProvider;
			public volatile Provider<ZalriNiaViewModel_AssistedFactory>
					zalriNiaViewModelFactoryProvider;
			public final Activity activity;

			public ActivityComponentImpl(Activity activity) {
				this.activity = activity;
			}

			/**
			 * Makes a new ViewModelProvider.Factory on each call from the activity, the
			 * Application taken from contextModule, and a freshly built map of the four assisted
			 * factories.
			 */
			private ViewModelProvider.Factory getActivityViewModelProviderFactory() {
				return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(this.activity,
						dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.this.contextModule), getViewModelFactories());
			}

			/**
			 * Creates a new assisted factory on every call; passing the repository provider builds
			 * nothing yet, and the ZalriNiaApi is created at the first get() that reaches
			 * getZalriNiaRepository.
			 */
			private ZalriNiaViewModel_AssistedFactory getZalriNiaViewModelFactory() {
				return ZalriNiaViewModelFactory_Factory.newInstance(getZalriNiaRepositoryProvider());
			}

			/**
			 * Id 3 routes ViewModelSwitchingProvider.get() to getZalriNiaViewModelFactory; the
			 * provider object is reused, but each get() still returns a new factory.
			 */
			private Provider<ZalriNiaViewModel_AssistedFactory> getZalriNiaViewModelFactoryProvider() {
				Provider<ZalriNiaViewModel_AssistedFactory> provider = this.zalriNiaViewModelFactoryProvider;
				if (provider == null) {
					provider = new ViewModelSwitchingProvider<>(3);
					this.zalriNiaViewModelFactoryProvider = provider;
				}
				return provider;
			}

			/**
			 * New factory per call, holding the provider with id 0 so the AdService stays lazy.
			 */
			private AdViewModel_AssistedFactory getAdViewModelFactory() {
				return AdViewModelAssistedFactory_Factory.newInstance(getAdRepositoryProvider());
			}

			/**
			 * Id 0 routes get() to getAdViewModelFactory.
			 */
			private Provider<AdViewModel_AssistedFactory> getAdViewModelFactoryProvider() {
				Provider<AdViewModel_AssistedFactory> provider = this.adViewModelFactoryProvider;
				if (provider == null) {
					provider = new ViewModelSwitchingProvider<>(0);
					this.adViewModelFactoryProvider = provider;
				}
				return provider;
			}

			/**
			 * New factory per call, holding the CommonApi provider.
			 */
			private MainViewModel_AssistedFactory getMainViewModelFactory() {
				return MainViewModelAssistedFactoryProvider.newInstance(getMainRepositoryProvider());
			}

			/**
			 * Id 1 routes get() to getMainViewModelFactory.
			 */
			private Provider<MainViewModel_AssistedFactory> getMainViewModelFactoryProvider() {
				Provider<MainViewModel_AssistedFactory> provider = this.mainViewModelFactoryProvider;
				if (provider == null) {
					provider = new ViewModelSwitchingProvider<>(1);
					this.mainViewModelFactoryProvider = provider;
				}
				return provider;
			}

			// 以ViewModel类名为键的AssistedFactory映射
			@SuppressWarnings({"unchecked", "rawtypes"})
			private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getViewModelFactories() {
				// A new four-entry map is built on every call. The raw Provider casts are needed
				// because each provider is typed to one concrete assisted factory while the map's
				// value type uses a wildcard, which Java generics do not convert directly; the
				// annotation silences the resulting unchecked warning.
				return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(4)
						.put("com.sytarix.guagua.common.advertisement.model.AdViewModel",
								(Provider) getAdViewModelFactoryProvider())
						.put("com.sytarix.guagua.main.model.MainViewModel",
								(Provider) getMainViewModelFactoryProvider())
						.put("com.sytarix.guagua.mine.model.MineViewModel",
								(Provider) getMineViewModelFactoryProvider())
						.put("com.sytarix.guagua.zalrinia.model.ZalriNiaViewModel",
								(Provider) getZalriNiaViewModelFactoryProvider())
						.build();
			}

			/**
			 * New factory per call, holding the MineApi provider.
			 */
			private MineViewModel_AssistedFactory getMineViewModelFactory() {
				return MineViewModelAssistedFactoryProvider.newInstance(getMineRepositoryProvider());
			}

			/**
			 * Id 2 routes get() to getMineViewModelFactory.
			 */
			private Provider<MineViewModel_AssistedFactory> getMineViewModelFactoryProvider() {
				Provider<MineViewModel_AssistedFactory> provider = this.mineViewModelFactoryProvider;
				if (provider == null) {
					provider = new ViewModelSwitchingProvider<>(2);
					this.mineViewModelFactoryProvider = provider;
				}
				return provider;
			}

			/**
			 * New builder per call; the view component it builds keeps nothing from the view.
			 */
			@Override
			public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
				return new ViewComponentBuilderImpl();
			}

			/**
			 * A one-element set holding a newly made factory on each call.
			 */
			@Override
			public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
				return Collections.singleton(getActivityViewModelProviderFactory());
			}

			/**
			 * New builder per call; fragment components it builds are inner to this activity
			 * component and share its factory map.
			 */
			@Override
			public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
				return new FragmentComponentBuilderImpl();
			}

			/**
			 * None of the inject methods below has a body, so this component sets no members on
			 * these activities.
			 */
			@Override
			public void inject(
					InviteFriendActivity activity) {
			}

			@Override
			public void inject(
					MainActivity activity) {
			}

			@Override
			public void inject(WebActivity activity) {

			}

			@Override
			public void inject(
					WithdrawActivity activity) {
			}

			@Override
			public void inject(
					WithdrawRecordActivity activity) {
			}

			@Override
			public void inject(
					OpenBoxActivity activity) {
			}

			@Override
			public void inject(
					SignActivity activity) {
			}

			@Override
			public void inject(
					MyInvitationActivity activity) {
			}

			@Override
			public void inject(
					SplashActivity activity) {
			}

			@Override
			public void inject(
					AboutUsActivity activity) {
			}

			@Override
			public void inject(
					LoginActivity activity) {
			}

			/**
			 * Ids 0 to 3 select the ad, main, mine and ZalriNia assisted factories, matching the
			 * ids used by the provider getters above, and any other id throws AssertionError.
			 * Unlike SwitchingProvider, each get() returns a new object because the factory
			 * getters are not memoized.
			 */
			public final class ViewModelSwitchingProvider<T>
					implements Provider<T> {
				public final int id;

				public ViewModelSwitchingProvider(int id) {
					this.id = id;
				}

				@SuppressWarnings("unchecked")
				@Override
				public T get() {
					switch (this.id) {
						case 0:
							return (T) getAdViewModelFactory();
						case 1:
							return (T) getMainViewModelFactory();
						case 2:
							return (T) getMineViewModelFactory();
						case 3:
							return (T) getZalriNiaViewModelFactory();
						default:
							throw new AssertionError(this.id);
					}
				}
			}

			/**
			 * Accepts the view only to satisfy the builder; it stores nothing and offers no
			 * bindings.
			 */
			public final class ViewComponentImpl
					extends AppComponents.ViewComponent {

				public ViewComponentImpl(View view) {
				}
			}

			/**
			 * build() throws unless view(...) was called first, and view(null) throws.
			 */
			public final class ViewComponentBuilderImpl
					implements AppComponents.ViewComponent.ViewComponentBuilder {
				public View view;

				public ViewComponentBuilderImpl() {
				}

				@Override
				public AppComponents.ViewComponent build() {
					Preconditions.checkBuilderRequirement(this.view, View.class);
					return new ViewComponentImpl(this.view);
				}

				@Override
				public ViewComponentBuilderImpl view(View view) {
					this.view = Preconditions.checkNotNull(view);
					return this;
				}
			}

			/**
			 * Inner class of the activity component, so its factory draws on the enclosing
			 * activity's view model factory map and the same root caches.
			 */
			public final class FragmentComponentImpl
					extends AppComponents.FragmentComponent {
				public final Fragment fragment;

				public FragmentComponentImpl(Fragment fragment) {
					this.fragment = fragment;
				}

				/**
				 * Same inputs as the activity-level factory, with the fragment passed in place of
				 * the activity; a new factory is made each call.
				 */
				private ViewModelProvider.Factory getFragmentViewModelProviderFactory() {
					return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(this.fragment,
							dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponentImpl.this.contextModule), getViewModelFactories());
				}

				@Override
				public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
					return Collections.singleton(getFragmentViewModelProviderFactory());
				}

				/**
				 * New builder per call for views inside this fragment.
				 */
				@Override
				public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
					return new FragmentViewComponentBuilderImpl();
				}

				/**
				 * The inject methods below are empty, so no members of these fragments, the player
				 * or the dialog are set here.
				 */
				@Override
				public void inject(
						MyInvitationActivity.InvitationFragment fragment) {
				}

				@Override
				public void inject(
						AdvertisementPlayer advertisementPlayer) {
				}

				@Override
				public void inject(
						RewardVideoTipsDialog dialog) {
				}

				@Override
				public void inject(
						WithdrawRecordActivity.RecordFragment fragment) {
				}

				@Override
				public void inject(
						MineFragment fragment) {
				}

				@Override
				public void inject(
						ZalriNiaFragment zalriNiaFragment) {
				}

				/**
				 * Ignores its view and provides no bindings.
				 */
				public final class FragmentViewComponentImpl
						extends AppComponents.FragmentViewComponent {

					public FragmentViewComponentImpl(View view) {
					}
				}

				/**
				 * build() throws unless view(...) was called first, and view(null) throws.
				 */
				public final class FragmentViewComponentBuilderImpl
						implements AppComponents.FragmentViewComponent.FragmentViewComponentBuilder {
					public View view;

					public FragmentViewComponentBuilderImpl() {
					}

					@Override
					public AppComponents.FragmentViewComponent build() {
						Preconditions.checkBuilderRequirement(this.view, View.class);
						return new FragmentViewComponentImpl(this.view);
					}

					@Override
					public FragmentViewComponentBuilderImpl view(View view) {
						this.view = Preconditions.checkNotNull(view);
						return this;
					}
				}
			}

			/**
			 * The fragment is required. fragment(null) throws, and build() throws if fragment(...) was
			 * never called.
			 */
			public final class FragmentComponentBuilderImpl
					implements AppComponents.FragmentComponent.FragmentComponentBuilder {
				public Fragment fragment;

				public FragmentComponentBuilderImpl() {
				}

				@Override
				public AppComponents.FragmentComponent build() {
					Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
					return new FragmentComponentImpl(this.fragment);
				}

				@Override
				public FragmentComponentBuilderImpl fragment(Fragment fragment) {
					this.fragment = Preconditions.checkNotNull(fragment);
					return this;
				}
			}
		}
	}

	/**
	 * One class stands in for four Provider types: the id fixed at construction picks which
	 * memoized repository getter get() calls, so every get() for a given id returns the same
	 * instance. Ids 0 to 3 map to ad, main, mine and ZalriNia, and any other id throws
	 * AssertionError.
	 */
	public final class SwitchingProvider<T>
			implements Provider<T> {
		public final int id;

		public SwitchingProvider(int id) {
			this.id = id;
		}

		@SuppressWarnings("unchecked")
		@Override
		public T get() {
			switch (this.id) {
				case 0:
					return (T) getAdRepository();
				case 1:
					return (T) getMainRepository();
				case 2:
					return (T) getMineRepository();
				case 3:
					return (T) getZalriNiaRepository();
				default:
					throw new AssertionError(this.id);
			}
		}
	}

	/**
	 * Ignores the service it is given and provides no bindings.
	 */
	public final class ServiceComponentImpl
			extends AppComponents.ServiceComponent {
		public ServiceComponentImpl(Service service) {
		}
	}

	/**
	 * The service is required. service(null) throws NullPointerException, and build() throws
	 * IllegalStateException if service(...) was never called.
	 */
	public final class ServiceComponentBuilderImpl
			implements AppComponents.ServiceComponent.ServiceComponentBuilder {
		public Service service;

		public ServiceComponentBuilderImpl() {
		}

		@Override
		public AppComponents.ServiceComponent build() {
			Preconditions.checkBuilderRequirement(this.service, Service.class);
			return new ServiceComponentImpl(this.service);
		}

		@Override
		public ServiceComponentBuilderImpl service(Service service) {
			this.service = Preconditions.checkNotNull(service);
			return this;
		}
	}
}
