package pl.pridaria.app.feature.reportbike;

import G7.c_2;

import android.graphics.PointF;

import java.util.List;

import pl.pridaria.app.feature.report.data.Problem;

// Stateless single-argument handlers chosen by kind.
public final class BikeProblemValueMapper implements c_2 {
    /**
     * Holds nothing but kind, so two instances with the same kind behave identically.
     */
    public final int kind;

    public BikeProblemValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Expected argument type by kind: Problem for 0, PointF for 1 and 9, Boolean for 2 to 8,
        // com.bumptech.glide.i_2 for 10, String for 11, and List for any other value. A wrong type
        // throws ClassCastException, while null passes every cast.
        switch (kind) {
            case 0:
                return ComposableSingletons$BikeProblemMessageViewKt$1.onProblemPicked((Problem) obj);
            case 1:
                return ComposableSingletons$BikeProblemMessageViewKt$2.onPointPicked((PointF) obj);
            case 2:
                return ComposableSingletons$BikeProblemMessageViewKt$3.ignoreSaddleFlag((Boolean) obj);
            case 3:
                return ComposableSingletons$BikeProblemMessageViewKt$3.ignoreTiresFlag((Boolean) obj);
            case 4:
                return ComposableSingletons$BikeProblemMessageViewKt$3.ignoreBrakesFlag((Boolean) obj);
            case 5:
                return ComposableSingletons$BikeProblemMessageViewKt$3.ignorePowertrainFlag((Boolean) obj);
            case 6:
                return ComposableSingletons$BikeProblemMessageViewKt$3.ignoreGearsFlag((Boolean) obj);
            case 7:
                return ComposableSingletons$BikeProblemMessageViewKt$3.ignoreLightFlag((Boolean) obj);
            case 8:
                return ComposableSingletons$BikeProblemMessageViewKt$3.ignoreOtherFlag((Boolean) obj);
            case 9:
                PointF pointF = (PointF) obj;
                return BikeProblemMessageViewKt.acceptPointerMove(pointF);
            case 10:
                com.bumptech.glide.i_2 request = (com.bumptech.glide.i_2) obj;
                return BikeProblemMessageViewKt.applyCenterCrop(request);
            case 11:
                String str = (String) obj;
                return BikeProblemMessageViewKt.ignoreText(str);
            default:
                List list = (List) obj;
                return BikeProblemMessageViewKt.onProblemListChanged(list);
        }
    }
}
