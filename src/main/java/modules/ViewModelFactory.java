package modules;

import app.repository.CountryRepository;
import app.repository.ProductRepository;
import app.repository.UserRepository;
import app.update.DataSyncManager;

import com.google.gson.Gson;

public final class ViewModelFactory implements eh.b_2<DataSyncManager> {

    /**
     * Forwards its arguments unchanged to ViewModelModule.INSTANCE.provideViewModel.
     */
    public static DataSyncManager createViewModel(
            ih.b_2 compositeDisposable,
            Gson gson,
            ProductRepository productRepository,
            UserRepository userRepository,
            CountryRepository countryRepository
    ) {
        // The built manager goes through eh.d_2.d before it is returned.
        return eh.d_2.d(ViewModelModule.INSTANCE.provideViewModel(
                compositeDisposable,
                gson,
                productRepository,
                userRepository,
                countryRepository
        ));
    }
}
