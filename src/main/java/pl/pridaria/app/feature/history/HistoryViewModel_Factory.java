package pl.pridaria.app.feature.history;

import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.app.feature.history.data.RentHistorySource;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Builds a new HistoryViewModel on every get(). This class keeps no instance, so any sharing of
 * dependencies comes only from the providers passed in.
 */
public final class HistoryViewModel_Factory implements d_2 {
  private final d_2 rentHistorySourceProvider;

  private final d_2 navigatorProvider;

  private final d_2 textBarHostProvider;

  public HistoryViewModel_Factory(d_2 rentHistorySourceProvider,
      d_2 navigatorProvider, d_2 textBarHostProvider) {
    this.rentHistorySourceProvider = rentHistorySourceProvider;
    this.navigatorProvider = navigatorProvider;
    this.textBarHostProvider = textBarHostProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Each provider is read once per call, left to right. A provider that yields another type
    // throws ClassCastException here.
    return newInstance((RentHistorySource) rentHistorySourceProvider.get(), (Navigator) navigatorProvider.get(), (TextBarHost) textBarHostProvider.get());
  }

  /**
   * Both create overloads end in the same constructor. This one passes every argument through
   * F1_2.i first.
   */
  public static HistoryViewModel_Factory create(
      r7.a_2 rentHistorySourceProvider,
      r7.a_2 navigatorProvider,
      r7.a_2 textBarHostProvider) {
    return new HistoryViewModel_Factory(F1_2.i(rentHistorySourceProvider), F1_2.i(navigatorProvider), F1_2.i(textBarHostProvider));
  }

  public static HistoryViewModel_Factory create(d_2 rentHistorySourceProvider,
      d_2 navigatorProvider, d_2 textBarHostProvider) {
    return new HistoryViewModel_Factory(rentHistorySourceProvider, navigatorProvider, textBarHostProvider);
  }

  public static HistoryViewModel newInstance(RentHistorySource rentHistorySource,
      Navigator navigator, TextBarHost textBarHost) {
    return new HistoryViewModel(rentHistorySource, navigator, textBarHost);
  }
}
