package pl.pridaria.app.feature.warsawcard;

/**
 * Zero-argument action over shared screen params. Ids 0 and 1 serve the edit screen, and ids 2 and
 * 3 serve the add screen.
 */
public final class WarsawCardScreenStateSupplier implements function.ActionLambda {
    public final int lambdaId;
    public final function.StationScreenParams params;

    public WarsawCardScreenStateSupplier(function.StationScreenParams stationScreenParams, int i) {
        this.lambdaId = i;
        this.params = stationScreenParams;
    }

    @Override // function.ActionLambda
    public final Object invoke() {
        int i = this.lambdaId;
        function.StationScreenParams stationScreenParams = this.params;
        switch (i) {
            case 0:
                return EditWarsawCardScreenKt$EditWarsawCardScreen$3.openLegendSheet(stationScreenParams);
            case 1:
                return EditWarsawCardScreenKt$EditWarsawCardScreen$3.openDeleteConfirmationSheet(stationScreenParams);
            case 2:
                return AddWarsawCardScreenKt.selectPrimaryCardType(stationScreenParams);
            // Id 3 and any unlisted id both select the secondary card type.
            default:
                return AddWarsawCardScreenKt.selectSecondaryCardType(stationScreenParams);
        }
    }
}
