/*
 * Builds CancelBookingUseCase instances for Dagger from two providers: a booking API repository
 * and a cancellation-state mapper. The constructor only stores the providers, and nothing is
 * fetched until get() is called. Each get() asks both providers again and returns a new use case
 * built through newInstance. newInstance can also build the use case directly from dependencies
 * that are already resolved.
 */
package pl.pridaria.app.feature.bookings.usecase;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.app.domain.data.remote.BookingApiRepository;
import pl.pridaria.app.feature.bookings.data.BookCancellationStateMapper;


public final class CancelBookingUseCase_Factory implements Factory {
  /**
   * Its result is cast to BookingApiRepository in get(), so a provider that yields any other type
   * fails there with ClassCastException.
   */
  private final Provider bookingApiRepositoryProvider;

  private final Provider bookCancellationStateMapperProvider;

  public CancelBookingUseCase_Factory(Provider bookingApiRepositoryProvider,
      Provider bookCancellationStateMapperProvider) {
    this.bookingApiRepositoryProvider = bookingApiRepositoryProvider;
    this.bookCancellationStateMapperProvider = bookCancellationStateMapperProvider;
  }

  @Override
  public CancelBookingUseCase get() {
    // The repository is resolved before the mapper, following the argument order. Nothing here
    // caches the result, so every call creates a separate CancelBookingUseCase.
    return newInstance((BookingApiRepository) bookingApiRepositoryProvider.get(), (BookCancellationStateMapper) bookCancellationStateMapperProvider.get());
  }

  public static CancelBookingUseCase_Factory create(
      javax.inject.Provider bookingApiRepositoryProvider,
      javax.inject.Provider bookCancellationStateMapperProvider) {
    // Each argument passes through Providers.asDaggerProvider before being stored. The dagger.internal.Provider overload below stores its
    // arguments unchanged.
    return new CancelBookingUseCase_Factory(Providers.asDaggerProvider(bookingApiRepositoryProvider), Providers.asDaggerProvider(bookCancellationStateMapperProvider));
  }

  public static CancelBookingUseCase_Factory create(
      Provider bookingApiRepositoryProvider,
      Provider bookCancellationStateMapperProvider) {
    return new CancelBookingUseCase_Factory(bookingApiRepositoryProvider, bookCancellationStateMapperProvider);
  }

  public static CancelBookingUseCase newInstance(BookingApiRepository bookingApiRepository,
      BookCancellationStateMapper bookCancellationStateMapper) {
    return new CancelBookingUseCase(bookingApiRepository, bookCancellationStateMapper);
  }
}
