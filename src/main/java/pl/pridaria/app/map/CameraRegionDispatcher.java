/*
 * Holds a listener and a v value, and forwards each of three camera events to the matching static
 * method of NMap$cameraRegionUpdates$1$1, passing both stored values.
 */
package pl.pridaria.app.map;

import U7.v;

import maps.ProfileDataScopeLambda;

public final class CameraRegionDispatcher {

    public final ProfileDataScopeLambda updateListener;

    public final v cameraRegion;

    /**
     * Both fields are final, so every event is forwarded with the same pair fixed here.
     */
    public CameraRegionDispatcher(ProfileDataScopeLambda updateListener, v scope) {
        this.updateListener = updateListener;
        this.cameraRegion = scope;

    }

    public void onCameraMoveStarted() {
        NMap$cameraRegionUpdates$1$1.onCameraMoveStarted(this.updateListener, this.cameraRegion);
    }


    public void onCameraMove() {
        NMap$cameraRegionUpdates$1$1.onCameraMove(this.updateListener, this.cameraRegion);
    }

    public void onCameraIdle() {
        NMap$cameraRegionUpdates$1$1.onCameraIdle(this.updateListener, this.cameraRegion);
    }
}
