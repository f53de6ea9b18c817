package pl.pridaria.app.feature.camera;

import android.content.res.Resources;

import com.google.android.gms.internal.measurement.F1_2;

import p7.d_2;

import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Creates a new CameraViewModel on each get(). The sources are read in constructor order: text bar
 * host, resources, navigator.
 */
public final class CameraViewModel_Factory implements d_2 {
  private final d_2 textBarHostProvider;

  private final d_2 resourcesProvider;

  private final d_2 navigatorProvider;

  public CameraViewModel_Factory(d_2 textBarHostProvider,
      d_2 resourcesProvider, d_2 navigatorProvider) {
    this.textBarHostProvider = textBarHostProvider;
    this.resourcesProvider = resourcesProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CameraViewModel get() {
    // If the constructor arguments are swapped, these casts fail with ClassCastException here at
    // get(), not at construction.
    return newInstance((TextBarHost) textBarHostProvider.get(), (Resources) resourcesProvider.get(), (Navigator) navigatorProvider.get());
  }

  public static CameraViewModel_Factory create(
      r7.a_2 textBarHostProvider,
      r7.a_2 resourcesProvider,
      r7.a_2 navigatorProvider) {
    // Wraps each argument with F1_2.i. The d_2 overload stores them as given.
    return new CameraViewModel_Factory(F1_2.i(textBarHostProvider), F1_2.i(resourcesProvider), F1_2.i(navigatorProvider));
  }

  public static CameraViewModel_Factory create(d_2 textBarHostProvider,
      d_2 resourcesProvider, d_2 navigatorProvider) {
    return new CameraViewModel_Factory(textBarHostProvider, resourcesProvider, navigatorProvider);
  }

  public static CameraViewModel newInstance(TextBarHost textBarHost, Resources resources,
      Navigator navigator) {
    return new CameraViewModel(textBarHost, resources, navigator);
  }
}
