/*
 * Builds GetMultipleRentalDetailsUseCase instances from three providers: a BikeApiRepository, a
 * RentalDetailsMapper and a RentalDetailsCache. The constructor only stores the providers. Each
 * get() then asks all three for a value and passes them to newInstance. One create overload keeps
 * Dagger providers as they are, and the other wraps javax.inject.Provider handles, so callers of
 * either kind end up with the same factory.
 */
package pl.pridaria.app.feature.summary.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.remote.BikeApiRepository;
import pl.pridaria.app.domain.rent.RentalDetailsCache;
import pl.pridaria.app.feature.summary.domain.RentalDetailsMapper;


@SuppressWarnings({"raw","cast"})
public final class GetMultipleRentalDetailsUseCase_Factory implements Provider<GetMultipleRentalDetailsUseCase> {
  private final Provider<BikeApiRepository> bikeApiRepositoryProvider;

  private final Provider<RentalDetailsMapper> mapperProvider;

  private final Provider<RentalDetailsCache> rentalDetailsCacheProvider;

  public GetMultipleRentalDetailsUseCase_Factory(
      Provider<BikeApiRepository> bikeApiRepositoryProvider,
      Provider<RentalDetailsMapper> mapperProvider,
      Provider<RentalDetailsCache> rentalDetailsCacheProvider) {
    this.bikeApiRepositoryProvider = bikeApiRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.rentalDetailsCacheProvider = rentalDetailsCacheProvider;
  }

  @Override
  public GetMultipleRentalDetailsUseCase get() {
    // Every call asks the providers again and constructs a new use case. Whether the repository,
    // mapper or cache objects are shared between use cases depends on how those providers behave,
    // not on this factory. Fetch order is repository, then mapper, then cache.
    return newInstance(bikeApiRepositoryProvider.get(), mapperProvider.get(), rentalDetailsCacheProvider.get());
  }

  public static GetMultipleRentalDetailsUseCase_Factory create(
      javax.inject.Provider<BikeApiRepository> bikeApiRepositoryLazy, javax.inject.Provider<RentalDetailsMapper> mapperLazy,
      javax.inject.Provider<RentalDetailsCache> rentalDetailsCacheLazy) {
    // This overload takes javax.inject.Provider handles; Providers.asDaggerProvider has to yield Providers to match the constructor.
    return new GetMultipleRentalDetailsUseCase_Factory(Providers.asDaggerProvider(bikeApiRepositoryLazy), Providers.asDaggerProvider(mapperLazy),
        Providers.asDaggerProvider(rentalDetailsCacheLazy));
  }

  public static GetMultipleRentalDetailsUseCase_Factory create(
      Provider<BikeApiRepository> bikeApiRepositoryProvider,
      Provider<RentalDetailsMapper> mapperProvider,
      Provider<RentalDetailsCache> rentalDetailsCacheProvider) {
    return new GetMultipleRentalDetailsUseCase_Factory(bikeApiRepositoryProvider, mapperProvider, rentalDetailsCacheProvider);
  }

  // The arguments go straight to the use case constructor with no checks of their own. A null
  // passed here reaches that constructor unchanged.
  public static GetMultipleRentalDetailsUseCase newInstance(BikeApiRepository bikeApiRepository,
      RentalDetailsMapper mapper, RentalDetailsCache rentalDetailsCache) {
    return new GetMultipleRentalDetailsUseCase(bikeApiRepository, mapper, rentalDetailsCache);
  }
}
