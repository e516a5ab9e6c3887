package modules;

public final class CompositeDisposableFactory implements eh.b_2<ih.b_2> {

    /**
     * Each call gets a fresh instance from CompositeDisposableModule.
     */
    public static ih.b_2 createCompositeDisposable() {
        return eh.d_2.d(CompositeDisposableModule.INSTANCE.provideCompositeDisposable());
    }

}
