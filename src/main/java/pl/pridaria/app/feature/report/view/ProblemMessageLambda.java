package pl.pridaria.app.feature.report.view;

import dispatch.FlowSource;

import functions.StationScreenParams;

public final class ProblemMessageLambda implements StationScreenParams {
    public final int kind;
    public final FlowSource first;

    public ProblemMessageLambda(FlowSource flowSource, int i) {
        this.kind = i;
        this.first = flowSource;
    }

    @Override // functions.StationScreenParams
    public final Object invoke(Object variant) {
        int i = this.kind;
        FlowSource flowSource = this.first;
        // The argument must be a String. Kinds 0 to 2 set the address, number and additional info,
        // 3 updates the number input, and 4 or any other value sets the message text.
        switch (i) {
            case 0:
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$4.setAddressField(flowSource, (String) variant);
            case 1:
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$4.setNumberField(flowSource, (String) variant);
            case 2:
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$4.setAdditionalInfoField(flowSource, (String) variant);
            case 3:
                return NumberInputViewKt.updateInputValue(flowSource, (String) variant);
            default:
                return ProblemMessageViewKt.setMessageText(flowSource, (String) variant);
        }
    }
}
