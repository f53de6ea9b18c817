/*
 * Packs three int values and one payload object into a two-argument function implementing e. Calls
 * are forwarded to one of four screen-item functions, chosen by the variant. The constructor takes
 * the variant fourth, after first, second and third, so its parameter order differs from the field
 * order.
 */
package pl.pridaria.app.feature.contactcenter;

import A1.m_2;

import G7.e;

import pl.pridaria.app.feature.report.view.ChooseProblemScreenKt;
import pl.pridaria.app.feature.report.view.ReportAbandonedBikeScreenKt;
import pl.pridaria.app.feature.summary.SummaryScreenKt;

public final class ScreenContentLambda implements e {
    public final int variant;
    public final int first;
    public final int second;
    public final Object payload;
    public final int third;

    public ScreenContentLambda(int first, int second, int third, int variant, Object payload) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.payload = payload;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch passes first, second, payload and third, then the first argument cast to m_2
        // and the second unboxed from Integer. A null second argument throws NullPointerException.
        // Variants 0 to 2 cast the payload to G7.a_2, and any other variant expects a String.
        switch (this.variant) {
            case 0:
                return ContactCenterScreenKt.recomposeContactItem(this.first, this.second, (G7.a_2) this.payload, this.third, (m_2) obj, ((Integer) obj2).intValue());
            case 1:
                return ChooseProblemScreenKt.invokeItem(this.first, this.second, (G7.a_2) this.payload, this.third, (m_2) obj, ((Integer) obj2).intValue());
            case 2:
                return ReportAbandonedBikeScreenKt.invokeMediaPickItem(this.first, this.second, (G7.a_2) this.payload, this.third, (m_2) obj, ((Integer) obj2).intValue());
            default:
                return SummaryScreenKt.showStatsItem(this.first, this.second, (String) this.payload, this.third, (m_2) obj, ((Integer) obj2).intValue());
        }
    }
}
