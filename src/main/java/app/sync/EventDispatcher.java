package app.sync;

import events.PersistedEvent;

import guard.SyncGuard;

import java.util.concurrent.Executor;

import store.EventStore;

/**
 * Reschedules all persisted events on a background executor.
 */
public class EventDispatcher {
    private final Executor executor;
    private final EventStore eventStore;
    private final JobScheduler scheduler;
    private final SyncGuard uploader;
    /**
     * Package-private, so outside code obtains instances through EventDispatcherFactory.
     */
    EventDispatcher(
            Executor executor, EventStore eventStore,
            JobScheduler scheduler,
            SyncGuard uploader) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.uploader = uploader;
    }

    // Reschedules every stored event while holding the guard.
    private void scheduleDispatch() {
        // Loading and scheduling run as one critical section of the guard. The null return is only
        // there because the lambda must return a value.
        uploader.runCriticalSection(
                () -> {
                    for (PersistedEvent persistedEvent : eventStore.loadPersistedEvents()) {
                        scheduler.schedule(persistedEvent, 1);
                    }
                    return null;
                });
    }

    /**
     * Returns immediately. The rescheduling runs later on the executor thread.
     */
    public void start() {
        executor.execute(this::scheduleDispatch);
    }
}
