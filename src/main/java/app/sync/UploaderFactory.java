/*
 * Supplies Uploader instances to a Dagger graph from nine providers. get() reads each provider
 * once and passes the values, in order, to newInstance, which calls the Uploader constructor.
 * create is the static entry point that builds the factory, and newInstance can also be called
 * directly with objects already in hand. The factory keeps no state beyond its providers, so
 * concurrent get() calls share nothing held here.
 */
package app.sync;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

import dagger.internal.Factory;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import javax.inject.Provider;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * Builds a new Uploader on every get(). Nothing is cached here.
 */
public final class UploaderFactory implements Factory<Uploader> {
  /**
   * Each provider field is read only inside get() and never in the constructor, so the
   * dependencies are resolved again for each Uploader.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BackendRegistry> backendRegistryProvider;

  private final Provider<EventStore> eventStoreProvider;

  private final Provider<WorkScheduler> schedulerProvider;

  /**
   * The Executor the Uploader receives. Which threads it runs on is set by whatever binding
   * supplies it.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<SynchronizationGuard> guardProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Same type as clockProvider. Swapping the two clocks still compiles, so argument order must be
   * kept by hand.
   */
  private final Provider<Clock> uptimeClockProvider;

  private final Provider<ClientHealthMetricsStore> clientHealthMetricsStoreProvider;

  /**
   * Stores the providers without calling any of them. A null provider is not checked here and
   * throws NullPointerException only when get() reaches it.
   */
  public UploaderFactory(Provider<Context> contextProvider,
      Provider<BackendRegistry> backendRegistryProvider, Provider<EventStore> eventStoreProvider,
      Provider<WorkScheduler> schedulerProvider, Provider<Executor> executorProvider,
      Provider<SynchronizationGuard> guardProvider, Provider<Clock> clockProvider,
      Provider<Clock> uptimeClockProvider, Provider<ClientHealthMetricsStore> clientHealthMetricsStoreProvider) {
    this.contextProvider = contextProvider;
    this.backendRegistryProvider = backendRegistryProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.schedulerProvider = schedulerProvider;
    this.executorProvider = executorProvider;
    this.guardProvider = guardProvider;
    this.clockProvider = clockProvider;
    this.uptimeClockProvider = uptimeClockProvider;
    this.clientHealthMetricsStoreProvider = clientHealthMetricsStoreProvider;
  }

  /**
   * For example, if clockProvider returns a new Clock on each call, two get() calls produce two
   * Uploaders holding distinct Clock instances. A provider that returns one shared Clock makes
   * both Uploaders use that same instance.
   */
  @Override
  public Uploader get() {
    // Each call reads every provider once, in constructor parameter order. Provider scoping
    // decides whether the instances are shared.
    return newInstance(contextProvider.get(), backendRegistryProvider.get(), eventStoreProvider.get(), schedulerProvider.get(), executorProvider.get(), guardProvider.get(), clockProvider.get(), uptimeClockProvider.get(), clientHealthMetricsStoreProvider.get());
  }

  /**
   * Only wraps the constructor. The providers are stored as given.
   */
  public static UploaderFactory create(Provider<Context> contextProvider,
      Provider<BackendRegistry> backendRegistryProvider, Provider<EventStore> eventStoreProvider,
      Provider<WorkScheduler> schedulerProvider, Provider<Executor> executorProvider,
      Provider<SynchronizationGuard> guardProvider, Provider<Clock> clockProvider,
      Provider<Clock> uptimeClockProvider, Provider<ClientHealthMetricsStore> clientHealthMetricsStoreProvider) {
    return new UploaderFactory(contextProvider, backendRegistryProvider, eventStoreProvider, schedulerProvider, executorProvider, guardProvider, clockProvider, uptimeClockProvider, clientHealthMetricsStoreProvider);
  }

  /**
   * Direct construction without providers, for callers that already hold the dependencies.
   */
  public static Uploader newInstance(Context context, BackendRegistry backendRegistry, EventStore eventStore, WorkScheduler scheduler,
      Executor executor, SynchronizationGuard guard, Clock clock,
      Clock uptimeClock, ClientHealthMetricsStore clientHealthMetricsStore) {
    // The nine arguments reach the Uploader constructor in exactly this order, with clock before
    // uptimeClock, the same order get() reads its providers in.
    return new Uploader(context, backendRegistry, eventStore, scheduler, executor, guard, clock, uptimeClock, clientHealthMetricsStore);
  }
}
