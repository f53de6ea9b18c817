/*
 * Passes map clicks and flexzone clicks to static handlers on two different NMap classes, each
 * call carrying the v value stored at construction.
 */
package pl.pridaria.app.map;

import U7.v;

import com.google.android.gms.maps.model.LatLng;

import mapitems.WarsawCardDialogLambda;

public final class MapSelectionHandler {
    public final v target;

    public MapSelectionHandler(v scope) {

        this.target = scope;
    }

    public void selectMarker(LatLng latLng) {
        NMap$selectedMarkers$1$1.onMapClick(this.target, latLng);
    }

    public void selectFlexzone(WarsawCardDialogLambda flexzone) {
        NMap$selectedFlexzone$1$1.onFlexzoneClick(this.target, flexzone);
    }
}
