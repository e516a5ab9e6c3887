/*
 * Supplies a ContactUsRepository from a ContactUsApi, a CountryDao and a LanguageDao. get() reads
 * each provider once and forwards the three values to UseCaseModule.provideContactUsUseCase, which
 * builds a new repository with them in that same order.
 */
package app.di3;

import app.dao.CountryDao;
import app.dao.LanguageDao;
import app.repository.ContactUsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.ContactUsApi;

public final class ContactUsUseCaseProviderFactory implements Factory<ContactUsRepository> {
  private final Provider<ContactUsApi> contactUsApiProvider;

  private final Provider<CountryDao> countryDaoProvider;

  private final Provider<LanguageDao> languageDaoProvider;

  public ContactUsUseCaseProviderFactory(Provider<ContactUsApi> contactUsApiProvider,
      Provider<CountryDao> countryDaoProvider, Provider<LanguageDao> languageDaoProvider) {
    this.contactUsApiProvider = contactUsApiProvider;
    this.countryDaoProvider = countryDaoProvider;
    this.languageDaoProvider = languageDaoProvider;
  }

  @Override
  public ContactUsRepository get() {
    // The fetch order is API, then country DAO, then language DAO, which is the parameter order of
    // provideContactUsUseCase.
    return provideContactUsUseCaseInstance(contactUsApiProvider.get(), countryDaoProvider.get(), languageDaoProvider.get());
  }

  public static ContactUsUseCaseProviderFactory create(
      Provider<ContactUsApi> contactUsApiProvider, Provider<CountryDao> countryDaoProvider,
      Provider<LanguageDao> languageDaoProvider) {
    return new ContactUsUseCaseProviderFactory(contactUsApiProvider, countryDaoProvider, languageDaoProvider);
  }

  public static ContactUsRepository provideContactUsUseCaseInstance(
      ContactUsApi contactUsApi, CountryDao countryDao, LanguageDao languageDao) {
    // Nothing is cached, so each call constructs another ContactUsRepository; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideContactUsUseCase(contactUsApi, countryDao, languageDao));
  }
}
