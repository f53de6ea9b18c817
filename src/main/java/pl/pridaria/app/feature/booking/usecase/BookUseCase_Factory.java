/*
 * Supplies BookUseCase to the dependency graph. The factory keeps providers for the
 * BookingApiRepository, the BookBikeStateMapper and the GetLoginKeyCheckUseCase. Each get()
 * resolves those three in that order and passes them to newInstance, which calls the BookUseCase
 * constructor.
 */
package pl.pridaria.app.feature.booking.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.pridaria.app.domain.data.remote.BookingApiRepository;
import pl.pridaria.app.feature.booking.data.BookBikeStateMapper;
import pl.pridaria.app.feature.profile.usecase.GetLoginKeyCheckUseCase;

/**
 * Builds a new BookUseCase on every get(), with each dependency read from its provider in constructor
 * order.
 */
public final class BookUseCase_Factory implements Factory<BookUseCase> {
    /**
     * Only providers are stored, so nothing is resolved when the factory is built. Each field is
     * final and assigned once by the constructor.
     */
    private final Provider<BookingApiRepository> bookingApiRepositoryProvider;

    private final Provider<BookBikeStateMapper> bookBikeStateMapperProvider;

    private final Provider<GetLoginKeyCheckUseCase> getLoginKeyCheckUseCaseProvider;

    public BookUseCase_Factory(
            Provider<BookingApiRepository> bookingApiRepositoryProvider,
            Provider<BookBikeStateMapper> bookBikeStateMapperProvider,
            Provider<GetLoginKeyCheckUseCase> getLoginKeyCheckUseCaseProvider) {
        this.bookingApiRepositoryProvider = bookingApiRepositoryProvider;
        this.bookBikeStateMapperProvider = bookBikeStateMapperProvider;
        this.getLoginKeyCheckUseCaseProvider = getLoginKeyCheckUseCaseProvider;
    }

    @Override
    public BookUseCase get() {
        // Evaluated left to right: the repository is requested first, then the mapper, then the
        // login-key use case. A failing provider stops the build and leaves the later ones unread.
        return newInstance(bookingApiRepositoryProvider.get(), bookBikeStateMapperProvider.get(), getLoginKeyCheckUseCaseProvider.get());
    }

    public static BookUseCase_Factory create(
            javax.inject.Provider<BookingApiRepository> bookingApiRepositoryProvider,
            javax.inject.Provider<BookBikeStateMapper> bookBikeStateMapperProvider,
            javax.inject.Provider<GetLoginKeyCheckUseCase> getLoginKeyCheckUseCaseProvider) {
        // Wraps each javax.inject.Provider with Providers.asDaggerProvider before construction.
        return new BookUseCase_Factory(Providers.asDaggerProvider(bookingApiRepositoryProvider), Providers.asDaggerProvider(bookBikeStateMapperProvider), Providers.asDaggerProvider(getLoginKeyCheckUseCaseProvider));
    }

    public static BookUseCase_Factory create(
            Provider<BookingApiRepository> bookingApiRepositoryProvider,
            Provider<BookBikeStateMapper> bookBikeStateMapperProvider,
            Provider<GetLoginKeyCheckUseCase> getLoginKeyCheckUseCaseProvider) {
        return new BookUseCase_Factory(bookingApiRepositoryProvider, bookBikeStateMapperProvider, getLoginKeyCheckUseCaseProvider);
    }

    /**
     * Takes resolved values directly; its parameter order must match the BookUseCase constructor.
     */
    public static BookUseCase newInstance(BookingApiRepository bookingApiRepository, BookBikeStateMapper bookBikeStateMapper, GetLoginKeyCheckUseCase getLoginKeyCheckUseCase) {
        return new BookUseCase(bookingApiRepository, bookBikeStateMapper, getLoginKeyCheckUseCase);
    }
}
