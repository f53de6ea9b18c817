/*
 * Creates GetConsentsLinkUseCase objects from one UserSource provider. Each get() pulls a
 * UserSource from the stored provider, casts it and passes it to newInstance, which runs the
 * constructor. Both create overloads reach the same constructor; the javax one first wraps its
 * argument with Providers.asDaggerProvider.
 */
package pl.pridaria.app.feature.privacy.interactors;

import dagger.internal.Providers;

import dagger.internal.Provider;

import pl.pridaria.app.domain.user.UserSource;


public final class GetConsentsLinkUseCase_Factory implements Provider {
    private final Provider userSourceProvider;

    public GetConsentsLinkUseCase_Factory(Provider provider) {
        this.userSourceProvider = provider;
    }

    public static GetConsentsLinkUseCase_Factory create(javax.inject.Provider lazy) {
        return new GetConsentsLinkUseCase_Factory(Providers.asDaggerProvider(lazy));
    }

    public static GetConsentsLinkUseCase newInstance(UserSource userSource) {
        return new GetConsentsLinkUseCase(userSource);
    }

    public static GetConsentsLinkUseCase_Factory create(Provider provider) {
        return new GetConsentsLinkUseCase_Factory(provider);
    }

    @Override
    public GetConsentsLinkUseCase get() {
        return newInstance((UserSource) this.userSourceProvider.get());
    }
}
