package pl.pridaria.app.feature.report.view;

import functions.StationScreenParams;

/**
 * Holds no state but kind, so one instance per kind is enough. Kind 0 expects an i_2 argument; any
 * other kind expects a String.
 */
public final class ImageRequestLambda implements StationScreenParams {
    public final int kind;

    public ImageRequestLambda(int i) {
        this.kind = i;
    }

    @Override // functions.StationScreenParams
    public final Object invoke(Object variant) {
        int i = this.kind;
        switch (i) {
            case 0:
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$4.applyCenterCrop((com.bumptech.glide.i_2) variant);
            default:
                return ProblemMessageViewKt.onPreviewCategory((String) variant);
        }
    }
}
