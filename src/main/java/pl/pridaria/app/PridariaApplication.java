/*
 * Starts process-wide services after Hilt injection has run in super.onCreate: NMap and Houston
 * are initialized on every call, then ChatSdk receives an AppContainer unless its atomic flag was
 * already set.
 */
package pl.pridaria.app;

import android.util.Log;

import app.priledex.metadata.ChatSdk;

import app.factories.AppContainer;

import pl.pridaria.app.common.log.Houston;
import pl.pridaria.app.map.NMap;

public final class PridariaApplication extends Hilt_PridariaApplication {

    public static final int $stable = 0;

    @Override
    public void onCreate() {
        super.onCreate();

        NMap.INSTANCE.init(this);
        Houston.INSTANCE.init();
        // Initialize the chat SDK only once per process.
        if (!ChatSdk.initialized.getAndSet(true)) {
            ChatSdk.INSTANCE.setDependencies(new AppContainer(this));
            Log.i("PriledexSdk", "initialize() success");
            return;
        }
        // Reached when getAndSet returned true, so the dependencies set earlier are left in place.
        Log.w("PriledexSdk", "sdk already initialized");
    }
}
