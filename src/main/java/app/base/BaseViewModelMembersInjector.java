package app.base;

import dh.MembersInjector;

import ih.CompositeDisposable;

public final class BaseViewModelMembersInjector implements MembersInjector<BaseViewModel> {

    /**
     * Must run before getCompositeDisposable or onCleared, which both throw while the field is
     * unset.
     */
    public static void injectCompositeDisposable(BaseViewModel instance, CompositeDisposable compositeDisposable
    ) {
        instance.compositeDisposable = compositeDisposable;
    }
}
