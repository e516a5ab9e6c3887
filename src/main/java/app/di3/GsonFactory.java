/*
 * Supplies the Gson from NetworkModule.provideGson. It needs no inputs, so every create() call
 * returns the single factory instance that InstanceHolder builds lazily.
 */
package app.di3;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {

    private static final class InstanceHolder {
        private static final GsonFactory INSTANCE = new GsonFactory();
    }

    public static GsonFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Gson provideGson() {
        return Preconditions.checkNotNullFromProvides(
                NetworkModule.INSTANCE.provideGson()
        );
    }

    @Override
    public Gson get() {
        return provideGson();
    }
}
