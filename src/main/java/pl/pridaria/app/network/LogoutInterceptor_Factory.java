package pl.pridaria.app.network;

import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.app.domain.user.LoginHandler;
import pl.pridaria.app.domain.user.UserSource;

import r7.a_2;

public final class LogoutInterceptor_Factory implements d_2 {

    private final d_2 loginHandlerProvider;

    private final d_2 userSourceProvider;

    /**
     * The first provider must yield a LoginHandler and the second a UserSource. Swapping them is
     * only caught in get, as a ClassCastException.
     */
    public LogoutInterceptor_Factory(d_2 provider, d_2 provider2) {
        this.loginHandlerProvider = provider;
        this.userSourceProvider = provider2;
    }

    /**
     * Resolves both dependencies and builds a new interceptor on every call.
     */
    @Override
    public LogoutInterceptor get() {
        return LogoutInterceptor_Factory.newInstance((LoginHandler) this.loginHandlerProvider.get(), (UserSource) this.userSourceProvider.get());
    }

    public static LogoutInterceptor_Factory create(a_2 provider, a_2 provider2) {
        return new LogoutInterceptor_Factory(F1_2.i(provider), F1_2.i(provider2));
    }

    public static LogoutInterceptor_Factory create(d_2 provider, d_2 provider2) {
        return new LogoutInterceptor_Factory(provider, provider2);
    }

    public static LogoutInterceptor newInstance(LoginHandler loginHandler, UserSource userSource) {
        return new LogoutInterceptor(loginHandler, userSource);
    }

}
