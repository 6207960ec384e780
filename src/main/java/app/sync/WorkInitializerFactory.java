/*
 * Builds WorkInitializer instances for dependency injection from four providers: executor, event
 * store, scheduler and guard. get reads each provider at call time and passes the results to
 * newInstance. create wraps a set of providers in a new factory.
 */
package app.sync;

import dagger.internal.Factory;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import javax.inject.Provider;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

/**
 * Builds a new WorkInitializer on every get(). Nothing is cached here.
 */
public final class WorkInitializerFactory implements Factory<WorkInitializer> {
  /**
   * The factory holds providers rather than values, so dependencies are looked up on each get call
   * instead of once at construction.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<EventStore> eventStoreProvider;

  private final Provider<WorkScheduler> schedulerProvider;

  private final Provider<SynchronizationGuard> guardProvider;

  public WorkInitializerFactory(Provider<Executor> executorProvider,
      Provider<EventStore> eventStoreProvider, Provider<WorkScheduler> schedulerProvider,
      Provider<SynchronizationGuard> guardProvider) {
    this.executorProvider = executorProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.schedulerProvider = schedulerProvider;
    this.guardProvider = guardProvider;
  }

  @Override
  public WorkInitializer get() {
    // The providers are read in argument order: executor, event store, scheduler, guard.
    return newInstance(executorProvider.get(), eventStoreProvider.get(), schedulerProvider.get(), guardProvider.get());
  }

  public static WorkInitializerFactory create(Provider<Executor> executorProvider,
      Provider<EventStore> eventStoreProvider, Provider<WorkScheduler> schedulerProvider,
      Provider<SynchronizationGuard> guardProvider) {
    // Same as the constructor: it only stores the providers and calls none of them.
    return new WorkInitializerFactory(executorProvider, eventStoreProvider, schedulerProvider, guardProvider);
  }

  /**
   * Public entry point that lets callers outside the package create a WorkInitializer, since its
   * constructor is package-private.
   */
  public static WorkInitializer newInstance(Executor executor, EventStore eventStore,
      WorkScheduler scheduler, SynchronizationGuard guard) {
    return new WorkInitializer(executor, eventStore, scheduler, guard);
  }
}
