/*
 * Holds the arguments of one of two abandoned-bike screen actions and runs that action on invoke.
 * Each constructor fixes kind, so the untyped first, second and third fields match the casts in
 * invoke. Kind 0 checks the image slot with a scope, the view model, a sheet state and a
 * navigation controller. Kind 1 submits the report from the view model and three flow sources.
 */
package pl.pridaria.app.feature.report.view;

import coroutines.CoroutineScope;

import dispatch.FlowSource;
import dispatch.NavigationController;

import functions.ActionLambda;

import pl.pridaria.app.feature.report.viewmodel.ReportAbandonedBikeViewModel;

import sheet.SheetState;

public final class AbandonedBikeScreenLambda implements ActionLambda {
    public final int kind;
    public final ReportAbandonedBikeViewModel model;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Sets kind 0; first holds the scope, second the sheet state and third the navigation
     * controller.
     */
    public AbandonedBikeScreenLambda(CoroutineScope coroutineScope, ReportAbandonedBikeViewModel reportAbandonedBikeViewModel, SheetState sheetState, NavigationController navigationController) {
        this.kind = 0;
        this.first = coroutineScope;
        this.model = reportAbandonedBikeViewModel;
        this.second = sheetState;
        this.third = navigationController;
    }

    /**
     * Sets kind 1; the three flow sources fill first, second and third in argument order, and
     * submitReport receives them in that same order.
     */
    public AbandonedBikeScreenLambda(ReportAbandonedBikeViewModel reportAbandonedBikeViewModel, FlowSource flowSource, FlowSource flowSource2, FlowSource flowSource3) {
        this.kind = 1;
        this.model = reportAbandonedBikeViewModel;
        this.first = flowSource;
        this.second = flowSource2;
        this.third = flowSource3;
    }

    @Override // functions.ActionLambda
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        ReportAbandonedBikeViewModel reportAbandonedBikeViewModel = this.model;
        switch (i) {
            case 0:
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$4.launchImageSlotCheck((CoroutineScope) obj3, reportAbandonedBikeViewModel, (SheetState) obj2, (NavigationController) obj);
            default:
                return ReportAbandonedBikeScreenKt$ReportAbandonedBikeScreen$4.submitReport(reportAbandonedBikeViewModel, (FlowSource) obj3, (FlowSource) obj2, (FlowSource) obj);
        }
    }
}
