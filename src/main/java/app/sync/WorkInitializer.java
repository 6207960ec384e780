/*
 * Schedules pending work in the background for each transport context that still has stored
 * events. start hands scheduleDispatch to the executor, which holds the synchronization guard
 * while it loads the active contexts and schedules each one.
 */
package app.sync;

import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

public class WorkInitializer {
    private final Executor executor;
    private final EventStore eventStore;
    private final WorkScheduler scheduler;
    private final SynchronizationGuard guard;
    /**
     * Package-private, so outside code obtains instances through WorkInitializerFactory.
     */
    WorkInitializer(
            Executor executor, EventStore eventStore,
            WorkScheduler scheduler,
            SynchronizationGuard guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.guard = guard;
    }

    // Reschedules every stored event while holding the guard.
    private void scheduleDispatch() {
        guard.runCriticalSection(
                () -> {
                    // Each context gets its own schedule call with 1 as the second argument. If
                    // there are no active contexts, nothing is scheduled.
                    for (TransportContext transportContext : eventStore.loadActiveContexts()) {
                        scheduler.schedule(transportContext, 1);
                    }
                    // The critical section must return a value, and nothing uses it here.
                    return null;
                });
    }

    public void start() {
        executor.execute(this::scheduleDispatch);
    }
}
