package pl.pridaria.app.feature.contactcenter;

import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.app.common.tools.NumberDialer;
import pl.pridaria.app.feature.user.GetCurrentUserRemoteConfigUseCase;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Creates a new ContactCenterViewModel per get(). It reads each of the four sources once, in
 * constructor order.
 */
public final class ContactCenterViewModel_Factory implements d_2 {
  private final d_2 navigatorProvider;

  private final d_2 numberDialerProvider;

  private final d_2 getCurrentUserRemoteConfigUseCaseProvider;

  private final d_2 textBarHostProvider;

  public ContactCenterViewModel_Factory(d_2 navigatorProvider,
      d_2 numberDialerProvider,
      d_2 getCurrentUserRemoteConfigUseCaseProvider,
      d_2 textBarHostProvider) {
    this.navigatorProvider = navigatorProvider;
    this.numberDialerProvider = numberDialerProvider;
    this.getCurrentUserRemoteConfigUseCaseProvider = getCurrentUserRemoteConfigUseCaseProvider;
    this.textBarHostProvider = textBarHostProvider;
  }

  @Override
  public ContactCenterViewModel get() {
    // The casts follow argument positions: navigator, number dialer, remote config use case, text
    // bar host. Reordering the constructor parameters throws ClassCastException here.
    return newInstance((Navigator) navigatorProvider.get(), (NumberDialer) numberDialerProvider.get(), (GetCurrentUserRemoteConfigUseCase) getCurrentUserRemoteConfigUseCaseProvider.get(), (TextBarHost) textBarHostProvider.get());
  }

  public static ContactCenterViewModel_Factory create(
      r7.a_2 navigatorProvider,
      r7.a_2 numberDialerProvider,
      r7.a_2 getCurrentUserRemoteConfigUseCaseProvider,
      r7.a_2 textBarHostProvider) {
    // Wraps all four arguments with F1_2.i. The d_2 overload stores them unchanged.
    return new ContactCenterViewModel_Factory(F1_2.i(navigatorProvider), F1_2.i(numberDialerProvider), F1_2.i(getCurrentUserRemoteConfigUseCaseProvider), F1_2.i(textBarHostProvider));
  }

  public static ContactCenterViewModel_Factory create(d_2 navigatorProvider,
      d_2 numberDialerProvider,
      d_2 getCurrentUserRemoteConfigUseCaseProvider,
      d_2 textBarHostProvider) {
    return new ContactCenterViewModel_Factory(navigatorProvider, numberDialerProvider, getCurrentUserRemoteConfigUseCaseProvider, textBarHostProvider);
  }

  public static ContactCenterViewModel newInstance(Navigator navigator, NumberDialer numberDialer,
      GetCurrentUserRemoteConfigUseCase getCurrentUserRemoteConfigUseCase,
      TextBarHost textBarHost) {
    return new ContactCenterViewModel(navigator, numberDialer, getCurrentUserRemoteConfigUseCase, textBarHost);
  }
}
