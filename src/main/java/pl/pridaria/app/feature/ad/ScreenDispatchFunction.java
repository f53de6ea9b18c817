/*
 * Dispatches one two-argument callback to one of 29 screen or preview functions across the app's
 * features. Each instance fixes a kind index and a changed value when it is constructed. invoke()
 * receives a Composer and an integer and forwards them, together with changed, to the function
 * that kind selects. The switch is the only routing, so callers and this class must agree on what
 * each kind number means.
 */
package pl.pridaria.app.feature.ad;

import A1.Composer;

import G7.Function2;

import pl.pridaria.app.feature.bike.view.EnterScreenKt;
import pl.pridaria.app.feature.booking.BookBikeItemKt;
import pl.pridaria.app.feature.booking.BookBikeScreenKt;
import pl.pridaria.app.feature.booking.BookStationScreenKt;
import pl.pridaria.app.feature.bookings.BookingsScreenKt;
import pl.pridaria.app.feature.camera.CameraScreenKt;
import pl.pridaria.app.feature.chat.ChatScreenKt;
import pl.pridaria.app.feature.consents.ConsentsScreenKt;
import pl.pridaria.app.feature.contactcenter.ContactCenterScreenKt;
import pl.pridaria.app.feature.drawer.DrawerKt;
import pl.pridaria.app.feature.history.HistoryScreenKt;
import pl.pridaria.app.feature.kolejeslaskie.KolejeSlaskieScreenKt;
import pl.pridaria.app.feature.login.LoginScreenKt;
import pl.pridaria.app.feature.map.MapScreenKt;
import pl.pridaria.app.feature.map.rentinfo.RentInfoKt;
import pl.pridaria.app.feature.metrocard.MetrocardScreenKt;
import pl.pridaria.app.feature.onboarding.OnboardingScreenKt;
import pl.pridaria.app.feature.privacy.PrivacyScreenKt;
import pl.pridaria.app.feature.profile.ProfileScreenKt;
import pl.pridaria.app.feature.registration.RegistrationScreenKt;

public final class ScreenDispatchFunction implements Function2 {
    /**
     * Chooses the target function in invoke(). The field is final, so the choice is fixed for the
     * instance's lifetime.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument to whichever function kind selects.
     */
    public final int changed;

    /**
     * The first int becomes changed and the second becomes kind, the reverse of the field order.
     * For example, new ScreenDispatchFunction(5, 19) calls MapScreenKt.showMapScreen with changed
     * 5.
     */
    public ScreenDispatchFunction(int i, int i2) {
        this.kind = i2;
        this.changed = i;
    }

    // Forwards to the composable selected by kind
    @Override // G7.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is unboxed to an int, so a null or non-Integer value throws before any screen is
        // reached. Likewise, obj must be a Composer or the cast fails.
        int iIntValue = (Integer) obj2;
        Composer composer = (Composer) obj;
        // Every target takes changed, then the Composer, then the int, and its return value
        // becomes invoke's result. For kind 7, the call is
        // BookingsScreenKt.invokeBookingsScreen(changed, composer, value).
        switch (this.kind) {
            case 0:
                return AdViewKt.adViewPreviewComposable(this.changed, composer, iIntValue);
            case 1:
                return EnterScreenKt.invokeEnterScreen(this.changed, composer, iIntValue);
            case 2:
                return BookBikeItemKt.invokeReserveBikeItemInternalPreview(this.changed, composer, iIntValue);
            case 3:
                return BookBikeItemKt.invokeReserveBikeItemPreview(this.changed, composer, iIntValue);
            case 4:
                return BookBikeScreenKt.rebuildReserveBikePreview(this.changed, composer, iIntValue);
            case 5:
                return BookStationScreenKt.previewReserveStationMainScreen(this.changed, composer, iIntValue);
            case 6:
                return BookingsScreenKt.invokeBookingsScreenPreview(this.changed, composer, iIntValue);
            case 7:
                return BookingsScreenKt.invokeBookingsScreen(this.changed, composer, iIntValue);
            case 8:
                return BookingsScreenKt.invokeReservationItemPreview(this.changed, composer, iIntValue);
            case 9:
                return CameraScreenKt.renderCameraScreen(this.changed, composer, iIntValue);
            case 10:
                return ChatScreenKt.invokeChatScreen(this.changed, composer, iIntValue);
            case 11:
                return ConsentsScreenKt.updateConsentsScreen(this.changed, composer, iIntValue);
            case 12:
                return ContactCenterScreenKt.recomposeContactCenterScreen(this.changed, composer, iIntValue);
            case 13:
                return DrawerKt.recomposeLogo(this.changed, composer, iIntValue);
            case 14:
                return DrawerKt.recomposeDrawerPreview(this.changed, composer, iIntValue);
            case 15:
                return HistoryScreenKt.recomposeNoItems(this.changed, composer, iIntValue);
            case 16:
                return HistoryScreenKt.recomposeHistoryScreen(this.changed, composer, iIntValue);
            case 17:
                return KolejeSlaskieScreenKt.onScreenRecompose(this.changed, composer, iIntValue);
            case 18:
                return LoginScreenKt.loginScreenContentPreview(this.changed, composer, iIntValue);
            case 19:
                return MapScreenKt.showMapScreen(this.changed, composer, iIntValue);
            case 20:
                return MapScreenKt.showMapScreenPreview(this.changed, composer, iIntValue);
            case 21:
                return RentInfoKt.invokeRentInfoPreview4G(this.changed, composer, iIntValue);
            case 22:
                return RentInfoKt.invokeRentInfoPreview3G(this.changed, composer, iIntValue);
            case 23:
                return MetrocardScreenKt.recomposeMetrocardScreen(this.changed, composer, iIntValue);
            case 24:
                return OnboardingScreenKt.onboardingContentPreview(this.changed, composer, iIntValue);
            case 25:
                return OnboardingScreenKt.onboardingScreen(this.changed, composer, iIntValue);
            case 26:
                return PrivacyScreenKt.recomposePrivacyScreen(this.changed, composer, iIntValue);
            case 27:
                return ProfileScreenKt.showProfileScreen(this.changed, composer, iIntValue);
            // Any kind outside 0 to 27, including negative numbers and 28 or more, lands here
            // instead of failing. A wrong index therefore shows the registration screen with no
            // error.
            default:
                return RegistrationScreenKt.RegistrationScreenRestart(this.changed, composer, iIntValue);
        }
    }
}
