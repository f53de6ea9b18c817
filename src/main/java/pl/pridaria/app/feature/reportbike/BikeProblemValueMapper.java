package pl.pridaria.app.feature.reportbike;

import com.bumptech.glide.RequestBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.graphics.PointF;

import java.util.List;

import pl.pridaria.app.feature.report.data.Problem;

// Stateless single-argument handlers chosen by kind.
public final class BikeProblemValueMapper implements Function1 {
    /**
     * Holds nothing but kind, so two instances with the same kind behave identically.
     */
    public final int kind;

    public BikeProblemValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 10 takes a Glide RequestBuilder and center-crops it; every other kind is a no-op
        // callback of the previews (Problem for 0, PointF for 1 and 9, Boolean for 2 to 8, String
        // for 11, List otherwise) that ignores its argument.
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return ((RequestBuilder) obj).centerCrop();
            case 11:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
