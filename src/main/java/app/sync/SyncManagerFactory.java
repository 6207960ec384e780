package app.sync;

import android.content.Context;

import backend.Database;

import factories.InstanceFactory;

import guard.SyncGuard;

import providers.ValueProvider;

import java.util.concurrent.Executor;

import store.EventStore;
import store.StoreConfig;

import time.Clock;

/**
 * Builds a new SyncManager on every get(). Nothing is cached here.
 */
public final class SyncManagerFactory implements InstanceFactory<SyncManager> {
  private final ValueProvider<Context> contextProvider;

  private final ValueProvider<Database> dbProvider;

  private final ValueProvider<EventStore> eventStoreProvider;

  private final ValueProvider<JobScheduler> schedulerProvider;

  private final ValueProvider<Executor> executorProvider;

  private final ValueProvider<SyncGuard> uploaderProvider;

  private final ValueProvider<Clock> clockProvider;

  /**
   * Same type as clockProvider. Swapping the two clocks still compiles, so argument order must be
   * kept by hand.
   */
  private final ValueProvider<Clock> uptimeClockProvider;

  private final ValueProvider<StoreConfig> configProvider;

  public SyncManagerFactory(ValueProvider<Context> contextProvider,
      ValueProvider<Database> dbProvider, ValueProvider<EventStore> eventStoreProvider,
      ValueProvider<JobScheduler> schedulerProvider, ValueProvider<Executor> executorProvider,
      ValueProvider<SyncGuard> uploaderProvider, ValueProvider<Clock> clockProvider,
      ValueProvider<Clock> uptimeClockProvider, ValueProvider<StoreConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.schedulerProvider = schedulerProvider;
    this.executorProvider = executorProvider;
    this.uploaderProvider = uploaderProvider;
    this.clockProvider = clockProvider;
    this.uptimeClockProvider = uptimeClockProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SyncManager get() {
    // Each call reads every provider once, in constructor parameter order. Provider scoping
    // decides whether the instances are shared.
    return newInstance(contextProvider.get(), dbProvider.get(), eventStoreProvider.get(), schedulerProvider.get(), executorProvider.get(), uploaderProvider.get(), clockProvider.get(), uptimeClockProvider.get(), configProvider.get());
  }

  /**
   * Only wraps the constructor. The providers are stored as given.
   */
  public static SyncManagerFactory create(ValueProvider<Context> contextProvider,
      ValueProvider<Database> dbProvider, ValueProvider<EventStore> eventStoreProvider,
      ValueProvider<JobScheduler> schedulerProvider, ValueProvider<Executor> executorProvider,
      ValueProvider<SyncGuard> uploaderProvider, ValueProvider<Clock> clockProvider,
      ValueProvider<Clock> uptimeClockProvider, ValueProvider<StoreConfig> configProvider) {
    return new SyncManagerFactory(contextProvider, dbProvider, eventStoreProvider, schedulerProvider, executorProvider, uploaderProvider, clockProvider, uptimeClockProvider, configProvider);
  }

  /**
   * Direct construction without providers, for callers that already hold the dependencies.
   */
  public static SyncManager newInstance(Context context, Database db, EventStore eventStore, JobScheduler scheduler,
      Executor executor, SyncGuard uploader, Clock clock,
      Clock uptimeClock, StoreConfig config) {
    return new SyncManager(context, db, eventStore, scheduler, executor, uploader, clock, uptimeClock, config);
  }
}
