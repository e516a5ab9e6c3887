/*
 * Static factory that passes its five dependencies, in the same order, to
 * ViewModelModule.provideViewModel and returns the DataSyncManager it builds. It throws through
 * Dagger's checkNotNullFromProvides if the provider returns null.
 */
package modules;

import app.repository.CountryRepository;
import app.repository.ProductRepository;
import app.repository.UserRepository;
import app.update.DataSyncManager;

import com.google.gson.Gson;

public final class ViewModelFactory {

    public static DataSyncManager createViewModel(
            io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable,
            Gson gson,
            ProductRepository productRepository,
            UserRepository userRepository,
            CountryRepository countryRepository
    ) {
        // A null argument fails inside the module's parameter checks before any DataSyncManager is
        // built.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideViewModel(
                compositeDisposable,
                gson,
                productRepository,
                userRepository,
                countryRepository
        ));
    }
}
