/*
 * Static factory that returns the module's CompositeDisposable and throws through Dagger's
 * checkNotNullFromProvides if that value is null.
 */
package modules;

public final class CompositeDisposableFactory {

    public static io.reactivex.rxjava3.disposables.CompositeDisposable createCompositeDisposable() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CompositeDisposableModule.INSTANCE.provideCompositeDisposable());
    }

}
