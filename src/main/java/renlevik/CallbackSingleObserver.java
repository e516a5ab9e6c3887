/*
 * Forwards a Single's terminal signal to one of two callbacks and serves as the Disposable for the
 * subscription. The upstream Disposable lives in the inherited AtomicReference: onSubscribe stores
 * it once, dispose swaps in the DISPOSED marker, and each terminal method sets that marker before
 * its callback runs.
 */
package renlevik;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * A {@link SingleObserver} that calls Consumers when the onError or onSuccess
 * methods are called.
 *
 * @param <T> the value type
 */
public final class CallbackSingleObserver<T>
        extends AtomicReference<Disposable>
        implements SingleObserver<T>, Disposable {

    private static final long serialVersionUID = -7012088219455310787L;

    final Consumer<? super T> onSuccessCallback;
    final Consumer<? super Throwable> onErrorCallback;

    /**
     * Constructs an CallbackSingleObserver with the given onSuccess and onError callbacks.
     *
     * @param onSuccessCallback onSuccess callback
     * @param onErrorCallback onError callback
     */
    public CallbackSingleObserver(Consumer<? super T> onSuccessCallback, Consumer<? super Throwable> onErrorCallback) {
        this.onSuccessCallback = onSuccessCallback;
        this.onErrorCallback = onErrorCallback;
    }

    @Override
    public void onSuccess(T value) {
        // Marking disposed first makes isDisposed report true while the callback runs.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccessCallback.accept(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // Fatal errors are rethrown; anything else goes to the global RxJava error handler,
            // since no downstream remains to receive it.
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onErrorCallback.accept(throwable);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // Wrapping both throwables keeps the original error and the callback's failure
            // together in one report.
            RxJavaPlugins.onError(new CompositeException(throwable, e));
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps the first upstream; a second one is disposed and reported instead of
        // replacing it.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
