/*
 * Holds the shared color palette as long values returned by Compose's Color(long), with one
 * private static final field per color and a static getter of the same name for each. Seven ramps
 * (Dark, Accent_1, Accent_2, Success, Warning, Danger, Info) have eight steps each, named 600,
 * 500, 400, 300, 200, 150, 100 and 50. Light has three steps and White500 stands alone, giving 60
 * fields and 60 getters. Because the fields are private, the getters are the only way to read
 * them, and the theme ColorKt builds its colors from these getters.
 */
package pl.pridaria.app.theme.common;

/**
 * Shared palette. Each value is computed once by Color(long) when the class initializes and never
 * changes afterwards, so every getter returns the same long on each call. No field reads another
 * field, so reordering these declarations does not change any value. The theme ColorKt reads
 * White500, Info500 and Dark100 while it initializes.
 */
public final class ColorKt {
    /**
     * Fields are declared ramp by ramp, from step 600 down to step 50. The step numbers are only
     * part of the names, and no code computes with them.
     */
    private static final long Dark600 = androidx.compose.ui.graphics.ColorKt.Color(4280492835L);
    private static final long Dark500 = androidx.compose.ui.graphics.ColorKt.Color(4282861383L);
    private static final long Dark400 = androidx.compose.ui.graphics.ColorKt.Color(4285032552L);
    private static final long Dark300 = androidx.compose.ui.graphics.ColorKt.Color(4287203721L);
    private static final long Dark200 = androidx.compose.ui.graphics.ColorKt.Color(4289374890L);
    private static final long Dark150 = androidx.compose.ui.graphics.ColorKt.Color(4290493371L);
    /**
     * Changing Dark100 also changes the theme's CheckBoxBorderColor and ReportIconBorder.
     */
    private static final long Dark100 = androidx.compose.ui.graphics.ColorKt.Color(4291611852L);
    private static final long Dark50 = androidx.compose.ui.graphics.ColorKt.Color(4292664540L);
    /**
     * Accent ramps put an underscore before the step (Accent_1_500) while the other ramps do not
     * (Dark500). Their getters follow the same pattern, for example getAccent_1_500 beside
     * getDark500.
     */
    private static final long Accent_1_600 = androidx.compose.ui.graphics.ColorKt.Color(4293111849L);
    private static final long Accent_1_500 = androidx.compose.ui.graphics.ColorKt.Color(4293443410L);
    private static final long Accent_1_400 = androidx.compose.ui.graphics.ColorKt.Color(4293774454L);
    private static final long Accent_1_300 = androidx.compose.ui.graphics.ColorKt.Color(4294105754L);
    private static final long Accent_1_200 = androidx.compose.ui.graphics.ColorKt.Color(4294371262L);
    private static final long Accent_1_150 = androidx.compose.ui.graphics.ColorKt.Color(4294569680L);
    private static final long Accent_1_100 = androidx.compose.ui.graphics.ColorKt.Color(4294702306L);
    private static final long Accent_1_50 = androidx.compose.ui.graphics.ColorKt.Color(4294900724L);
    private static final long Accent_2_600 = androidx.compose.ui.graphics.ColorKt.Color(4289085227L);
    private static final long Accent_2_500 = androidx.compose.ui.graphics.ColorKt.Color(4293914607L);
    private static final long Accent_2_400 = androidx.compose.ui.graphics.ColorKt.Color(4292311141L);
    private static final long Accent_2_300 = androidx.compose.ui.graphics.ColorKt.Color(4293041037L);
    private static final long Accent_2_200 = androidx.compose.ui.graphics.ColorKt.Color(4293705654L);
    private static final long Accent_2_150 = androidx.compose.ui.graphics.ColorKt.Color(4294037962L);
    private static final long Accent_2_100 = androidx.compose.ui.graphics.ColorKt.Color(4294435550L);
    private static final long Accent_2_50 = androidx.compose.ui.graphics.ColorKt.Color(4294767859L);
    /**
     * Success, Warning, Danger and Info use the eight steps with no underscore, so their getters
     * read getSuccess500, getWarning500, getDanger500 and getInfo500.
     */
    private static final long Success600 = androidx.compose.ui.graphics.ColorKt.Color(4281369154L);
    private static final long Success500 = androidx.compose.ui.graphics.ColorKt.Color(4282429273L);
    private static final long Success400 = androidx.compose.ui.graphics.ColorKt.Color(4284663160L);
    private static final long Success300 = androidx.compose.ui.graphics.ColorKt.Color(4287354011L);
    private static final long Success200 = androidx.compose.ui.graphics.ColorKt.Color(4290044863L);
    private static final long Success150 = androidx.compose.ui.graphics.ColorKt.Color(4291357648L);
    private static final long Success100 = androidx.compose.ui.graphics.ColorKt.Color(4292735970L);
    private static final long Success50 = androidx.compose.ui.graphics.ColorKt.Color(4294048499L);
    /**
     * Each Warning field has its own literal, so editing a Warning value leaves the Success and
     * Danger ramps as they are.
     */
    private static final long Warning600 = androidx.compose.ui.graphics.ColorKt.Color(4291070976L);
    private static final long Warning500 = androidx.compose.ui.graphics.ColorKt.Color(4294751232L);
    private static final long Warning400 = androidx.compose.ui.graphics.ColorKt.Color(4284663160L);
    private static final long Warning300 = androidx.compose.ui.graphics.ColorKt.Color(4294955619L);
    private static final long Warning200 = androidx.compose.ui.graphics.ColorKt.Color(4294959510L);
    private static final long Warning150 = androidx.compose.ui.graphics.ColorKt.Color(4294961328L);
    private static final long Warning100 = androidx.compose.ui.graphics.ColorKt.Color(4294963401L);
    private static final long Warning50 = androidx.compose.ui.graphics.ColorKt.Color(4294965219L);
    private static final long Danger600 = androidx.compose.ui.graphics.ColorKt.Color(4292546885L);
    private static final long Danger500 = androidx.compose.ui.graphics.ColorKt.Color(4293865569L);
    private static final long Danger400 = androidx.compose.ui.graphics.ColorKt.Color(4294073218L);
    private static final long Danger300 = androidx.compose.ui.graphics.ColorKt.Color(4294346146L);
    private static final long Danger200 = androidx.compose.ui.graphics.ColorKt.Color(4294553795L);
    private static final long Danger150 = androidx.compose.ui.graphics.ColorKt.Color(4294690259L);
    private static final long Danger100 = androidx.compose.ui.graphics.ColorKt.Color(4294761187L);
    private static final long Danger50 = androidx.compose.ui.graphics.ColorKt.Color(4294897907L);
    /**
     * Info600 opens the Info ramp. Of its eight steps, the theme ColorKt reads only Info500.
     */
    private static final long Info600 = androidx.compose.ui.graphics.ColorKt.Color(4278284529L);
    /**
     * Info500 backs the theme's CheckBoxColor, ReportIconSelectedBorder and
     * ReportIconSelectedTint. Through withAlpha it also backs ReportIconSelectedBackground, so
     * changing it changes all four.
     */
    private static final long Info500 = androidx.compose.ui.graphics.ColorKt.Color(4280453374L);
    private static final long Info400 = androidx.compose.ui.graphics.ColorKt.Color(4283145982L);
    private static final long Info300 = androidx.compose.ui.graphics.ColorKt.Color(4285773054L);
    private static final long Info200 = androidx.compose.ui.graphics.ColorKt.Color(4288465663L);
    private static final long Info150 = androidx.compose.ui.graphics.ColorKt.Color(4289779199L);
    private static final long Info100 = androidx.compose.ui.graphics.ColorKt.Color(4291092479L);
    private static final long Info50 = androidx.compose.ui.graphics.ColorKt.Color(4292471551L);
    /**
     * Light has only steps 600, 500 and 400, so there is no getLight300 or lower, and code asking
     * for one does not compile.
     */
    private static final long Light600 = androidx.compose.ui.graphics.ColorKt.Color(4293191661L);
    private static final long Light500 = androidx.compose.ui.graphics.ColorKt.Color(4293980917L);
    private static final long Light400 = androidx.compose.ui.graphics.ColorKt.Color(4294572795L);
    /**
     * In the theme ColorKt, White500 backs five colors, more than Info500 (four) or Dark100 (two).
     */
    private static final long White500 = androidx.compose.ui.graphics.ColorKt.Color(4294967295L);

