/*
 * Singleton module whose provider builds a new, empty CompositeDisposable on each call, so no two
 * callers get the same instance from it.
 */
package modules;

public final class CompositeDisposableModule {
    public static final CompositeDisposableModule INSTANCE = new CompositeDisposableModule();

    private CompositeDisposableModule() {
        
    }

    public final io.reactivex.rxjava3.disposables.CompositeDisposable provideCompositeDisposable() {
        return new io.reactivex.rxjava3.disposables.CompositeDisposable();
    }
}
