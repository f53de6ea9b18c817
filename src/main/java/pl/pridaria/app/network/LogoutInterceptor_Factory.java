/*
 * Builds a LogoutInterceptor from a LoginHandler and a UserSource. get asks both stored providers,
 * in that order, and passes the results to newInstance, which calls the constructor, so each get
 * yields a new interceptor. The javax create overload converts both providers with
 * Providers.asDaggerProvider; the other stores them as given.
 */
package pl.pridaria.app.network;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.app.domain.user.LoginHandler;
import pl.pridaria.app.domain.user.UserSource;


public final class LogoutInterceptor_Factory implements Factory {

    private final Provider loginHandlerProvider;

    private final Provider userSourceProvider;

    public LogoutInterceptor_Factory(Provider provider, Provider provider2) {
        this.loginHandlerProvider = provider;
        this.userSourceProvider = provider2;
    }

    @Override
    public LogoutInterceptor get() {
        // The providers are read on each call and not cached here, so whether the handler and
        // source are shared depends on the providers themselves.
        return LogoutInterceptor_Factory.newInstance((LoginHandler) this.loginHandlerProvider.get(), (UserSource) this.userSourceProvider.get());
    }

    public static LogoutInterceptor_Factory create(javax.inject.Provider provider, javax.inject.Provider provider2) {
        return new LogoutInterceptor_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }

    public static LogoutInterceptor_Factory create(Provider provider, Provider provider2) {
        return new LogoutInterceptor_Factory(provider, provider2);
    }

    public static LogoutInterceptor newInstance(LoginHandler loginHandler, UserSource userSource) {
        return new LogoutInterceptor(loginHandler, userSource);
    }

}
