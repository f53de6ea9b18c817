/*
 * Routes requests for both RentHandler and RentInfoSource to RentManager, so one class serves both
 * the start-of-rent callback and the rent queries.
 */
package pl.pridaria.app.domain.rent;

public final class RentModule {
    public static final int $stable = 0;

    public static abstract class Bindings {
        public static final int $stable = 0;

        public abstract RentHandler bindRentHandler(RentManager rentManager);

        public abstract RentInfoSource bindRentInfoSource(RentManager rentManager);
    }
}
