package renlevik;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.CountDownLatch;

import io.reactivex.rxjava3.internal.util.BlockingHelper;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

/**
 * A combined {@link SingleObserver}, {@link CompletableObserver} and {@link MaybeObserver}
 * that blocks the current thread until the upstream signals.
 *
 * @param <T> the success value type
 */
public final class BlockingSingleObserver<T> extends CountDownLatch
        implements SingleObserver<T>, CompletableObserver, MaybeObserver<T> {

    /**
     * Plain fields. countDown before await gives the happens-before edge that publishes them to
     * the waiting thread.
     */
    T value;
    Throwable error;
    /** Holds the upstream to dispose in case the blocking wait should be interrupted. */
    Disposable upstream;
    /**
     * Volatile so that a cancel from the waiting thread is seen by onSubscribe on the upstream
     * thread. If cancel comes first, the arriving Disposable is disposed at once.
     */
    volatile boolean cancelled;

    /**
     * Construct a blocking single observer with a count value of 1.
     */
    public BlockingSingleObserver() {
        super(1);
    }

    @Override
    public void onSuccess(T value) {
        this.value = value;
        countDown();
    }

    @Override
    public void onError(Throwable error) {
        this.error = error;
        countDown();
    }

    @Override
    public void onComplete() {
        countDown();
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        if (cancelled) {
            d.dispose();
        }
    }

    /**
     * Block until the upstream signals an event, that event is then returned
     * or throws a {@code RuntimeException} wrapping a checked exception.
     * @return the value received
     */
    public T blockingGet() {
        // The wait and the non-blocking check are skipped when a signal has already arrived. On
        // interrupt the upstream is disposed before the wrapped exception is thrown.
        if (getCount() != 0) {
            try {
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                cancel();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }

        // The error takes precedence over the value. After onComplete both are unset, so null is
        // returned.
        Throwable error = this.error;
        if (error != null) {
            throw ExceptionHelper.wrapOrThrow(error);
        }
        return value;
    }

    void cancel() {
        cancelled = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }
}
