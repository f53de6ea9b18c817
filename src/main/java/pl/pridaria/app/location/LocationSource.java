/*
 * Declares what a location source offers: a forcePermission action, an isAvailable check, the last
 * LocationPoint, and a SharedFlow of LocationPoint updates.
 */
package pl.pridaria.app.location;

import kotlinx.coroutines.flow.SharedFlow;

import pl.pridaria.app.domain.map.LocationPoint;

public interface LocationSource {
    void forcePermission();

    boolean isAvailable();

    LocationPoint last();

    SharedFlow<LocationPoint> updates();
}
