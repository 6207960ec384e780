/*
 * Base for RxJava operators that sit between an upstream source and a downstream Observer while
 * presenting themselves as a fusable queue of R. onSubscribe stores the upstream Disposable, keeps
 * it as a queue when it supports fusion, and then subscribes downstream and calls the onStart
 * hook. Terminal events pass through at most once, guarded by done. dispose, isDisposed, isEmpty
 * and clear delegate to upstream or its queue, and subclasses supply onNext, poll and
 * requestFusion.
 */
package rx.operators;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.fuseable.QueueFuseable;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class BasicFuseableObserver<T, R> implements Observer<T>, QueueDisposable<R> {
    protected final Observer<? super R> downstream;

    /**
     * Set in onSubscribe. dispose, isDisposed and fail require that onSubscribe has already run.
     */
    protected Disposable upstream;

    /**
     * Set only when upstream's Disposable is a QueueDisposable. clear and isEmpty rely on it.
     */
    protected QueueDisposable<T> queue;

    /**
     * Set by the first terminal event. After that, onError goes to RxJavaPlugins.onError and
     * onComplete is dropped.
     */
    protected boolean done;

    /**
     * Holds the mode upstream granted. It stays 0, the value of QueueFuseable.NONE, until a fusion
     * request is accepted.
     */
    protected int sourceMode;

    public BasicFuseableObserver(Observer<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // If validate returns false, as for a null or a repeated subscription, nothing else here
        // runs.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof QueueDisposable) {
                @SuppressWarnings("unchecked")
                QueueDisposable<T> qs = (QueueDisposable<T>) d;
                this.queue = qs;
            }

            // If a subclass makes canFuse return false, neither downstream.onSubscribe nor onStart
            // runs here.
            if (canFuse()) {
                // Downstream receives this observer as its Disposable, so its dispose reaches
                // upstream through dispose().
                downstream.onSubscribe(this);

                // onStart runs after downstream has its Disposable, so a subclass can start
                // emitting from here.
                onStart();
            }
        }
    }

    protected void onStart() {
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // A second error cannot go downstream, so it is sent to the global error handler.
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void clear() {
        queue.clear();
    }

    protected boolean canFuse() {
        return true;
    }

    /**
     * Fatal errors are rethrown at once. Any other error disposes upstream first and is then
     * passed to onError.
     */
    protected final void fail(Throwable t) {
        Exceptions.throwIfFatal(t);
        upstream.dispose();
        onError(t);
    }

    // Forwards the fusion request to the upstream queue unless a thread boundary is requested.
    protected final int requestUpstreamFusion(int mode) {
        QueueFuseable<T> qs = queue;
        if (qs != null && (mode & QueueFuseable.BOUNDARY) == 0) {
            int m = qs.requestFusion(mode);
            // Example: if upstream grants SYNC, sourceMode becomes SYNC and SYNC is returned. A
            // NONE answer leaves sourceMode unchanged.
            if (m != QueueFuseable.NONE) {
                sourceMode = m;
            }
            return m;
        }
        // Fusion is refused when there is no upstream queue or when the caller asks for BOUNDARY.
        return QueueFuseable.NONE;
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public final boolean offer(R value) {
        // Fused consumers only poll from this queue; offering into it is rejected.
        throw new UnsupportedOperationException("Should not be called!");
    }
}
