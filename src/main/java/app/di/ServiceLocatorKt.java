package app.di;

import app.injector.ActivityInjector;
import app.injector.ActivityInjectorImpl;
import app.injector.FcmServiceInjector;
import app.injector.FcmServiceInjectorImpl;
import app.injector.ObjectInjector;
import app.injector.ObjectInjectorImpl;

import com.velledex.walletcodes.b2c.base.BaseApplication;

import java.util.Objects;

public final class ServiceLocatorKt {
    public static final ActivityInjector provideApi() {
        // Each call builds a new injector. requireNonNull throws NullPointerException if
        // getContainer() is still null, so call only after it is set.
        return ActivityInjectorImpl.factory().create(Objects.requireNonNull(BaseApplication.Companion.getContainer()));
    }

    public static final FcmServiceInjector provideClient() {
        return FcmServiceInjectorImpl.factory().create(Objects.requireNonNull(BaseApplication.Companion.getContainer()));
    }

    public static final ObjectInjector provideRepository() {
        return ObjectInjectorImpl.factory().create(Objects.requireNonNull(BaseApplication.Companion.getContainer()));
    }
}
