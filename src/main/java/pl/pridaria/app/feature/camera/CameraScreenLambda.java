/*
 * Turns one CameraViewModel action into a no-argument Kotlin function, with the action chosen by
 * the variant fixed at construction. invoke() runs that action and returns Unit.
 */
package pl.pridaria.app.feature.camera;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CameraScreenLambda implements Function0 {
    public final int variant;
    public final CameraViewModel viewModel;

    public CameraScreenLambda(CameraViewModel cameraViewModel, int variant) {
        this.variant = variant;
        this.viewModel = cameraViewModel;
    }

    @Override
    public final Object invoke() {
        // Variant 0 goes back, 1 toggles the flashlight and 2 takes a photo. Any other value,
        // including negatives and 3 or more, switches the camera.
        switch (this.variant) {
            case 0:
                this.viewModel.goBack();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.toggleFlashlight();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.takePhoto();
                return Unit.INSTANCE;
            default:
                this.viewModel.switchCamera();
                return Unit.INSTANCE;
        }
    }
}
