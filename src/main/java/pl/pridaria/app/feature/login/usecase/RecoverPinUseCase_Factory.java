/*
 * Builds RecoverPinUseCase objects from an EntryRepository provider and a RecoverPinResponseMapper
 * provider. get() resolves both only when called and hands them to newInstance(), while create()
 * either wraps javax.inject providers or takes Dagger ones directly.
 */
package pl.pridaria.app.feature.login.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.EntryRepository;
import pl.pridaria.app.feature.login.data.RecoverPinResponseMapper;


public final class RecoverPinUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private final Provider mapperProvider;

  public RecoverPinUseCase_Factory(Provider repositoryProvider, Provider mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RecoverPinUseCase get() {
    // Both casts are unchecked, so a provider bound to the wrong type fails only here, at the
    // first get().
    return newInstance((EntryRepository) repositoryProvider.get(), (RecoverPinResponseMapper) mapperProvider.get());
  }

  public static RecoverPinUseCase_Factory create(javax.inject.Provider repositoryProvider,
      javax.inject.Provider mapperProvider) {
    return new RecoverPinUseCase_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(mapperProvider));
  }

  public static RecoverPinUseCase_Factory create(Provider repositoryProvider,
      Provider mapperProvider) {
    return new RecoverPinUseCase_Factory(repositoryProvider, mapperProvider);
  }

  /**
   * newInstance() skips the providers entirely, letting a caller pass in a repository and a mapper
   * it built itself.
   */
  public static RecoverPinUseCase newInstance(EntryRepository repository,
      RecoverPinResponseMapper mapper) {
    return new RecoverPinUseCase(repository, mapper);
  }
}
