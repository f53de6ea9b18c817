package pl.pridaria.app.feature.bookings.usecase;

import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.app.domain.data.remote.BookingApiRepository;
import pl.pridaria.app.feature.bookings.data.BookCancellationStateMapper;

import r7.a_2;

/**
 * Builds a CancelBookingUseCase from two stored dependency sources. Nothing is cached, so every
 * get() returns a new use case.
 */
public final class CancelBookingUseCase_Factory implements d_2 {
  private final d_2 bookingApiRepositoryProvider;

  private final d_2 bookCancellationStateMapperProvider;

  public CancelBookingUseCase_Factory(d_2 bookingApiRepositoryProvider,
      d_2 bookCancellationStateMapperProvider) {
    this.bookingApiRepositoryProvider = bookingApiRepositoryProvider;
    this.bookCancellationStateMapperProvider = bookCancellationStateMapperProvider;
  }

  @Override
  public CancelBookingUseCase get() {
    // Each source's get() runs once per call, the repository first. Each cast must match what its
    // source returns, or this throws ClassCastException.
    return newInstance((BookingApiRepository) bookingApiRepositoryProvider.get(), (BookCancellationStateMapper) bookCancellationStateMapperProvider.get());
  }

  public static CancelBookingUseCase_Factory create(
      a_2 bookingApiRepositoryProvider,
      a_2 bookCancellationStateMapperProvider) {
    // Each argument passes through F1_2.i before being stored. The d_2 overload below stores its
    // arguments unchanged.
    return new CancelBookingUseCase_Factory(F1_2.i(bookingApiRepositoryProvider), F1_2.i(bookCancellationStateMapperProvider));
  }

  public static CancelBookingUseCase_Factory create(
      d_2 bookingApiRepositoryProvider,
      d_2 bookCancellationStateMapperProvider) {
    return new CancelBookingUseCase_Factory(bookingApiRepositoryProvider, bookCancellationStateMapperProvider);
  }

  public static CancelBookingUseCase newInstance(BookingApiRepository bookingApiRepository,
      BookCancellationStateMapper bookCancellationStateMapper) {
    return new CancelBookingUseCase(bookingApiRepository, bookCancellationStateMapper);
  }
}
