/*
 * Produces ChatViewModel instances for Dagger from four providers: an Android Context, a
 * navigator, a user source and the app configuration. The constructor only keeps the providers, so
 * no dependency is resolved until get() is called. Each get() takes one value from every provider,
 * casts it and passes all four to newInstance. Every call therefore yields a new view model, and
 * nothing is cached in this class.
 */
package pl.pridaria.app.feature.chat;

import android.content.Context;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.navigation.Navigator;

public final class ChatViewModel_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider navigatorProvider;

  private final Provider userSourceProvider;

  private final Provider appConfigProvider;

  public ChatViewModel_Factory(Provider contextProvider,
      Provider navigatorProvider, Provider userSourceProvider,
      Provider appConfigProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.userSourceProvider = userSourceProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ChatViewModel get() {
    // The providers are queried in the order context, navigator, user source, config. A provider
    // that returns the wrong type fails here with ClassCastException, not when the factory is
    // constructed.
    return newInstance((Context) contextProvider.get(), (Navigator) navigatorProvider.get(), (UserSource) userSourceProvider.get(), (AppConfig) appConfigProvider.get());
  }

  public static ChatViewModel_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider navigatorProvider,
      javax.inject.Provider userSourceProvider,
      javax.inject.Provider appConfigProvider) {
    // Wraps each argument with Providers.asDaggerProvider. The Provider overload below stores them unchanged.
    return new ChatViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(userSourceProvider), Providers.asDaggerProvider(appConfigProvider));
  }

  public static ChatViewModel_Factory create(Provider contextProvider,
      Provider navigatorProvider, Provider userSourceProvider,
      Provider appConfigProvider) {
    return new ChatViewModel_Factory(contextProvider, navigatorProvider, userSourceProvider, appConfigProvider);
  }

  public static ChatViewModel newInstance(Context context, Navigator navigator,
      UserSource userSource, AppConfig appConfig) {
    // newInstance adds no checks and passes its arguments straight to the ChatViewModel
    // constructor in the same order.
    return new ChatViewModel(context, navigator, userSource, appConfig);
  }
}
