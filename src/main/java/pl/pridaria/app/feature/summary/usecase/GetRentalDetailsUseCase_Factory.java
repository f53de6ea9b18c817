/*
 * Creates GetRentalDetailsUseCase objects on demand from stored providers of a BikeApiRepository,
 * a RentalDetailsMapper and a RentalDetailsCache. Construction only records the providers. The
 * real work happens in get(), which resolves each dependency and delegates to newInstance. The
 * static create pair lets a caller hand in either Dagger's Provider or javax.inject.Provider; the
 * second kind is converted before storage.
 */
package pl.pridaria.app.feature.summary.usecase;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.data.remote.BikeApiRepository;
import pl.pridaria.app.domain.rent.RentalDetailsCache;
import pl.pridaria.app.feature.summary.domain.RentalDetailsMapper;


@SuppressWarnings({"raw","cast"})
public final class GetRentalDetailsUseCase_Factory implements Provider<GetRentalDetailsUseCase> {
  private final Provider<BikeApiRepository> bikeApiRepositoryProvider;

  private final Provider<RentalDetailsMapper> mapperProvider;

  private final Provider<RentalDetailsCache> rentalDetailsCacheProvider;

  public GetRentalDetailsUseCase_Factory(Provider<BikeApiRepository> bikeApiRepositoryProvider,
      Provider<RentalDetailsMapper> mapperProvider,
      Provider<RentalDetailsCache> rentalDetailsCacheProvider) {
    this.bikeApiRepositoryProvider = bikeApiRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.rentalDetailsCacheProvider = rentalDetailsCacheProvider;
  }

  @Override
  public GetRentalDetailsUseCase get() {
    // A new use case comes back on each call, built from whatever the three providers return at
    // that moment. The values are fetched left to right: repository, mapper, cache.
    return newInstance(bikeApiRepositoryProvider.get(), mapperProvider.get(), rentalDetailsCacheProvider.get());
  }

  public static GetRentalDetailsUseCase_Factory create(javax.inject.Provider<BikeApiRepository> bikeApiRepositoryLazy,
      javax.inject.Provider<RentalDetailsMapper> mapperLazy, javax.inject.Provider<RentalDetailsCache> rentalDetailsCacheLazy) {
    // Providers.asDaggerProvider must return Providers, because that is the only type the constructor stores.
    return new GetRentalDetailsUseCase_Factory(Providers.asDaggerProvider(bikeApiRepositoryLazy), Providers.asDaggerProvider(mapperLazy),
        Providers.asDaggerProvider(rentalDetailsCacheLazy));
  }

  public static GetRentalDetailsUseCase_Factory create(
      Provider<BikeApiRepository> bikeApiRepositoryProvider,
      Provider<RentalDetailsMapper> mapperProvider,
      Provider<RentalDetailsCache> rentalDetailsCacheProvider) {
    return new GetRentalDetailsUseCase_Factory(bikeApiRepositoryProvider, mapperProvider, rentalDetailsCacheProvider);
  }

  // get() routes through here too, so changing the use case constructor's parameters means
  // changing this signature and the get() call together.
  public static GetRentalDetailsUseCase newInstance(BikeApiRepository bikeApiRepository,
      RentalDetailsMapper mapper, RentalDetailsCache rentalDetailsCache) {
    return new GetRentalDetailsUseCase(bikeApiRepository, mapper, rentalDetailsCache);
  }
}
