package pl.pridaria.app.feature.camera;

/**
 * One class serves four camera actions, chosen by variant.
 */
public final class CameraScreenLambda implements G7.a_2 {
    public final int variant;
    public final CameraViewModel viewModel;

    public CameraScreenLambda(CameraViewModel cameraViewModel, int variant) {
        this.variant = variant;
        this.viewModel = cameraViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CameraScreenKt.goBack(this.viewModel);
            case 1:
                return CameraScreenKt.toggleFlashlight(this.viewModel);
            case 2:
                return CameraScreenKt.takePhoto(this.viewModel);
            default:
                // Any variant other than 0, 1 or 2, such as 3 or -1, switches camera.
                return CameraScreenKt.switchCamera(this.viewModel);
        }
    }
}
