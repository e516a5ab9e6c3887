package modules;

public final class CompositeDisposableModule {
    public static final CompositeDisposableModule INSTANCE = new CompositeDisposableModule();

    private CompositeDisposableModule() {
        
    }

    /**
     * Returns a new instance on every call, so callers never share one.
     */
    public final ih.b_2 provideCompositeDisposable() {
        return new ih.b_2();
    }
}
