/*
 * Creates NotificationSettingsUseCase objects from one Context provider. Each get() asks the
 * stored provider for a Context, casts it and passes it to newInstance, so the use case receives
 * whatever Context that provider returns. The javax create overload wraps its argument with
 * Providers.asDaggerProvider; the other passes it straight to the constructor.
 */
package pl.pridaria.app.feature.privacy.interactors;

import android.content.Context;

import dagger.internal.Providers;

import dagger.internal.Provider;


public final class NotificationSettingsUseCase_Factory implements Provider {
    private final Provider contextProvider;

    public NotificationSettingsUseCase_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static NotificationSettingsUseCase_Factory create(javax.inject.Provider lazy) {
        return new NotificationSettingsUseCase_Factory(Providers.asDaggerProvider(lazy));
    }

    public static NotificationSettingsUseCase newInstance(Context context) {
        return new NotificationSettingsUseCase(context);
    }

    public static NotificationSettingsUseCase_Factory create(Provider provider) {
        return new NotificationSettingsUseCase_Factory(provider);
    }

    @Override
    public NotificationSettingsUseCase get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
