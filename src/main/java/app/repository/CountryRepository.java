/*
 * Keeps the country and language lists cached in local DAOs in step with the country API, hiding
 * entries whose names are listed by remote config. loadCountries reads the cache and falls back to
 * a network fetch that marks the detected country selected and stores the whole list, while
 * fetchCountries stores and selects only the "us" entry. Selecting a country runs loadLanguages2,
 * which fetches the selected country's languages, and then updateLanguage, which selects a
 * language, deletes cached products and transactions and only then writes the language key to
 * preferences. Other methods wrap a single DAO or API call with the base class's scheduler and
 * Resource helpers.
 */
package app.repository;

import com.velledex.walletcodes.b2c.domain.source.model.exceptions.EmptyDataException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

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

import network.model.AccountState;
import wallet.model.Link;

import resource.Resource;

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
     * Sets each fetched country's selected flag to whether its ISO equals detectedIso, so with
     * "de" only the "de" entry is selected and every other flag is cleared. Non-success resources
     * skip the cache. detectedIso must not be null, since equals is called on it.
     */
    private Single<Resource<List<Country>>> fetchCountriesDetected(String detectedIso) {
        return addSingleSchedulers(toRemoteResource(countryApi.getCountries())
                .flatMap(resource -> {
                    if (resource instanceof Resource.Success) {
                        List<Country> data = ((Resource.Success<List<Country>>) resource).getData();
                        // Flag the detected country as selected before caching the list.
                        for (Country country : data) {
                            country.setSelected(detectedIso.equals(country.getIso()));
                        }
                        // andThen holds the emission until insertAll completes, so subscribers see
                        // the list only once it is cached; an insert failure becomes the Single's
                        // error.
                        return countryDao.insertAll(((Resource.Success<List<Country>>) resource).getData())
                                .andThen(Single.just(resource));
                    } else {
                        return Single.just(resource);
                    }
                }));
    }

    /**
     * Passes the id straight to countryDao.selectCountry; fetchCountries calls it with the id of
     * the country it has just inserted.
     */
    public Completable removeCountry(String countryId) {
        return addCompletableSchedulers(countryDao.selectCountry(countryId));
    }

    /**
     * A failure in any DAO step stops the later steps, so the preference key is written only after
     * all three succeed.
     */
    public Completable updateLanguage(Language lang) {
        // Clears cached products and transactions, then stores the language key.
        return addCompletableSchedulers(languageDao.selectLanguage(lang.getId())
                .andThen(productDao.deleteAll())
                .andThen(transactionDao.deleteAll())
                .andThen((CompletableSource) emitter -> {
                    // Wrapping the preference write in a CompletableSource defers it until
                    // subscription and turns an exception into an error of the chain rather than a
                    // throw at build time.
                    try {
                        prefManager.setLanguageKey(lang.getIso2());
                        emitter.onComplete();
                    } catch (Exception e) {
                        emitter.onError(e);
                    }
                }));
    }

    public Single<Resource<AccountState>> getCountryMetadata() {
        return addSingleSchedulers(toRemoteResource(countryApi.getUserLocation()));
    }

    public Single<Resource<Country>> getSelectedCountry2() {
        return addSingleSchedulers(toLocalResource(countryDao.getSelected()));
    }

    public Single<Resource<Language>> getSelectedLanguage() {
        return addSingleSchedulers(toLocalResource(languageDao.getSelectedLanguageAsync()));
    }

    /**
     * mergeArray subscribes to both deletions together and completes once both finish; the first
     * error ends the result and disposes the other deletion.
     */
    public Completable clearAll() {
        return addCompletableSchedulers(Completable.mergeArray(
                countryDao.deleteAll(),
                languageDao.deleteAllAsync()
        ));
    }

    /**
     * True while languages are stored (the inverse of languageDao.observeIsEmpty()).
     */
    public Flowable<Resource<Boolean>> observeHasLanguages() {
        return addFlowableSchedulers(toFlowableResource(languageDao.observeIsEmpty().map(empty -> !empty)));
    }

    /**
     * True when languages are stored (the inverse of languageDao.isEmpty()).
     */
    public Single<Resource<Boolean>> hasLanguages() {
        return addSingleSchedulers(toLocalResource(languageDao.isEmpty().map(empty -> !empty)));
    }

    /**
     * Cached countries are emitted without those whose name is in getCountryNames2(). Only an
     * EmptyError caused by EmptyDataException switches to fetchCountriesDetected, whose list is
     * emitted unfiltered; other error resources pass through.
     */
    public Flowable<Resource<List<Country>>> loadCountries(String detectedIso) {
        return toFlowableResource(addFlowableSchedulers(countryDao.getAll()))
                .flatMap(resource -> {
                    if (resource instanceof Resource.Success) {
                        List<Country> data = ((Resource.Success<List<Country>>) resource).getData();
                        // The anonymous ArrayList fills itself in an instance initializer: cached
                        // [A, B, C] with B's name hidden gives [A, C], and null data gives an
                        // empty list.
                        final List<Country> countries = data == null ? null : new ArrayList<Country>() {
                            {
                                for (Country country : data) {
                                    if (!remoteConfigManager.getCountryNames2().contains(country.getName())) {
                                        add(country);
                                    }
                                }
                            }
                        };

                        return Flowable.just(new Resource.Success<List<Country>>(countries == null ? Collections.<Country>emptyList() : countries));
                    } else if ((resource instanceof Resource.Error.EmptyError) &&
                            ((Resource.Error.EmptyError<List<Country>>) resource).getThrowable() instanceof EmptyDataException) {
                        // Nothing cached yet, so fall back to the network.
                        return fetchCountriesDetected(detectedIso).toFlowable();
                    } else {
                        return Flowable.just(resource);
                    }
                });
    }

    // Same as loadCountries(String) without a detected ISO code.
    public Flowable<Resource<List<Country>>> loadCountries() {
        return loadCountries("");
    }

    /**
     * Error and idle resources are rebuilt under the Country type with the same message and
     * throwable; any other Resource subtype throws NoWhenBranchMatchedException, which RxJava
     * delivers as the Single's error.
     */
    public Single<Resource<Country>> fetchCountries() {
        return addSingleSchedulers(toRemoteResource(addSingleSchedulers(countryApi.getCountries()))
                .flatMap(resource -> {
                    if (resource instanceof Resource.Error.ErrorMessage) {
                        return Single.just(new Resource.Error.ErrorMessage<Country>(((Resource.Error.ErrorMessage<List<Country>>) resource).getMessage(), ((Resource.Error.ErrorMessage<List<Country>>) resource).getThrowable()));
                    } else if (resource instanceof Resource.Error.EmptyError) {
                        return Single.just(new Resource.Error.EmptyError<Country>(((Resource.Error.EmptyError<List<Country>>) resource).getThrowable()));
                    } else if (resource == Resource.Idle.INSTANCE) {
                        // The raw double cast reuses the shared Idle singleton under another type
                        // parameter, which erasure allows.
                        return Single.just((Resource<Country>) (Resource) Resource.Idle.INSTANCE);
                    } else if (resource instanceof Resource.Success) {
                        List<Country> countries = ((Resource.Success<List<Country>>) resource).getData();
                        // The "us" entry becomes the default selected country.
                        Country data = countries == null ? null : countries.stream().filter(it -> "us".equals(it.getIso())).findFirst().orElse(null);
                        Completable insertAndSelect = countryDao.insert(data)
                                .andThen(removeCountry(String.valueOf(data == null ? null : data.getId())));
                        // With no "us" entry data is null and the lambda throws, here at the
                        // latest, and flatMap delivers that throwable as the Single's error.
                        Objects.requireNonNull(data);
                        // The order is insert, removeCountry with the new id, selectCountry, then
                        // read back the selected country, so the emitted value follows all earlier
                        // writes.
                        return addSingleSchedulers(
                                insertAndSelect
                                        .andThen(selectCountry(data))
                                        .andThen(getSelectedCountry2())
                        );
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }));
    }

    /**
     * Each fetched language is stamped with the selected country's id. A success is filtered
     * against getLanguageNames2() and the filtered list is handed to languageDao.updateLanguages
     * before being emitted; null data stays a success with null data.
     */
    public Single<Resource<List<Language>>> loadLanguages2() {
        return addSingleSchedulers(toRemoteResource(countryDao.getSelected()
                .flatMap(country ->
                        countryApi.getLanguages(country.getId())
                                .flatMap(response -> {
                                    if (response.getData() != null) {
                                        for (Language item : response.getData()) {
                                            item.setCountryId(country.getId());
                                        }
                                    }
                                    return Single.just(response);
                                })
                ))
                .flatMap(resource -> {
                    if (resource instanceof Resource.Success) {
                        List<Language> data = ((Resource.Success<List<Language>>) resource).getData();
                        List<Language> filteredLanguages =
                                data == null ? null : new ArrayList<>(
                                        data
                                                .stream()
                                                .filter(it -> !remoteConfigManager.getLanguageNames2().contains(it.getName()))
                                                .collect(Collectors.toList())
                                );
                        if (filteredLanguages != null) {
                            languageDao.updateLanguages(filteredLanguages);
                        }
                        return Single.just(new Resource.Success<>(filteredLanguages));
                    } else {
                        return Single.just(resource);
                    }
                }));
    }

    public Flowable<Resource<List<Language>>> observeLanguagesByCountryId(String id) {
        return addFlowableSchedulers(toFlowableResource(languageDao.observeLanguages(id)));
    }

    /**
     * The selected country is read once, so a later selection change does not switch to another
     * country's language stream.
     */
    public Flowable<Resource<List<Language>>> observeLanguagesForSelectedCountry() {
        return addFlowableSchedulers(toFlowableResource(
                countryDao.getSelected()
                        .flatMapPublisher(it -> languageDao.observeLanguages(it.getId()))
        ));
    }

    public Single<Resource<List<Link>>> getSocialMedia() {
        return addSingleSchedulers(toRemoteResource(countryDao.getSelected()
                .flatMap(it -> countryApi.getSocialMedia(it.getId()))));
    }

    /**
     * loadLanguages2 runs first and its resource is not inspected, so even an error resource lets
     * the lookup go on; it reads the country selected in countryDao, not the one passed in. Any
     * error from the default-language lookup or updateLanguage switches to the fallback, and an
     * empty stored list makes get(0) throw IndexOutOfBoundsException, ending the Completable with
     * an error.
     */
    public Completable selectCountry(Country country) {
        // Falls back to the country's first language when its default one cannot be applied.
        return loadLanguages2()
                .flatMapCompletable(resource ->
                        addCompletableSchedulers(languageDao.getLanguageByCode(country.getDefaultLanguageId())
                                .flatMapCompletable(this::updateLanguage)
                                .compose(languageCompletable -> languageCompletable
                                        .onErrorResumeNext(
                                                throwable ->
                                                        languageDao.observeLanguages(country.getId())
                                                                .take(1)
                                                                .flatMapCompletable(list -> updateLanguage(list.get(0)))

                                        )))
                );
    }
}
