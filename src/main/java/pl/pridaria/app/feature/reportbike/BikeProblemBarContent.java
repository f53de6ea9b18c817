package pl.pridaria.app.feature.reportbike;

import G7.c_2;

import android.net.Uri;

import c1.E0_2;

import java.util.List;

import pl.pridaria.app.ui.components.AppBar;
import pl.pridaria.app.ui.components.AppBarKt;

// Composable content for the problem message view (kind 0) or the app bar (kind 1).
public final class BikeProblemBarContent implements G7.e {
    /**
     * Both kinds share these fields with different meanings. Each constructor fixes kind, so the
     * casts in invoke always match what that constructor stored.
     */
    public final int kind;
    public final Object content;
    public final G7.a_2 firstAction;
    /**
     * detail holds an Integer icon for the app bar and a Uri image for the message view, so it is
     * typed Comparable to fit both.
     */
    public final Comparable detail;
    public final G7.a_2 secondAction;
    public final boolean flag;
    public final Object firstOption;
    public final Object secondOption;
    public final int changedFlags;
    public final int defaultFlags;

    public BikeProblemBarContent(String title, G7.a_2 onBack, Integer trailingIcon, G7.a_2 onTrailingIconClick, boolean showTopDivider, AppBar.Style style, E0_2 colors, int changedFlags, int defaultFlags) {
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

    public BikeProblemBarContent(List list, boolean hasCamera, Uri cameraImage, c_2 onCameraClick, G7.a_2 onImageSelect, G7.a_2 onImageRemove, c_2 onValueChange, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.content = list;
        this.flag = hasCamera;
        this.detail = cameraImage;
        this.firstOption = onCameraClick;
        // The fields are arranged so that invoke passes firstOption, firstAction, secondAction and
        // secondOption in this constructor's callback order.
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
                // changed arrives boxed, and unboxing it throws NullPointerException on null.
                return BikeProblemMessageViewKt.renderBikeProblemMessage((List) content, flag, (Uri) detail, (c_2) firstOption, firstAction, secondAction, (c_2) secondOption, changedFlags, defaultFlags, (A1.m_2) composer, ((Integer) changed).intValue());
            default:
                return AppBarKt.appBarUpdate((String) content, firstAction, (Integer) detail, secondAction, flag, (AppBar.Style) firstOption, (E0_2) secondOption, changedFlags, defaultFlags, (A1.m_2) composer, ((Integer) changed).intValue());
        }
    }
}
