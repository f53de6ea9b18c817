package pl.pridaria.app.feature.history.data;

import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.app.domain.data.remote.BikeApiRepository;
import pl.pridaria.app.domain.rent.RentalDetailsCache;

/**
 * Builds a new RentHistorySource on every get() from an API repository, a mapper and a details
 * cache. The constructor, both create overloads and newInstance all keep that argument order.
 */
public final class RentHistorySource_Factory implements d_2 {
  private final d_2 bikeApiRepositoryProvider;

  private final d_2 mapperProvider;

  private final d_2 rentalDetailsCacheProvider;

  public RentHistorySource_Factory(d_2 bikeApiRepositoryProvider,
      d_2 mapperProvider,
      d_2 rentalDetailsCacheProvider) {
    this.bikeApiRepositoryProvider = bikeApiRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.rentalDetailsCacheProvider = rentalDetailsCacheProvider;
  }

  @Override
  public RentHistorySource get() {
    // mapperProvider must yield a RentHistoryMapper, for example one from
    // RentHistoryMapper_Factory. A mismatched type throws ClassCastException here.
    return newInstance((BikeApiRepository) bikeApiRepositoryProvider.get(), (RentHistoryMapper) mapperProvider.get(), (RentalDetailsCache) rentalDetailsCacheProvider.get());
  }

  public static RentHistorySource_Factory create(
      r7.a_2 bikeApiRepositoryProvider,
      r7.a_2 mapperProvider,
      r7.a_2 rentalDetailsCacheProvider) {
    return new RentHistorySource_Factory(F1_2.i(bikeApiRepositoryProvider), F1_2.i(mapperProvider), F1_2.i(rentalDetailsCacheProvider));
  }

  public static RentHistorySource_Factory create(
      d_2 bikeApiRepositoryProvider,
      d_2 mapperProvider,
      d_2 rentalDetailsCacheProvider) {
    return new RentHistorySource_Factory(bikeApiRepositoryProvider, mapperProvider, rentalDetailsCacheProvider);
  }

  public static RentHistorySource newInstance(BikeApiRepository bikeApiRepository,
      RentHistoryMapper mapper, RentalDetailsCache rentalDetailsCache) {
    return new RentHistorySource(bikeApiRepository, mapper, rentalDetailsCache);
  }
}
