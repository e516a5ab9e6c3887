package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.di.ServiceLocatorKt;
import app.model.Product;
import app.repository.BannerRepository;
import app.repository.CountryRepository;
import app.repository.DenominationRepository;
import app.repository.ProductRepository;
import app.repository.UserRepository;
import app.settings.PrefsStore;

import com.velledex.walletcodes.b2c.domain.model.Banner;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import resource.Resource;
import wallet.model.Link;
import wallet.model.Transaction;
import wallet.model.User;

/**
 * The main screen's data, shared by its tabs: banners, the product grid, top sellers, the signed-in
 * user and their transactions (filtered by status on the transactions tab), and social links.
 */
public final class MainViewModel extends BaseViewModel {
    /** The home pop-up is shown again once this long has passed since it was last shown. */
    private static final long POPUP_INTERVAL_MS = 24L * 60 * 60 * 1000;
    /** Transaction status filter meaning "all"; 0 success, 1 pending, 2 failed. */
    private static final int ALL = 3;

    public BannerRepository bannerRepository;
    public DenominationRepository denominationRepository;
    public UserRepository userRepository;
    public CountryRepository countryRepository;
    public ProductRepository productRepository;
    public PrefsStore prefManager;

    private final MutableLiveData<Resource<List<Banner>>> bannersLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<Banner>>> promoBannersLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<User>> userLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<Transaction>>> productItemsLiveData = new MutableLiveData<>();
    /** The product grid of the home tab. */
    private final MutableLiveData<Resource<List<Product>>> countriesLiveData = new MutableLiveData<>();
    /** The top-selling products of the home tab. */
    private final MutableLiveData<Resource<List<Product>>> countryOptionsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<Link>>> productGroupsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> selectedDenominationLiveData = new MutableLiveData<>(ALL);
    private Disposable transactions;

    public MainViewModel() {
        ServiceLocatorKt.provideRepository().injectMainViewModel(this);
    }

    public MutableLiveData<Resource<List<Banner>>> getBannersLiveData() {
        return bannersLiveData;
    }

    public MutableLiveData<Resource<List<Banner>>> getPromoBannersLiveData() {
        return promoBannersLiveData;
    }

    public MutableLiveData<Resource<User>> getUserLiveData() {
        return userLiveData;
    }

    public MutableLiveData<Resource<List<Transaction>>> getProductItemsLiveData() {
        return productItemsLiveData;
    }

    public MutableLiveData<Resource<List<Product>>> getCountriesLiveData() {
        return countriesLiveData;
    }

    public MutableLiveData<Resource<List<Product>>> getCountryOptionsLiveData() {
        return countryOptionsLiveData;
    }

    public MutableLiveData<Resource<List<Link>>> getProductGroupsLiveData() {
        return productGroupsLiveData;
    }

    public MutableLiveData<Integer> getSelectedDenominationLiveData() {
        return selectedDenominationLiveData;
    }

    /** Home slider banners. */
    public void getBanners() {
        loadBanners();
    }

    public void loadBanners() {
        getCompositeDisposable().add(subscribeSingle(bannerRepository.getHomeSliders(), bannersLiveData, null));
    }

    public void loadPromoBanners() {
        getCompositeDisposable().add(subscribeSingle(bannerRepository.getHomePopUps(), promoBannersLiveData, null));
    }

    public boolean isCacheExpired() {
        return System.currentTimeMillis() - prefManager.getLastShownPopup() >= POPUP_INTERVAL_MS;
    }

    public void saveLastRefreshTime() {
        prefManager.setLastShownPopup(System.currentTimeMillis());
    }

    /** The product grid. */
    public void getCountries() {
        loadProducts();
    }

    public void loadProducts() {
        getCompositeDisposable().add(subscribeFlowable(productRepository.getProducts().take(1), countriesLiveData, null));
    }

    /** Top-selling products. */
    public void getProducts() {
        loadProductItems();
    }

    public void loadProductItems() {
        getCompositeDisposable().add(subscribeSingle(productRepository.getTopSellingProducts(), countryOptionsLiveData, null));
    }

    /** The signed-in user's transactions: fetched again from the server, then the top sellers. */
    public void fetchDenominations() {
        getCompositeDisposable().add(userRepository.getUserTransactions(1).subscribe(page -> observeDenominations(), error -> observeDenominations()));
        loadProductItems();
    }

    /** The user's transactions from the local cache (loaded from the server when empty). */
    public void getUserDenominations() {
        observeDenominations();
    }

    /** Publishes the stored transactions that match the selected status filter. */
    public void observeDenominations() {
        if (transactions != null) {
            transactions.dispose();
        }
        transactions = subscribeFlowable(userRepository.observeTransactions().map(this::filterByStatus), productItemsLiveData, null);
        getCompositeDisposable().add(transactions);
    }

    /** Filter: 3 all, 0 success, 1 pending, 2 failed. */
    public void selectDenomination(int status) {
        selectedDenominationLiveData.setValue(status);
        observeDenominations();
    }

    private Resource<List<Transaction>> filterByStatus(Resource<List<Transaction>> resource) {
        Integer status = selectedDenominationLiveData.getValue();
        if (!(resource instanceof Resource.Success) || status == null || status == ALL) {
            return resource;
        }
        List<Transaction> matching = new ArrayList<>();
        List<Transaction> all = ((Resource.Success<List<Transaction>>) resource).getData();
        if (all != null) {
            for (Transaction transaction : all) {
                Integer value = transaction.getStatus();
                boolean failed = value == null || value > 1;
                if (status == 2 ? failed : value != null && value == status) {
                    matching.add(transaction);
                }
            }
        }
        return new Resource.Success<>(matching);
    }

    /** The country's social media links. */
    public void getProductGroups() {
        getCompositeDisposable().add(subscribeSingle(countryRepository.getSocialMedia(), productGroupsLiveData, null));
    }

    /** The signed-in user from the server (user/{id}); an error when nobody is signed in. */
    public void checkLoginStatus() {
        getCompositeDisposable().add(subscribeSingle(userRepository.getAccount(), userLiveData, null));
    }

    public void observeLoginStatus() {
        checkLoginStatus();
    }

    public boolean isLoggedIn() {
        return userLiveData.getValue() instanceof Resource.Success;
    }
}
