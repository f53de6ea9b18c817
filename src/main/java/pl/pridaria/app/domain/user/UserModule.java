/*
 * Makes UserStore answer requests for both UserSource and LoginHandler, through the two abstract
 * declarations in Bindings.
 */
package pl.pridaria.app.domain.user;

public final class UserModule {
    public static final int $stable = 0;

    public static abstract class Bindings {
        public static final int $stable = 0;

        public abstract UserSource bindUserSource(UserStore userStore);

        public abstract LoginHandler bindUserStore(UserStore userStore);
    }
}
