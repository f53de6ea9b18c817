/*
 * Captures the arguments of one of two composable calls and replays them whenever invoked with a
 * Composer, so the call can be run again with identical inputs. Each constructor fixes kind and
 * packs its arguments into the same shared fields in its own order. invoke reads kind and casts
 * each field back to the type that constructor stored.
 */
package pl.pridaria.app.feature.reportbike;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import android.net.Uri;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import java.util.List;

import pl.pridaria.app.ui.components.AppBar;
import pl.pridaria.app.ui.components.AppBarKt;

// Composable content for the problem message view (kind 0) or the app bar (kind 1).
public final class BikeProblemBarContent implements Function2 {
    public final int kind;
    public final Object content;
    public final Function0 firstAction;
    public final Comparable detail;
    public final Function0 secondAction;
    public final boolean flag;
    public final Object firstOption;
    public final Object secondOption;
    /**
     * Passed unchanged into every replay, so each run of the composable sees the flags captured at
     * construction.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Sets kind 1 and maps title to content, trailingIcon to detail, style to firstOption and
     * colors, a ScrollState, to secondOption.
     */
    public BikeProblemBarContent(String title, Function0 onBack, Integer trailingIcon, Function0 onTrailingIconClick, boolean showTopDivider, AppBar.Style style, ScrollState colors, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.content = title;
        this.firstAction = onBack;
        this.detail = trailingIcon;
        this.secondAction = onTrailingIconClick;
        this.flag = showTopDivider;
        this.firstOption = style;
        this.secondOption = colors;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets kind 0 and packs the message view arguments in another order: hasCamera goes to flag,
     * cameraImage to detail and onValueChange to secondOption. The kind 0 branch of invoke relies
     * on these casts.
     */
    public BikeProblemBarContent(List list, boolean hasCamera, Uri cameraImage, Function1 onCameraClick, Function0 onImageSelect, Function0 onImageRemove, Function1 onValueChange, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.content = list;
        this.flag = hasCamera;
        this.detail = cameraImage;
        this.firstOption = onCameraClick;
        this.firstAction = onImageSelect;
        this.secondAction = onImageRemove;
        this.secondOption = onValueChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                // changed (the restart's force flag) is not read; the view restarts with changedFlags | 1.
                BikeProblemMessageViewKt.BikeProblemMessageView((List) content, flag, (Uri) detail, (Function1) firstOption, firstAction, secondAction, (Function1) secondOption, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 takes this branch, and only the field layout from the app
                // bar constructor fits its casts.
                AppBarKt.AppBar((String) content, firstAction, (Integer) detail, secondAction, flag, (AppBar.Style) firstOption, (ScrollState) secondOption, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
