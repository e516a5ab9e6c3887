package app.repository;

import com.velledex.walletcodes.b2c.domain.source.model.exceptions.EmptyDataException;

import hh.b_2;
import hh.i_2;
import hh.u_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kotlin.NoWhenBranchMatchedException;

import app.model.Country;
import app.model.Language;

import app.dao.CountryDao;
import app.dao.LanguageDao;
import app.dao.ProductDao;
import app.dao.TransactionDao;

import app.settings.PrefsStore;

import base.BaseRepository;

import network.CountryApi;
import network.RemoteConfigManager;

import dto.AccountState;
import dto.ProductGroup;

import resource.Resource;

/**
 * Countries and languages are cached in the DAOs and the language key in preferences. CountryApi
 * is used when the cache is empty or a refresh is requested.
 */
public final class CountryRepository extends BaseRepository {

    private final CountryApi countryApi;
    private final CountryDao countryDao;
    private final LanguageDao languageDao;
    private final PrefsStore prefManager;
    private final TransactionDao transactionDao;
    private final ProductDao productDao;
    private final RemoteConfigManager remoteConfigManager;

    public CountryRepository(CountryApi countryApi, CountryDao countryDao, LanguageDao languageDao, 
                             PrefsStore prefManager, TransactionDao transactionDao, 
                             ProductDao productDao, RemoteConfigManager remoteConfigManager) {
        this.countryApi = countryApi;
        this.countryDao = countryDao;
        this.languageDao = languageDao;
        this.prefManager = prefManager;
        this.transactionDao = transactionDao;
        this.productDao = productDao;
        this.remoteConfigManager = remoteConfigManager;
    }

    /**
     * Only a Success result is cached. Any other resource is passed on unchanged. detectedIso must
     * not be null, because equals is called on it.
     */
    private u_2<Resource<List<Country>>> fetchCountriesDetected(String detectedIso) {
        return addSingleSchedulers(toRemoteResource(countryApi.getCountries())
                .h(resource -> {
                    if (resource instanceof Resource.Success) {
                        List<Country> data = ((Resource.Success<List<Country>>) resource).getData();
                        // Flag the detected country as selected before caching the list.
                        for (Country country : data) {
                            // Every entry is assigned, not just the match, so a selected flag
                            // coming from the response is overwritten.
                            country.setSelected(detectedIso.equals(country.getIso()));
                        }
                        return countryDao.insertAll(((Resource.Success<List<Country>>) resource).getData())
                                .d(u_2.k(resource));
                    } else {
                        return u_2.k(resource);
                    }
                }));
    }

    public b_2 removeCountry(String countryId) {
        return addCompletableSchedulers(countryDao.selectCountry(countryId));
    }

    public b_2 updateLanguage(Language lang) {
        // Clears cached products and transactions, then stores the language key.
        return addCompletableSchedulers(languageDao.selectLanguage(lang.getId())
                .c(productDao.deleteAll())
                .c(transactionDao.deleteAll())
                .c(emitter -> {
                    // An exception from the preference write goes to the emitter instead of
                    // escaping the lambda.
                    try {
                        prefManager.setLanguageKey(lang.getIso2());
                        emitter.c();
                    } catch (Exception e) {
                        emitter.b(e);
                    }
                }));
    }

    public u_2<Resource<AccountState>> getCountryMetadata() {
        return addSingleSchedulers(toRemoteResource(countryApi.getUserLocation()));
    }

    public u_2<Resource<Country>> getSelectedCountry2() {
        return addSingleSchedulers(toLocalResource(countryDao.getSelected()));
    }

    public u_2<Resource<Language>> getSelectedLanguage() {
        return addSingleSchedulers(toLocalResource(languageDao.getSelectedLanguageAsync()));
    }

    /**
     * Only countries and languages are wiped. Cached products and transactions are left as they
     * are.
     */
    public b_2 clearAll() {
        return addCompletableSchedulers(b_2.k(
                countryDao.deleteAll(),
                languageDao.deleteAllAsync()
        ));
    }

    /**
     * The Boolean comes from observeIsEmpty, so true means no languages are stored.
     */
    public i_2<Resource<Boolean>> observeHasLanguages() {
        return addFlowableSchedulers(toFlowableResource(languageDao.observeIsEmpty()));
    }

    /**
     * True means the language table is empty, as reported by languageDao.isEmpty().
     */
    public u_2<Resource<Boolean>> hasLanguages() {
        return addSingleSchedulers(toLocalResource(languageDao.isEmpty()));
    }

    public i_2<Resource<List<Country>>> loadCountries(String detectedIso) {
        return toFlowableResource(addFlowableSchedulers(countryDao.getAll()))
                .h(resource -> {
                    if (resource instanceof Resource.Success) {
                        List<Country> data = ((Resource.Success<List<Country>>) resource).getData();
                        // Countries whose name is in the remote-config list are hidden. A null
                        // list becomes an empty Success rather than an error.
                        final List<Country> countries = data == null ? null : new ArrayList<Country>() {
                            {
                                for (Country country : data) {
                                    if (!remoteConfigManager.getCountryNames2().contains(country.getName())) {
                                        add(country);
                                    }
                                }
                            }
                        };

                        return i_2.o(new Resource.Success<List<Country>>(countries == null ? Collections.<Country>emptyList() : countries));
                    } else if ((resource instanceof Resource.Error.EmptyError) &&
                            ((Resource.Error.EmptyError<List<Country>>) resource).getThrowable() instanceof EmptyDataException) {
                        // Nothing cached yet, so fall back to the network.
                        return fetchCountriesDetected(detectedIso).t();
                    } else {
                        // Other errors pass through without a network call, including an
                        // EmptyError with a different cause.
                        return i_2.o(resource);
                    }
                });
    }