    /**
     * Each getter returns a primitive long, so a caller gets its own copy of the value and cannot
     * change the palette. The first call to any getter initializes the class, which runs all 60
     * Color(long) calls before the value is returned.
     */
    public static final long getAccent_1_100() {
        return Accent_1_100;
    }

    public static final long getAccent_1_150() {
        return Accent_1_150;
    }

    public static final long getAccent_1_200() {
        return Accent_1_200;
    }

    public static final long getAccent_1_300() {
        return Accent_1_300;
    }

    public static final long getAccent_1_400() {
        return Accent_1_400;
    }

    /**
     * getAccent_1_50 sits here rather than at the end because the getters sort by name as text:
     * "50" comes after "400" and before "500".
     */
    public static final long getAccent_1_50() {
        return Accent_1_50;
    }

    public static final long getAccent_1_500() {
        return Accent_1_500;
    }

    public static final long getAccent_1_600() {
        return Accent_1_600;
    }

    /**
     * The Accent_2 getters use the same underscore naming as Accent_1. Renaming a field does not
     * rename its getter, and outside code calls the getter names.
     */
    public static final long getAccent_2_100() {
        return Accent_2_100;
    }

    public static final long getAccent_2_150() {
        return Accent_2_150;
    }

    public static final long getAccent_2_200() {
        return Accent_2_200;
    }

