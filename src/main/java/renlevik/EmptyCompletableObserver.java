package renlevik;

import io.reactivex.rxjava3.core.CompletableObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * A {@link CompletableObserver} that ignores completion, reports errors to the plugin
 * error handler and marks itself disposed on either terminal event.
 *
 * <p>The instances of this class can also be used as ready-to-go disposable instances on onSubscribe.
 */
public final class EmptyCompletableObserver
        extends AtomicReference<Disposable>
        implements CompletableObserver, Disposable {

    /**
     * Useful as a ready-made Disposable: it holds no callbacks, and both terminal events only mark
     * it disposed.
     */
    private static final long serialVersionUID = -7545121636549663526L;

    public EmptyCompletableObserver() {
    }

    @Override
    public void onError(Throwable e) {
        // Disposed before reporting. Errors are never swallowed: each one reaches the plugin
        // handler wrapped in OnErrorNotImplementedException.
        lazySet(DisposableHelper.DISPOSED);
        RxJavaPlugins.onError(new OnErrorNotImplementedException(e));
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onSubscribe(Disposable d) {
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
