/*
 * Maps RemoteConfigSource to RemoteConfigManager through the abstract bindRemoteConfigSource
 * declaration in Bindings.
 */
package pl.pridaria.app.domain.rent;

public final class RemoteConfigModule {
    public static final int $stable = 0;

    public static abstract class Bindings {
        public static final int $stable = 0;

        public abstract RemoteConfigSource bindRemoteConfigSource(RemoteConfigManager remoteConfigManager);
    }
}
