package pl.pridaria.app.feature.reportbike;

import G7.c_2;

// Reports a selection flag to a callback; kind selects the bike part.
public final class BikeProblemFlagSupplier implements G7.a_2 {
    public final int kind;
    public final c_2 callback;
    public final boolean flag;

    /**
     * The parameter order is flag, kind, callback, which differs from the field order, so check
     * call sites when editing.
     */
    public BikeProblemFlagSupplier(boolean flag, int kind, c_2 callback) {
        this.kind = kind;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 5 map to named parts. Any other value, including negatives, goes to the gears
        // handler.
        switch (kind) {
            case 0:
                return BikeProblemMessageViewKt.notifyLightSelection(callback, flag);
            case 1:
                return BikeProblemMessageViewKt.notifyOtherSelection(callback, flag);
            case 2:
                return BikeProblemMessageViewKt.notifySaddleSelection(callback, flag);
            case 3:
                return BikeProblemMessageViewKt.notifyTiresSelection(callback, flag);
            case 4:
                return BikeProblemMessageViewKt.notifyBreaksSelection(callback, flag);
            case 5:
                return BikeProblemMessageViewKt.notifyChainSelection(callback, flag);
            default:
                return BikeProblemMessageViewKt.notifyGearsSelection(callback, flag);
        }
    }
}
