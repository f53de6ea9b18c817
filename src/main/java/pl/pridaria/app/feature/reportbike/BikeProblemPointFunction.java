/*
 * Routes a single argument to one of seven handlers chosen by kind. Kinds 0 to 5 cast the argument
 * to PointF and pass it, with handle and with callback cast to h0_2, to a move function in
 * BikeProblemMessageViewKt. Any other kind casts the argument to Boolean and callback to
 * ReportBikeProblemViewModel for onCameraResult.
 */
package pl.pridaria.app.feature.reportbike;

import A1.h0_2;

import G7.c_2;

import android.graphics.PointF;

// Handles a pointer position or a camera result; kind selects the handler.
public final class BikeProblemPointFunction implements c_2 {
    public final int kind;
    public final h0_2 handle;
    /**
     * Typed Object because its type depends on kind: an h0_2 for kinds 0 to 5 and the view model
     * otherwise. A mismatch throws ClassCastException in invoke.
     */
    public final Object callback;

    public BikeProblemPointFunction(int kind, h0_2 handle, Object callback) {
        this.kind = kind;
        this.handle = handle;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                PointF pointF = (PointF) obj;
                return BikeProblemMessageViewKt.moveSaddleHandle(handle, (h0_2) callback, pointF);
            case 1:
                PointF breaksPoint = (PointF) obj;
                return BikeProblemMessageViewKt.moveBreaksHandleAlt(handle, (h0_2) callback, breaksPoint);
            case 2:
                PointF brakesPoint = (PointF) obj;
                return BikeProblemMessageViewKt.moveBreaksHandle(handle, (h0_2) callback, brakesPoint);
            case 3:
                PointF chainPoint = (PointF) obj;
                return BikeProblemMessageViewKt.moveChainHandle(handle, (h0_2) callback, chainPoint);
            case 4:
                PointF gearsPoint = (PointF) obj;
                return BikeProblemMessageViewKt.moveGearsHandle(handle, (h0_2) callback, gearsPoint);
            case 5:
                PointF lightPoint = (PointF) obj;
                return BikeProblemMessageViewKt.moveLightHandle(handle, (h0_2) callback, lightPoint);
            default:
                Boolean bool = (Boolean) obj;
                // booleanValue() unboxes the argument, so a null Boolean throws
                // NullPointerException here.
                return ReportBikeProblemScreenKt.onCameraResult(handle, (ReportBikeProblemViewModel) callback, bool.booleanValue());
        }
    }
}
