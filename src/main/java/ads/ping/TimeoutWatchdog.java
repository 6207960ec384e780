/*
 * Enforces a time limit on a PingSender. The thread starts itself on construction and waits on a
 * one-shot latch. If the latch is not counted down within timeoutMs, or the wait is interrupted,
 * it calls finish on the owner and sets timedOut.
 */
package ads.ping;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class TimeoutWatchdog extends Thread {

    /**
     * Weak, so the watchdog does not keep its owner alive; if the owner was collected, onTimeout
     * does nothing and timedOut stays false.
     */
    private final WeakReference<PingSender> ownerRef;

    private final long timeoutMs;

    final CountDownLatch latch;

    boolean timedOut;

    public TimeoutWatchdog(PingSender pingSender, long timeoutMs) {
        this.ownerRef = new WeakReference<PingSender>(pingSender);
        this.timeoutMs = timeoutMs;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        this.start();
    }

    private final void onTimeout() {
        PingSender pingSender = ownerRef.get();
        if (pingSender != null) {
            pingSender.finish();
            this.timedOut = true;
        }
    }

    // Finishes the owner if the latch is not released within the timeout.
    @Override
    public final void run() {
        try {
            if (!this.latch.await(this.timeoutMs, TimeUnit.MILLISECONDS)) {
                this.onTimeout();
            }
        } catch (InterruptedException e) {
            this.onTimeout();
        }
    }
}
