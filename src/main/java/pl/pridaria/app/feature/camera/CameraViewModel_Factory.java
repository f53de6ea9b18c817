/*
 * Creates CameraViewModel instances for Dagger from three providers: a text bar host, Android
 * Resources and a navigator. The providers are held without being called. Each get() resolves all
 * three in turn and builds a new view model through newInstance. Both create overloads end in the
 * same constructor and differ only in whether the providers are wrapped first.
 */
package pl.pridaria.app.feature.camera;

import android.content.res.Resources;

import dagger.internal.Providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

public final class CameraViewModel_Factory implements Factory {
  private final Provider textBarHostProvider;

  private final Provider resourcesProvider;

  private final Provider navigatorProvider;

  public CameraViewModel_Factory(Provider textBarHostProvider,
      Provider resourcesProvider, Provider navigatorProvider) {
    this.textBarHostProvider = textBarHostProvider;
    this.resourcesProvider = resourcesProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CameraViewModel get() {
    // The providers are queried in parameter order: text bar host, resources, then navigator. Each
    // cast throws ClassCastException if its provider yields another type, and any providers
    // earlier in the list have already been called by then.
    return newInstance((TextBarHost) textBarHostProvider.get(), (Resources) resourcesProvider.get(), (Navigator) navigatorProvider.get());
  }

  public static CameraViewModel_Factory create(
      javax.inject.Provider textBarHostProvider,
      javax.inject.Provider resourcesProvider,
      javax.inject.Provider navigatorProvider) {
    // Wraps each argument with Providers.asDaggerProvider. The dagger.internal.Provider overload stores them as given.
    return new CameraViewModel_Factory(Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(resourcesProvider), Providers.asDaggerProvider(navigatorProvider));
  }

  public static CameraViewModel_Factory create(Provider textBarHostProvider,
      Provider resourcesProvider, Provider navigatorProvider) {
    return new CameraViewModel_Factory(textBarHostProvider, resourcesProvider, navigatorProvider);
  }

  public static CameraViewModel newInstance(TextBarHost textBarHost, Resources resources,
      Navigator navigator) {
    return new CameraViewModel(textBarHost, resources, navigator);
  }
}
