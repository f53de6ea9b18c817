/*
 * Fixed settings for the WRM flavor, exposed through AppConfig getters that return field values
 * set once at construction. Nothing changes after the object is built, so each getter returns the
 * same value or object on every call.
 */
package pl.pridaria.app.common.config;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import pl.pridaria.app.domain.map.InitialPosition;
import pl.pridaria.app.domain.map.LocationPoint;

import kotlin.collections.CollectionsKt;

public final class WrmConfig extends AppConfig {

    private final String apiKey = "YOUR_API_KEY";
    private final Flavor flavor = Flavor.WRM;
    private final boolean hasOnboarding = true;
    private final boolean hasPeselEditing = true;
    /**
     * Built once per instance; getInitialPosition hands out this same object on every call.
     */
    private final InitialPosition initialPosition =
            new InitialPosition(new LocationPoint(51.0983, 17.0261), 10.0f);

    /**
     * Six onboarding entries, kept in the order written here; getOnboardingItems returns this same
     * list each time.
     */
    private final List<OnboardingItem> onboardingItems = CollectionsKt.listOf(
            new OnboardingItem(2131165456, 2131690166, 2131690160),
            new OnboardingItem(2131165457, 2131690167, 2131690161),
            new OnboardingItem(2131165458, 2131690168, 2131690162),
            new OnboardingItem(2131165459, 2131690169, 2131690163),
            new OnboardingItem(2131165460, 2131690170, 2131690164),
            new OnboardingItem(2131165461, 2131690171, 2131690165)
    );

    /**
     * Integer arithmetic turns a percentage into a 0–255 alpha: 60 * 255 = 15300, and 15300 / 100
     * = 153. Multiplying first matters, because 60 / 100 * 255 would truncate to 0.
     */
    private final int mapFlexzoneStrokeAlpha = 60 * 255 / 100;
    /**
     * Same conversion: 20 * 255 = 5100, and 5100 / 100 = 51.
     */
    private final int mapFlexzoneFillAlpha = 20 * 255 / 100;

    @Override
    @NotNull
    public String getApiKey() {
        return this.apiKey;
    }

    @Override
    public Flavor getFlavor() {
        return this.flavor;
    }

    @Override
    public boolean getHasOnboarding() {
        return this.hasOnboarding;
    }

    @Override
    public boolean getHasPeselEditing() {
        return this.hasPeselEditing;
    }

    @Override
    @NotNull
    public InitialPosition getInitialPosition() {
        return this.initialPosition;
    }

    @Override
    public int getMapFlexzoneFillAlpha() {
        return this.mapFlexzoneFillAlpha;
    }

    @Override
    public int getMapFlexzoneStrokeAlpha() {
        return this.mapFlexzoneStrokeAlpha;
    }

    @Override
    @NotNull
    public List<OnboardingItem> getOnboardingItems() {
        return this.onboardingItems;
    }

}
