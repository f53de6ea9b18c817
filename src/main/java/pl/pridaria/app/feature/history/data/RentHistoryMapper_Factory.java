/*
 * Supplies RentHistoryMapper instances for Dagger. get() resolves and casts the stored
 * RentalDetailsMapper provider, then passes the result to the mapper's constructor.
 */
package pl.pridaria.app.feature.history.data;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.app.feature.summary.domain.RentalDetailsMapper;

public final class RentHistoryMapper_Factory implements Factory {
  private final Provider rentalDetailsMapperProvider;

  public RentHistoryMapper_Factory(Provider rentalDetailsMapperProvider) {
    this.rentalDetailsMapperProvider = rentalDetailsMapperProvider;
  }

  @Override
  public RentHistoryMapper get() {
    // Runs on every get(), so each call yields a new RentHistoryMapper. Whether those mappers
    // share one RentalDetailsMapper depends on that provider.
    return newInstance((RentalDetailsMapper) rentalDetailsMapperProvider.get());
  }

  public static RentHistoryMapper_Factory create(
      javax.inject.Provider rentalDetailsMapperProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider; the other overload stores
    // its argument as given.
    return new RentHistoryMapper_Factory(Providers.asDaggerProvider(rentalDetailsMapperProvider));
  }

  public static RentHistoryMapper_Factory create(
      Provider rentalDetailsMapperProvider) {
    return new RentHistoryMapper_Factory(rentalDetailsMapperProvider);
  }

  public static RentHistoryMapper newInstance(RentalDetailsMapper rentalDetailsMapper) {
    return new RentHistoryMapper(rentalDetailsMapper);
  }
}
