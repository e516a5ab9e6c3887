package renlevik;

import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * A {@link SingleObserver} wrapping another {@link SingleObserver} that replaces the
 * {@link Disposable} held by the parent reference when {@code onSubscribe} is called.
 * @param <T> the value type
 */
public final class ReplacingSingleObserver<T> implements SingleObserver<T> {

    final AtomicReference<Disposable> parent;
    final SingleObserver<? super T> downstream;

    public ReplacingSingleObserver(AtomicReference<Disposable> parent,
                                   SingleObserver<? super T> downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onSuccess(T value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The upstream Disposable goes into the shared parent reference and is not passed on.
        // Downstream receives no onSubscribe from this wrapper, so the holder of parent must have
        // given it one already.
        DisposableHelper.replace(parent, d);
    }
}
