/*
 * Supplies RentHistorySource instances for Dagger from three providers: a BikeApiRepository, a
 * RentHistoryMapper and a RentalDetailsCache. get() resolves and casts them in that order and
 * passes them to the RentHistorySource constructor.
 */
package pl.pridaria.app.feature.history.data;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.app.domain.data.remote.BikeApiRepository;
import pl.pridaria.app.domain.rent.RentalDetailsCache;

public final class RentHistorySource_Factory implements Factory {
  private final Provider bikeApiRepositoryProvider;

  private final Provider mapperProvider;

  private final Provider rentalDetailsCacheProvider;

  /**
   * Argument order is the only thing tying each provider to its role. The raw Provider type lets a
   * mismatch compile, and it surfaces as a ClassCastException when get() runs.
   */
  public RentHistorySource_Factory(Provider bikeApiRepositoryProvider,
      Provider mapperProvider,
      Provider rentalDetailsCacheProvider) {
    this.bikeApiRepositoryProvider = bikeApiRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.rentalDetailsCacheProvider = rentalDetailsCacheProvider;
  }

  @Override
  public RentHistorySource get() {
    // Builds a new RentHistorySource on each call. The mapper cast expects the type that
    // RentHistoryMapper_Factory.get() returns.
    return newInstance((BikeApiRepository) bikeApiRepositoryProvider.get(), (RentHistoryMapper) mapperProvider.get(), (RentalDetailsCache) rentalDetailsCacheProvider.get());
  }

  public static RentHistorySource_Factory create(
      javax.inject.Provider bikeApiRepositoryProvider,
      javax.inject.Provider mapperProvider,
      javax.inject.Provider rentalDetailsCacheProvider) {
    return new RentHistorySource_Factory(Providers.asDaggerProvider(bikeApiRepositoryProvider), Providers.asDaggerProvider(mapperProvider), Providers.asDaggerProvider(rentalDetailsCacheProvider));
  }

  /**
   * Stores the providers unchanged, unlike the javax.inject overload above, which wraps each one
   * with Providers.asDaggerProvider.
   */
  public static RentHistorySource_Factory create(
      Provider bikeApiRepositoryProvider,
      Provider mapperProvider,
      Provider rentalDetailsCacheProvider) {
    return new RentHistorySource_Factory(bikeApiRepositoryProvider, mapperProvider, rentalDetailsCacheProvider);
  }

  public static RentHistorySource newInstance(BikeApiRepository bikeApiRepository,
      RentHistoryMapper mapper, RentalDetailsCache rentalDetailsCache) {
    return new RentHistorySource(bikeApiRepository, mapper, rentalDetailsCache);
  }
}
