package pl.pridaria.app.feature.booking.data;

import dagger.internal.Factory;

/**
 * BookBikeStateMapper has no dependencies: one shared factory builds a new instance on every get().
 */
public final class BookBikeStateMapper_Factory implements Factory<BookBikeStateMapper> {
    @Override
    public BookBikeStateMapper get() {
        return newInstance();
    }

    public static BookBikeStateMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BookBikeStateMapper newInstance() {
        return new BookBikeStateMapper();
    }

    private static final class InstanceHolder {
        private static final BookBikeStateMapper_Factory INSTANCE = new BookBikeStateMapper_Factory();
    }
}
