/*
 * Base for view models that turn RxJava streams into Resource states on LiveData. Each subscribe
 * helper posts Idle when subscribed and then forwards each emitted state, or Success(TRUE) when a
 * Completable completes. A stream error is logged and becomes Resource.Error.EmptyError. The
 * caller owns the returned Disposable. The shared compositeDisposable must be assigned, for
 * example through BaseViewModelMembersInjector, before onCleared runs, because onCleared disposes
 * it. The static $default methods fill in the omitted callback for the Flowable and Single
 * helpers.
 */
package app.base;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import resource.Resource;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewModel extends ViewModel {
    /**
     * Left unassigned until injected; getCompositeDisposable, and so onCleared, throws while it is
     * null.
     */
    public CompositeDisposable compositeDisposable;

    // Default-argument bridge: bit 2 of the mask drops the callback.
    public static Disposable subscribeFlowable$default(BaseViewModel viewModel, Flowable flowable,
                                                       MutableLiveData liveData, Function1 callback,
                                                       int mask, Object marker) {
        // A non-null marker signals a super call that uses default arguments, which these bridges
        // reject.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: subscribeUsing");
        }
        // Example: mask 2 or 3 passes a null callback, while mask 0 or 1 keeps the given one,
        // because 1 & 2 is 0.
        return viewModel.subscribeFlowable(flowable, liveData, (mask & 2) != 0 ? null : callback);
    }

    // Default-argument bridge: bit 2 of the mask drops the callback.
    public static Disposable subscribeSingle$default(BaseViewModel viewModel, Single single,
                                                     MutableLiveData liveData, Function1 callback,
                                                     int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: subscribeUsing");
        }
        // Same mask rule as the Flowable bridge: callback kept when mask & 2 is 0.
        return viewModel.subscribeSingle(single, liveData, (mask & 2) != 0 ? null : callback);
    }

    public final CompositeDisposable getCompositeDisposable() {
        CompositeDisposable disposable = this.compositeDisposable;
        if (disposable != null) {
            return disposable;
        } else {
            // This call always throws, so the null return is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
            return null;
        }
    }

    public final Disposable subscribeCompletable(Completable $this$subscribeCompletable,
                                                 final MutableLiveData<Resource<Boolean>> liveData) {
        Intrinsics.checkNotNullParameter($this$subscribeCompletable, "<this>");
        Intrinsics.checkNotNullParameter(liveData, "liveData");

        return $this$subscribeCompletable
                .doOnSubscribe(disposable -> {
                    // LiveData.setValue must run on the main thread, so these streams have to be
                    // subscribed and observed there. Observers see Idle before any result.
                    liveData.setValue((Resource) Resource.Idle.INSTANCE);
                })
                .subscribe(() -> {
                        // A Completable carries no value, so completion is reported as
                        // Success(TRUE).
                        liveData.setValue(new Resource.Success<>(Boolean.TRUE));
                    }, throwable -> {
                    Log.e($this$subscribeCompletable.getClass().getName(),
                            Intrinsics.stringPlus("---> subscribeUsing Error: ", throwable));
                    // After this error the stream has terminated, so the LiveData keeps this Error
                    // as its last value.
                    liveData.setValue(new Resource.Error.EmptyError(
                            ((Throwable) throwable)
                    )
                    );
                });
    }

    @Override
    protected void onCleared() {
        // Guarded so an already disposed container is not disposed twice. It throws if
        // compositeDisposable was never injected.
        if (!this.getCompositeDisposable().isDisposed()) {
            this.getCompositeDisposable().dispose();
        }
        super.onCleared();
    }

    public final <T> Disposable subscribeFlowable(Flowable<Resource<T>> $this$subscribeFlowable,
                                                  final MutableLiveData<Resource<T>> liveData,
                                                  final Function1<? super Resource<? extends T>, Unit> callback) {
        Intrinsics.checkNotNullParameter($this$subscribeFlowable, "<this>");
        Intrinsics.checkNotNullParameter(liveData, "liveData");

        return $this$subscribeFlowable
                .doOnSubscribe(subscription -> {
                    liveData.setValue((Resource<T>) Resource.Idle.INSTANCE);
                })
                .subscribe((state) -> {
                    Intrinsics.checkNotNullParameter(liveData, "liveData");
                    // The callback sees every emitted state, including Error values sent as items,
                    // before the LiveData is updated. While it runs, liveData still holds the
                    // previous state.
                    if (callback != null) {
                        Intrinsics.checkNotNullExpressionValue(state, "it");
                        callback.invoke(state);
                    }

                    liveData.setValue((Resource<T>) state);
                }, throwable -> {
                        Log.e($this$subscribeFlowable.getClass().getName(),
                                Intrinsics.stringPlus("---> subscribeUsing Error: ", throwable));
                        Log.e($this$subscribeFlowable.getClass().getName(),
                                Intrinsics.stringPlus("---> subscribeUsing Error: ", throwable.getMessage()));
                        // The Flowable ends after an error, so no later states arrive on this
                        // subscription.
                        liveData.setValue(new Resource.Error.EmptyError(((Throwable) throwable)));
                    }
                );
    }

    public final <T> Disposable subscribeSingle(Single<Resource<T>> $this$subscribeSingle,
                                                final MutableLiveData<Resource<T>> liveData,
                                                final Function1<? super Resource.Success<? extends T>, Unit> callback) {
        Intrinsics.checkNotNullParameter($this$subscribeSingle, "<this>");
        Intrinsics.checkNotNullParameter(liveData, "liveData");

        return $this$subscribeSingle
                .doOnSubscribe(disposable -> {
                    liveData.setValue((Resource<T>) Resource.Idle.INSTANCE);
                })
                .subscribe((state) -> {
                    Intrinsics.checkNotNullParameter(liveData, "liveData");
                    // Unlike subscribeFlowable, the callback runs only for Success. Example: a
                    // Single emitting an Error value updates the LiveData but skips the callback.
                    if (state instanceof Resource.Success<?> && callback != null) {
                        callback.invoke((Resource.Success<T>) state);
                    }

                    liveData.setValue((Resource<T>) state);
                }, throwable -> {
                        Log.e($this$subscribeSingle.getClass().getName(),
                                Intrinsics.stringPlus("---> subscribeUsing Error: ", throwable));
                        Log.e($this$subscribeSingle.getClass().getName(),
                                Intrinsics.stringPlus("---> subscribeUsing Error: ", throwable.getMessage()));
                        liveData.setValue(new Resource.Error.EmptyError(((Throwable) throwable)));
                    }
                );
    }
}
