/*
 * Clears listeners on a GoogleMap: invoke, called as a Function0, sets to null the listener that
 * kind selects and returns Unit.INSTANCE.
 */
package pl.pridaria.app.map;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.maps.GoogleMap;
import kotlin.Unit;

public final class MapInvocation implements Function0 {

    /**
     * Fixed at construction, so one instance always clears the same listener or pair of listeners.
     */
    public final int kind;

    public final GoogleMap source;

    public MapInvocation(GoogleMap source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    // Several map callbacks share this class; kind selects which one runs.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.source.setOnCameraMoveStartedListener(null);
                return Unit.INSTANCE;

            }
            case 1: {
                this.source.setOnCameraMoveListener(null);
                return Unit.INSTANCE;

            }
            case 2: {
                this.source.setOnCameraIdleListener(null);
                return Unit.INSTANCE;
            }
            case 3: {
                this.source.setOnPolygonClickListener(null);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 3, including negative values, lands here and clears two
            // listeners in one call, marker click and map click.
            default: {
                this.source.setOnMarkerClickListener(null);
                this.source.setOnMapClickListener(null);
                return Unit.INSTANCE;
            }
        }
    }
}