    public static final long getAccent_2_300() {
        return Accent_2_300;
    }

    public static final long getAccent_2_400() {
        return Accent_2_400;
    }

    public static final long getAccent_2_50() {
        return Accent_2_50;
    }

    public static final long getAccent_2_500() {
        return Accent_2_500;
    }

    public static final long getAccent_2_600() {
        return Accent_2_600;
    }

    /**
     * The Danger getters come before the Dark getters because the names sort as text and "Dan"
     * precedes "Dar".
     */
    public static final long getDanger100() {
        return Danger100;
    }

    public static final long getDanger150() {
        return Danger150;
    }

    public static final long getDanger200() {
        return Danger200;
    }

    public static final long getDanger300() {
        return Danger300;
    }

    public static final long getDanger400() {
        return Danger400;
    }

    public static final long getDanger50() {
        return Danger50;
    }

    public static final long getDanger500() {
        return Danger500;
    }

    public static final long getDanger600() {
        return Danger600;
    }

    /**
     * The same text order puts getDark100 before getDark150, since "100" sorts before "150".
     */
    public static final long getDark100() {
        return Dark100;
    }

    public static final long getDark150() {
        return Dark150;
    }

    public static final long getDark200() {
        return Dark200;
    }

    public static final long getDark300() {
        return Dark300;
    }

    public static final long getDark400() {
        return Dark400;
    }

    public static final long getDark50() {
        return Dark50;
    }

    public static final long getDark500() {
        return Dark500;
    }

    public static final long getDark600() {
        return Dark600;
    }

    /**
     * getInfo500 is called four times while the theme initializes: three times directly and once
     * as the argument to withAlpha.
     */
    public static final long getInfo100() {
        return Info100;
    }

    public static final long getInfo150() {
        return Info150;
    }

    public static final long getInfo200() {
        return Info200;
    }

    public static final long getInfo300() {
        return Info300;
    }

    public static final long getInfo400() {
        return Info400;
    }

    public static final long getInfo50() {
        return Info50;
    }

    public static final long getInfo500() {
        return Info500;
    }

    public static final long getInfo600() {
        return Info600;
    }

    /**
     * The Light getters stop at getLight400, in the text order 400, 500, 600.
     */
    public static final long getLight400() {
        return Light400;
    }

    public static final long getLight500() {
        return Light500;
    }

    public static final long getLight600() {
        return Light600;
    }

    /**
     * The Success getters follow the shared text order: 100, 150, 200, 300, 400, 50, 500, 600.
     */
    public static final long getSuccess100() {
        return Success100;
    }

    public static final long getSuccess150() {
        return Success150;
    }

    public static final long getSuccess200() {
        return Success200;
    }

    public static final long getSuccess300() {
        return Success300;
    }

    public static final long getSuccess400() {
        return Success400;
    }

    public static final long getSuccess50() {
        return Success50;
    }

    public static final long getSuccess500() {
        return Success500;
    }

    public static final long getSuccess600() {
        return Success600;
    }

    /**
     * The Warning getters follow Success and come before getWhite500, which is last in name order.
     */
    public static final long getWarning100() {
        return Warning100;
    }

    public static final long getWarning150() {
        return Warning150;
    }

    public static final long getWarning200() {
        return Warning200;
    }

    public static final long getWarning300() {
        return Warning300;
    }

    public static final long getWarning400() {
        return Warning400;
    }

    public static final long getWarning50() {
        return Warning50;
    }

    public static final long getWarning500() {
        return Warning500;
    }

    public static final long getWarning600() {
        return Warning600;
    }

    /**
     * The theme calls getWhite500 during its own static initialization, so this class finishes
     * initializing first. No field here reads the theme, so the two classes never wait on each
     * other during initialization.
     */
    public static final long getWhite500() {
        return White500;
    }
}
