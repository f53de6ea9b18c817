/*
 * Defines the app theme's colors as long values and exposes each one through a static getter that
 * returns the stored field. Primary500 and Primary50 come from literals through Color(long). The
 * rest come from the shared palette in theme.common.ColorKt or from fields declared above them
 * here. The first getter call initializes this class, and its initializers call the shared
 * palette's getters, so that class is initialized first.
 */
package pl.pridaria.app.theme;

public final class ColorKt {
    /**
     * Primary500 feeds OnSecondary, which feeds ControlColor, which feeds ReportIconTint, so
     * changing Primary500 changes all four. Java rejects reading these fields by simple name
     * before their declarations, so the chain must stay in this order.
     */
    private static final long Primary500 = androidx.compose.ui.graphics.ColorKt.Color(4281217345L);
    private static final long Primary50 = androidx.compose.ui.graphics.ColorKt.Color(4294967029L);
    /**
     * White500 backs OnPrimary, Secondary, OnControlColor, CheckBoxCheckMarkColor and
     * ReportIconBackground.
     */
    private static final long OnPrimary = pl.pridaria.app.theme.common.ColorKt.getWhite500();
    private static final long Secondary = pl.pridaria.app.theme.common.ColorKt.getWhite500();
    private static final long OnSecondary = Primary500;
    private static final long ControlColor = OnSecondary;
    private static final long OnControlColor = pl.pridaria.app.theme.common.ColorKt.getWhite500();
    private static final long CheckBoxColor = pl.pridaria.app.theme.common.ColorKt.getInfo500();
    /**
     * CheckBoxBorderColor and ReportIconBorder both come from Dark100 and change together.
     */
    private static final long CheckBoxBorderColor = pl.pridaria.app.theme.common.ColorKt.getDark100();
    private static final long CheckBoxCheckMarkColor = pl.pridaria.app.theme.common.ColorKt.getWhite500();
    private static final long ReportIconBackground = pl.pridaria.app.theme.common.ColorKt.getWhite500();
    private static final long ReportIconBorder = pl.pridaria.app.theme.common.ColorKt.getDark100();
    private static final long ReportIconTint = ControlColor;
    /**
     * Derived from Info500 through withAlpha with 0.1F, so it follows any change to Info500.
     */
    private static final long ReportIconSelectedBackground = ColorCopyKt.withAlpha(0.1F, pl.pridaria.app.theme.common.ColorKt.getInfo500());
    private static final long ReportIconSelectedBorder = pl.pridaria.app.theme.common.ColorKt.getInfo500();
    private static final long ReportIconSelectedTint = pl.pridaria.app.theme.common.ColorKt.getInfo500();

    /**
     * The getters are sorted by name, not by declaration order, and each returns its field
     * unchanged.
     */
    public static final long getCheckBoxBorderColor() {
        return CheckBoxBorderColor;
    }

    public static final long getCheckBoxCheckMarkColor() {
        return CheckBoxCheckMarkColor;
    }

    public static final long getCheckBoxColor() {
        return CheckBoxColor;
    }

    public static final long getControlColor() {
        return ControlColor;
    }

    public static final long getOnControlColor() {
        return OnControlColor;
    }

    public static final long getOnPrimary() {
        return OnPrimary;
    }

    public static final long getOnSecondary() {
        return OnSecondary;
    }

    public static final long getPrimary50() {
        return Primary50;
    }

    public static final long getPrimary500() {
        return Primary500;
    }

    public static final long getReportIconBackground() {
        return ReportIconBackground;
    }

    public static final long getReportIconBorder() {
        return ReportIconBorder;
    }

    public static final long getReportIconSelectedBackground() {
        return ReportIconSelectedBackground;
    }

    public static final long getReportIconSelectedBorder() {
        return ReportIconSelectedBorder;
    }

    public static final long getReportIconSelectedTint() {
        return ReportIconSelectedTint;
    }

    public static final long getReportIconTint() {
        return ReportIconTint;
    }

    public static final long getSecondary() {
        return Secondary;
    }
}
