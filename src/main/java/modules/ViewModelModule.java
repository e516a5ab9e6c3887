/*
 * Singleton module that builds a new DataSyncManager on each call from three repositories, a
 * CompositeDisposable and a Gson instance. It checks every dependency before construction.
 */
package modules;

import app.repository.CountryRepository;
import app.repository.ProductRepository;
import app.repository.UserRepository;
import app.update.DataSyncManager;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelModule {
    public static final ViewModelModule INSTANCE = new ViewModelModule();

    private ViewModelModule() {

    }

    public final DataSyncManager provideViewModel(
            io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable,
            Gson gson,
            ProductRepository productRepository,
            UserRepository userRepository,
            CountryRepository countryRepository
    ) {
        // Every dependency is checked for null first, so a missing one throws an error that names
        // that parameter.
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(productRepository, "productRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(countryRepository, "countryRepository");

        // The constructor order differs from this method's parameter order: the three repositories
        // come first, then the disposable container and Gson. Keep this call in step with the
        // DataSyncManager constructor.
        return new DataSyncManager(productRepository, userRepository, countryRepository, compositeDisposable, gson);
    }
}