    // Same as loadCountries(String) without a detected ISO code.
    public i_2<Resource<List<Country>>> loadCountries() {
        return loadCountries("");
    }

    /**
     * Maps the list-typed network resource to a single-Country resource. Each error is rebuilt
     * with the same message and throwable because the generic type changes.
     */
    public u_2<Resource<Country>> fetchCountries() {
        return addSingleSchedulers(toRemoteResource(addSingleSchedulers(countryApi.getCountries()))
                .h(resource -> {
                    if (resource instanceof Resource.Error.ErrorMessage) {
                        return u_2.k(new Resource.Error.ErrorMessage<Country>(((Resource.Error.ErrorMessage<List<Country>>) resource).getMessage(), ((Resource.Error.ErrorMessage<List<Country>>) resource).getThrowable()));
                    } else if (resource instanceof Resource.Error.EmptyError) {
                        return u_2.k(new Resource.Error.EmptyError<Country>(((Resource.Error.EmptyError<List<Country>>) resource).getThrowable()));
                    } else if (resource == Resource.Idle.INSTANCE) {
                        return u_2.k(Resource.Idle.INSTANCE);
                    } else if (resource instanceof Resource.Success) {
                        List<Country> countries = ((Resource.Success<List<Country>>) resource).getData();
                        // The "us" entry becomes the default selected country.
                        Country data = countries == null ? null : countries.stream().filter(it -> "us".equals(it.getIso())).findFirst().orElse(null);
                        b_2 insertAndSelect = countryDao.insert(data)
                                .c(removeCountry(String.valueOf(data == null ? null : data.getId())));
                        // If the response has no "us" entry, this throws NullPointerException
                        // inside the lambda.
                        Objects.requireNonNull(data);
                        return addSingleSchedulers(
                                insertAndSelect
                                        .c(selectCountry(data))
                                        .d(getSelectedCountry2())
                        );
                    } else {
                        // Reached only when the resource is none of the four kinds handled above.
                        throw new NoWhenBranchMatchedException();
                    }
                }));
    }

    /**
     * Gets languages for the selected country from the network, tags each with that country's id,
     * drops names listed in remote config, and stores the rest.
     */
    private u_2<Resource<List<Language>>> loadLanguages2() {
        return addSingleSchedulers(toRemoteResource(countryDao.getSelected()
                .h(country ->
                        countryApi.getLanguages(country.getId())
                                .h(response -> {
                                    if (response.getData() != null) {
                                        for (Language item : response.getData()) {
                                            // The tag lets observeLanguages(countryId) find these
                                            // rows once they are stored.
                                            item.setCountryId(country.getId());
                                        }
                                    }
                                    return u_2.k(response);
                                })
                ))
                .h(resource -> {
                    if (resource instanceof Resource.Success) {
                        List<Language> data = ((Resource.Success<List<Language>>) resource).getData();
                        List<Language> filteredLanguages =
                                data == null ? null : new ArrayList<>(
                                        data
                                                .stream()
                                                .filter(it -> !remoteConfigManager.getLanguageNames2().contains(it.getName()))
                                                .collect(Collectors.toList())
                                );
                        // When the server sends a null list, Success(null) is returned and nothing
                        // is stored.
                        if (filteredLanguages != null) {
                            languageDao.updateLanguages(filteredLanguages);
                        }
                        return u_2.k(new Resource.Success<>(filteredLanguages));
                    } else {
                        return u_2.k(resource);
                    }
                }));
    }

    public i_2<Resource<List<Language>>> observeLanguagesByCountryId(String id) {
        return addFlowableSchedulers(toFlowableResource(languageDao.observeLanguages(id)));
    }

    /**
     * Languages are looked up by the id of whichever country getSelected returns.
     */
    public i_2<Resource<List<Language>>> observeLanguagesForSelectedCountry() {
        return addFlowableSchedulers(toFlowableResource(
                countryDao.getSelected()
                        .j(it -> languageDao.observeLanguages(it.getId()))
        ));
    }

    public u_2<Resource<List<ProductGroup>>> getSocialMedia() {
        return addSingleSchedulers(toRemoteResource(countryDao.getSelected()
                .h(it -> countryApi.getSocialMedia(it.getId()))));
    }

    /**
     * The language list is refreshed first so the lookups below see the server data. The loaded
     * resource itself is not used.
     */
    public b_2 selectCountry(Country country) {
        // Falls back to the country's first language when its default one cannot be applied.
        return loadLanguages2()
                .i(resource ->
                        addCompletableSchedulers(languageDao.getLanguageByCode(country.getDefaultLanguageId())
                                .i(this::updateLanguage)
                                .f(languageCompletable -> languageCompletable
                                        .m(
                                                throwable ->
                                                        languageDao.observeLanguages(country.getId())
                                                                .j(list -> updateLanguage(list.get(0)))

                                        )))
                );
    }
}
