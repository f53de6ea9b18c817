package pl.pridaria.app.feature.chat;

import android.content.Context;

import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.domain.user.UserSource;
import pl.pridaria.app.navigation.Navigator;

import r7.a_2;

/**
 * Creates a new ChatViewModel on every get(). It reads each source once, in order: context,
 * navigator, user source, app config.
 */
public final class ChatViewModel_Factory implements d_2 {
  private final d_2 contextProvider;

  private final d_2 navigatorProvider;

  private final d_2 userSourceProvider;

  private final d_2 appConfigProvider;

  public ChatViewModel_Factory(d_2 contextProvider,
      d_2 navigatorProvider, d_2 userSourceProvider,
      d_2 appConfigProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.userSourceProvider = userSourceProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ChatViewModel get() {
    // The casts follow the constructor argument positions. Reordering the constructor parameters
    // fails here with ClassCastException.
    return newInstance((Context) contextProvider.get(), (Navigator) navigatorProvider.get(), (UserSource) userSourceProvider.get(), (AppConfig) appConfigProvider.get());
  }

  public static ChatViewModel_Factory create(a_2 contextProvider,
      a_2 navigatorProvider,
      a_2 userSourceProvider,
      a_2 appConfigProvider) {
    // Wraps each argument with F1_2.i. The d_2 overload below stores them unchanged.
    return new ChatViewModel_Factory(F1_2.i(contextProvider), F1_2.i(navigatorProvider), F1_2.i(userSourceProvider), F1_2.i(appConfigProvider));
  }

  public static ChatViewModel_Factory create(d_2 contextProvider,
      d_2 navigatorProvider, d_2 userSourceProvider,
      d_2 appConfigProvider) {
    return new ChatViewModel_Factory(contextProvider, navigatorProvider, userSourceProvider, appConfigProvider);
  }

  public static ChatViewModel newInstance(Context context, Navigator navigator,
      UserSource userSource, AppConfig appConfig) {
    return new ChatViewModel(context, navigator, userSource, appConfig);
  }
}
