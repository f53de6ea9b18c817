package pl.pridaria.app.feature.history.data;

import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.app.feature.summary.domain.RentalDetailsMapper;

/**
 * Builds a new RentHistoryMapper on every get(). Whether its RentalDetailsMapper is shared depends
 * only on the provider given.
 */
public final class RentHistoryMapper_Factory implements d_2 {
  private final d_2 rentalDetailsMapperProvider;

  public RentHistoryMapper_Factory(d_2 rentalDetailsMapperProvider) {
    this.rentalDetailsMapperProvider = rentalDetailsMapperProvider;
  }

  @Override
  public RentHistoryMapper get() {
    // The cast throws ClassCastException if the provider yields anything but a
    // RentalDetailsMapper.
    return newInstance((RentalDetailsMapper) rentalDetailsMapperProvider.get());
  }

  public static RentHistoryMapper_Factory create(
      r7.a_2 rentalDetailsMapperProvider) {
    return new RentHistoryMapper_Factory(F1_2.i(rentalDetailsMapperProvider));
  }

  public static RentHistoryMapper_Factory create(
      d_2 rentalDetailsMapperProvider) {
    return new RentHistoryMapper_Factory(rentalDetailsMapperProvider);
  }

  public static RentHistoryMapper newInstance(RentalDetailsMapper rentalDetailsMapper) {
    return new RentHistoryMapper(rentalDetailsMapper);
  }
}
