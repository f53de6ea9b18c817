package pl.pridaria.app.location;

import stream.LocationUpdates;

import pl.pridaria.app.domain.map.LocationPoint;

/**
 * Device location access, offering a last known point and a stream of updates.
 */
public interface LocationSource {
    void forcePermission();

    boolean isAvailable();

    LocationPoint last();

    LocationUpdates updates();
}
