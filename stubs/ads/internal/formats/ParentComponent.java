// Stand-in for the (unserved) ad SDK internals: the parent component of AdsComponent; it is itself the listener its listener providers pair with the app executor.
package ads.internal.formats;

import ads.base.events.AdEventListener;
import ads.base.view.overlay.OverlayListener;
import android.content.Context;
import java.util.Set;
import java.util.concurrent.Executor;

public class ParentComponent implements ClickListener, DisplayListener, TrackerListener, NetworkListener, LoadingListener, RendererListener,
    OverlayListener, AdEventListener, SignalListener, InteractionListener, InteractionHandler {
  public final AppComponent appComponent;

  public ParentComponent(AppComponent appComponent) { this.appComponent = appComponent; }

  private <T> Provider<ListenerPair<T>> one(T listener) { return ListenerPair.of(() -> listener, appComponent::getExecutor); }

  private <T> Provider<Set<ListenerPair<T>>> set(T listener) { return ListenerPair.setOf(() -> listener, appComponent::getExecutor); }

  public static Provider<Object> clientInfoProvider(ParentComponent c) { return c.appComponent::getInfo; }

  public static Provider<Object> hostContextProvider(ParentComponent c) { return c.appComponent::getContext; }

  public static Provider<Object> optionsProvider(ParentComponent c) { return c.appComponent::getSettings; }

  public static Provider<Object> controllerOptionsProvider(ParentComponent c) { return c.appComponent::getSettings; }

  public static Provider<Context> contextProvider(ParentComponent c) { return c.appComponent::getContext; }

  public static Provider<InteractionHandler> interactionHandlerProvider(ParentComponent c) { return () -> c; }

  public static Provider<Executor> executorProvider(ParentComponent c) { return c.appComponent::getExecutor; }

  public static Provider<ListenerPair<DisplayListener>> displayListenerProvider(ParentComponent c) { return c.one(c); }

  public static Provider<ListenerPair<DisplayListener>> extraDisplayListenerProvider(ParentComponent c) { return c.one(c); }

  public static Provider<ListenerPair<TrackerListener>> trackerListenerProvider(ParentComponent c) { return c.one(c); }

  public static Provider<ListenerPair<TrackerListener>> extraTrackerListenerProvider(ParentComponent c) { return c.one(c); }

  public static Provider<ListenerPair<NetworkListener>> networkListenerProvider(ParentComponent c) { return c.one(c); }

  public static Provider<ListenerPair<NetworkListener>> extraNetworkListenerProvider(ParentComponent c) { return c.one(c); }

  public static Provider<ListenerPair<LoadingListener>> loadingListenerProvider(ParentComponent c) { return c.one(c); }

  public static Provider<ListenerPair<LoadingListener>> extraLoadingListenerProvider(ParentComponent c) { return c.one(c); }

  public static Provider<ListenerPair<LoadingListener>> adLoadingListenerProvider(ParentComponent c) { return c.one(c); }

  public static Provider<ListenerPair<LoadingListener>> viewLoadingListenerProvider(ParentComponent c) { return c.one(c); }

  public static Provider<Set<ListenerPair<ClickListener>>> clickListenerSetProvider(ParentComponent c) { return c.set(c); }

  public static Provider<Set<ListenerPair<ClickListener>>> extraClickListenerSetProvider(ParentComponent c) { return c.set(c); }

  public static Provider<Set<ListenerPair<DisplayListener>>> displayListenerSetProvider(ParentComponent c) { return c.set(c); }

  public static Provider<Set<ListenerPair<DisplayListener>>> extraDisplayListenerSetProvider(ParentComponent c) { return c.set(c); }

  public static Provider<Set<ListenerPair<TrackerListener>>> trackerListenerSetProvider(ParentComponent c) { return c.set(c); }

  public static Provider<Set<ListenerPair<TrackerListener>>> extraTrackerListenerSetProvider(ParentComponent c) { return c.set(c); }

  public static Provider<Set<ListenerPair<NetworkListener>>> networkListenerSetProvider(ParentComponent c) { return c.set(c); }

  public static Provider<Set<ListenerPair<NetworkListener>>> extraNetworkListenerSetProvider(ParentComponent c) { return c.set(c); }

  public static Provider<Set<ListenerPair<RendererListener>>> rendererListenerSetProvider(ParentComponent c) { return c.set(c); }

  public static Provider<Set<ListenerPair<LoadingListener>>> loadingListenerSetProvider(ParentComponent c) { return c.set(c); }

  public static Provider<Set<ListenerPair<LoadingListener>>> extraLoadingListenerSetProvider(ParentComponent c) { return c.set(c); }

  public static Provider<Set<ListenerPair<LoadingListener>>> adLoadingListenerSetProvider(ParentComponent c) { return c.set(c); }

  public static Provider<Set<ListenerPair<OverlayListener>>> overlayListenerSetProvider(ParentComponent c) { return c.set(c); }

  public static Provider<Set<ListenerPair<AdEventListener>>> eventListenerSetProvider(ParentComponent c) { return c.set(c); }

  public static Provider<Set<ListenerPair<SignalListener>>> signalListenerSetProvider(ParentComponent c) { return c.set(c); }

  public static Provider<Set<ListenerPair<InteractionListener>>> interactionListenerSetProvider(ParentComponent c) { return c.set(c); }
}
