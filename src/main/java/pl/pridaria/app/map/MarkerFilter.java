/*
 * Tests a marker by handing it, with two collections and a v value fixed at construction, to
 * NMap$selectedMarkers$1$1.onMarkerClick, and returns that boolean unchanged.
 */
package pl.pridaria.app.map;

import U7.v;

import java.util.Collection;

import mapitems.ButtonClickHandler;

public final class MarkerFilter {
    /**
     * Stored as given, not copied, so later changes the caller makes to the collection are seen by
     * matches.
     */
    public final Collection markers;

    public final Collection flexzones;

    public final v context;


    public MarkerFilter(Collection markers, Collection flexzones, v scope) {

        this.markers = markers;
        this.flexzones = flexzones;
        this.context = scope;
    }

    public final boolean matches(ButtonClickHandler marker) {
        return NMap$selectedMarkers$1$1.onMarkerClick(this.markers, this.flexzones, this.context, marker);
    }
}
