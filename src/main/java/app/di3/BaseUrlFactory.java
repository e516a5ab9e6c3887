/*
 * Supplies the base URL string from NetworkModule.provideBaseUrl. It needs no inputs, so one
 * factory instance serves every create() call.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUrlFactory implements Factory<String> {

    /**
     * The holder delays building that instance until create() first runs, and the JVM runs class
     * initialisation only once.
     */
    private static final class InstanceHolder {
        private static final BaseUrlFactory INSTANCE = new BaseUrlFactory();
    }

    public static BaseUrlFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideBaseUrl() {
        return Preconditions.checkNotNullFromProvides(
                NetworkModule.INSTANCE.provideBaseUrl()
        );
    }

    @Override
    public String get() {
        return provideBaseUrl();
    }
}
