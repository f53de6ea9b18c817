package pl.pridaria.app.feature.report.view;

import com.bumptech.glide.RequestBuilder;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Holds no state but kind, so one instance per kind is enough. Kind 0 expects a Glide RequestBuilder; any
 * other kind expects a String.
 */
public final class ImageRequestLambda implements Function1 {
    public final int kind;

    public ImageRequestLambda(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object variant) {
        int i = this.kind;
        switch (i) {
            case 0:
                return ((RequestBuilder) variant).centerCrop();
            default:
                return Unit.INSTANCE;
        }
    }
}
