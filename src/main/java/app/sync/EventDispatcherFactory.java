package app.sync;

import factories.InstanceFactory;

import guard.SyncGuard;

import providers.ValueProvider;

import java.util.concurrent.Executor;

import store.EventStore;

/**
 * Builds a new EventDispatcher on every get(). Nothing is cached here.
 */
public final class EventDispatcherFactory implements InstanceFactory<EventDispatcher> {
  private final ValueProvider<Executor> executorProvider;

  private final ValueProvider<EventStore> eventStoreProvider;

  private final ValueProvider<JobScheduler> schedulerProvider;

  private final ValueProvider<SyncGuard> uploaderProvider;

  public EventDispatcherFactory(ValueProvider<Executor> executorProvider,
      ValueProvider<EventStore> eventStoreProvider, ValueProvider<JobScheduler> schedulerProvider,
      ValueProvider<SyncGuard> uploaderProvider) {
    this.executorProvider = executorProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.schedulerProvider = schedulerProvider;
    this.uploaderProvider = uploaderProvider;
  }

  @Override
  public EventDispatcher get() {
    // The providers are read at each get(), not when the factory is built, so later calls can
    // receive different instances.
    return newInstance(executorProvider.get(), eventStoreProvider.get(), schedulerProvider.get(), uploaderProvider.get());
  }

  /**
   * Only wraps the constructor. The providers are stored as given.
   */
  public static EventDispatcherFactory create(ValueProvider<Executor> executorProvider,
      ValueProvider<EventStore> eventStoreProvider, ValueProvider<JobScheduler> schedulerProvider,
      ValueProvider<SyncGuard> uploaderProvider) {
    return new EventDispatcherFactory(executorProvider, eventStoreProvider, schedulerProvider, uploaderProvider);
  }

  /**
   * Public entry point that lets callers outside the package create a dispatcher, since its
   * constructor is package-private.
   */
  public static EventDispatcher newInstance(Executor executor, EventStore eventStore,
      JobScheduler scheduler, SyncGuard uploader) {
    return new EventDispatcher(executor, eventStore, scheduler, uploader);
  }
}
