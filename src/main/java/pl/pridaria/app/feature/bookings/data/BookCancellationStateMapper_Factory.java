/*
 * Supplies BookCancellationStateMapper, which takes no dependencies. create() returns the single
 * factory held in InstanceHolder, while get() and newInstance() build a fresh mapper on each call.
 */
package pl.pridaria.app.feature.bookings.data;

import dagger.internal.Factory;

/**
 * BookCancellationStateMapper has no dependencies: one shared factory builds a new instance on every get().
 */
public final class BookCancellationStateMapper_Factory implements Factory<BookCancellationStateMapper> {
    @Override
    public BookCancellationStateMapper get() {
        return newInstance();
    }

    public static BookCancellationStateMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BookCancellationStateMapper newInstance() {
        return new BookCancellationStateMapper();
    }

    /**
     * The JVM initialises this holder once, on first access, so the shared factory is created
     * lazily.
     */
    private static final class InstanceHolder {
        private static final BookCancellationStateMapper_Factory INSTANCE = new BookCancellationStateMapper_Factory();
    }
}
