package app.di3;

import app.repository.LookUpRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import network.LookupDescriptionApi;

/**
 * Makes a LookUpRepository from a LookupDescriptionApi via UseCaseModule. Each get() builds a new
 * one.
 */
public final class ModelFactory implements Factory<LookUpRepository> {
  private final Provider<LookupDescriptionApi> modelProvider;

  public ModelFactory(Provider<LookupDescriptionApi> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public LookUpRepository get() {
    return provideModel(modelProvider.get());
  }

  public static ModelFactory create(Provider<LookupDescriptionApi> modelProvider) {
    return new ModelFactory(modelProvider);
  }

  @SuppressWarnings("unused")
  public static LookUpRepository provideModel(LookupDescriptionApi lookupDescriptionApi) {
    // A null result throws NullPointerException here.
    return Preconditions.checkNotNull(UseCaseModule.INSTANCE.provideLookUpUseCase(lookupDescriptionApi));
  }
}
