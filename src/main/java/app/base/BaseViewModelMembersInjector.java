/*
 * Assigns a BaseViewModel's compositeDisposable field, which getCompositeDisposable and onCleared
 * need before they run.
 */
package app.base;


import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class BaseViewModelMembersInjector {

    public static void injectCompositeDisposable(BaseViewModel instance, CompositeDisposable compositeDisposable
    ) {
        instance.compositeDisposable = compositeDisposable;
    }
}
