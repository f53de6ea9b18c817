/*
 * Supplies ScanViewModel to the dependency graph. The factory stores five providers, for a
 * QRCodeReader, the TextBarHost, the AppConfig, the Resources and the Navigator. Each get()
 * resolves all five in that order and passes them to newInstance, which calls the ScanViewModel
 * constructor. Either create overload or the constructor builds a factory, and nothing is resolved
 * until get() runs.
 */
package pl.pridaria.app.feature.bike.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.res.Resources;
import com.google.zxing.qrcode.QRCodeReader;
import pl.pridaria.app.common.config.AppConfig;
import pl.pridaria.app.navigation.Navigator;
import pl.pridaria.app.ui.components.textbar.TextBarHost;

/**
 * Builds a new ScanViewModel on every get(), with each dependency read from its provider in constructor
 * order.
 */
public final class ScanViewModel_Factory implements Factory<ScanViewModel> {
    /**
     * Providers are stored, not their values, so a factory can be built before any dependency
     * exists. Each field is final and assigned once.
     */
    private final Provider<QRCodeReader> barcodeScannerProvider;

    private final Provider<TextBarHost> textBarHostProvider;

    private final Provider<AppConfig> appConfigProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<Navigator> navigatorProvider;

    public ScanViewModel_Factory(
            Provider<QRCodeReader> barcodeScannerProvider,
            Provider<TextBarHost> textBarHostProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<Resources> resourcesProvider,
            Provider<Navigator> navigatorProvider) {
        this.barcodeScannerProvider = barcodeScannerProvider;
        this.textBarHostProvider = textBarHostProvider;
        this.appConfigProvider = appConfigProvider;
        this.resourcesProvider = resourcesProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public ScanViewModel get() {
        // Arguments are evaluated left to right: the QRCodeReader is requested first and the
        // Navigator last. An exception from any provider stops the build before the later ones are
        // read.
        return newInstance(barcodeScannerProvider.get(), textBarHostProvider.get(), appConfigProvider.get(), resourcesProvider.get(), navigatorProvider.get());
    }

    public static ScanViewModel_Factory create(
            javax.inject.Provider<QRCodeReader> barcodeScannerProvider,
            javax.inject.Provider<TextBarHost> textBarHostProvider,
            javax.inject.Provider<AppConfig> appConfigProvider,
            javax.inject.Provider<Resources> resourcesProvider,
            javax.inject.Provider<Navigator> navigatorProvider) {
        // Adapts every javax.inject.Provider with Providers.asDaggerProvider, in the same
        // parameter order, before delegating to the constructor.
        return new ScanViewModel_Factory(Providers.asDaggerProvider(barcodeScannerProvider), Providers.asDaggerProvider(textBarHostProvider), Providers.asDaggerProvider(appConfigProvider), Providers.asDaggerProvider(resourcesProvider), Providers.asDaggerProvider(navigatorProvider));
    }

    public static ScanViewModel_Factory create(
            Provider<QRCodeReader> barcodeScannerProvider,
            Provider<TextBarHost> textBarHostProvider,
            Provider<AppConfig> appConfigProvider,
            Provider<Resources> resourcesProvider,
            Provider<Navigator> navigatorProvider) {
        return new ScanViewModel_Factory(barcodeScannerProvider, textBarHostProvider, appConfigProvider, resourcesProvider, navigatorProvider);
    }

    /**
     * Builds directly from already resolved values, without touching any provider. The parameter
     * order must match the ScanViewModel constructor.
     */
    public static ScanViewModel newInstance(QRCodeReader barcodeScanner, TextBarHost textBarHost, AppConfig appConfig, Resources resources, Navigator navigator) {
        return new ScanViewModel(barcodeScanner, textBarHost, appConfig, resources, navigator);
    }
}
