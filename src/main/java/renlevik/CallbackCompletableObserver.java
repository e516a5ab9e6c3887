package renlevik;

import io.reactivex.rxjava3.core.CompletableObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.exceptions.Exceptions;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * A {@link CompletableObserver} that calls Action and Consumer when the
 * onError() or onComplete methods are called.
 */
public final class CallbackCompletableObserver
        extends AtomicReference<Disposable>
        implements CompletableObserver, Disposable, Consumer<Throwable> {

    private static final long serialVersionUID = -4361286194466301354L;

    final Consumer<? super Throwable> onErrorCallback;
    final Action onCompleteCallback;

    /**
     * Constructor that is used when only Action callback are to be implemented.
     *
     * @param onCompleteCallback The Action callback.
     */
    public CallbackCompletableObserver(Action onCompleteCallback) {
        // Passing itself as the error consumer routes errors through accept, which reports them to
        // the plugin handler wrapped in OnErrorNotImplementedException.
        this.onErrorCallback = this;
        this.onCompleteCallback = onCompleteCallback;
    }

    @Override
    public void accept(Throwable e) {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(e));
    }

    /**
     * {@inheritDoc}
     *
     * If the callback throws, the exception is passed to the plugin error handler.
     */
    @Override
    public void onError(Throwable e) {
        // A failing callback is not thrown upstream. Fatal errors are rethrown by throwIfFatal,
        // and all others go to the plugin handler.
        try {
            onErrorCallback.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }

        // Set after the callback, so isDisposed is still false while the callback runs. Either
        // terminal event ends in the disposed state.
        lazySet(DisposableHelper.DISPOSED);
    }

    /**
     * {@inheritDoc}
     *
     * If the callback throws, the exception is passed to the plugin error handler.
     */
    @Override
    public void onComplete() {
        try {
            onCompleteCallback.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }

        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce allows the upstream to be assigned only once.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // True once DISPOSED is held, whether that came from a terminal event or from dispose.
        return get() == DisposableHelper.DISPOSED;
    }

    /**
     * Constructs a CallbackCompletableObserver with the given onError and onComplete callbacks.
     *
     * @param onErrorCallback
     *            the {@link Consumer} to call when {@code onError} is signalled
     * @param onCompleteCallback
     *            the {@link Action} to call when {@code onComplete} is signalled
     */
    public CallbackCompletableObserver(Consumer<? super Throwable> onErrorCallback, Action onCompleteCallback) {
        this.onErrorCallback = onErrorCallback;
        this.onCompleteCallback = onCompleteCallback;
    }
}
