/*
 * Restarts one of three bottom-sheet composables with the arguments it captured: the filter view,
 * the filters sheet or the station details view. Each constructor fills the shared fields in its
 * own layout, and invoke casts them back according to switching_field. The constructor used and
 * the code must therefore match. Code 0 or 1 goes with the List constructor, and code 2 goes with
 * the MapPoint constructor.
 */
package pl.pridaria.app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import pl.pridaria.app.domain.map.BikeLocationFilter;
import pl.pridaria.app.domain.map.MapPoint;
import pl.pridaria.app.ui.components.stationdetails.StationDetailsBottomSheetKt;

public final class BottomSheetContentLambda implements Function2 {
    /**
     * Holds the Function2 apply callback in the filter layout, or the third Function1 in the
     * station layout; typed as Function so either fits.
     */
    public final Function callback;
    /**
     * Second filter List in the filter layout, or the first station Function1.
     */
    public final Object second;
    public final boolean secondFlag;
    /**
     * BikeLocationFilter in the filter layout, or the second station Function1.
     */
    public final Object third;
    /**
     * Changed mask captured at creation; invoke sets its lowest bit before updateChangedFlags, so
     * a captured 6 is passed on as 7.
     */
    public final int changed;
    // Selects which composable this instance restarts.
    public final int switching_field;
    public final boolean flag;
    /**
     * First filter List in the filter layout, or the MapPoint in the station layout.
     */
    public final Object first;
    public final Function0 action;

    /**
     * Filter layout; the caller's code picks FilterView with 0 or FiltersBottomSheet with 1, and
     * is stored without a check.
     */
    public BottomSheetContentLambda(final List first, final List second, final boolean flag, final boolean secondFlag, final BikeLocationFilter filter, final Function2 callback, final Function0 action, final int changed, final int switching_field) {
        this.switching_field = switching_field;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.third = filter;
        this.callback = callback;
        this.action = action;
        this.changed = changed;
    }

    /**
     * Station layout; the code is fixed at 2, which invoke reaches through its default branch.
     */
    public BottomSheetContentLambda(final MapPoint point, final boolean flag, final boolean secondFlag, final Function0 action, final Function1 firstCallback, final Function1 secondCallback, final Function1 thirdCallback, final int changed) {
        this.switching_field = 2;
        this.first = point;
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.second = firstCallback;
        this.third = secondCallback;
        this.callback = thirdCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        // The second argument is not read; the restart passes changed | 1. Any
        // code other than 0 or 1 assumes the fields were set by the MapPoint constructor.
        switch (this.switching_field) {
            case 0: {
                FiltersBottomSheetKt.FilterView((List)this.first, (List)this.second, this.flag, this.secondFlag, (BikeLocationFilter)this.third, (Function2)this.callback, this.action, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                StationDetailsBottomSheetKt.StationDetailsView((MapPoint)this.first, this.flag, this.secondFlag, this.action, (Function1)this.second, (Function1)this.third, (Function1)this.callback, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                FiltersBottomSheetKt.FiltersBottomSheet((List)this.first, (List)this.second, this.flag, this.secondFlag, (BikeLocationFilter)this.third, (Function2)this.callback, this.action, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
