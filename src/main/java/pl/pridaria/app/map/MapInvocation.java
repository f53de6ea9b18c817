package pl.pridaria.app.map;

import G7.a_2;

import maps.ProfileDataScopeLambda;

/**
 * One class stands in for several map callbacks; kind picks which listener removal runs.
 */
public final class MapInvocation implements a_2 {

    public final int kind;

    public final ProfileDataScopeLambda source;

    /**
     * Parameters arrive as (source, kind), the reverse of the field order.
     */
    public MapInvocation(ProfileDataScopeLambda source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    // Several map callbacks share this class; kind selects which one runs.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return NMap$cameraRegionUpdates$1$1.removeCameraMoveStartedListener(this.source);

            }
            case 1: {
                return NMap$cameraRegionUpdates$1$1.removeCameraMoveListener(this.source);

            }
            case 2: {
                return NMap$cameraRegionUpdates$1$1.removeCameraIdleListener(this.source);
            }
            case 3: {
                return NMap$selectedFlexzone$1$1.removeFlexzoneClickListener(this.source);
            }
            // Any kind other than 0 to 3, negative values included, falls through to removing the
            // marker listeners.
            default: {
                return NMap$selectedMarkers$1$1.removeMarkerListeners(this.source);
            }
        }
    }
}
