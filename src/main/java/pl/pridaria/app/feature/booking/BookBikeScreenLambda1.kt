package pl.pridaria.app.feature.booking

import androidx.compose.runtime.Composable
import java.math.BigDecimal
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.domain.bike.BikeDetails
import pl.pridaria.app.domain.map.LocationPoint

// Preview content for BookBikeScreenContent
internal val bookBikeScreenPreviewContent: @Composable () -> Unit = {
    val bike = BikeDetails(
        number = "324345",
        bikeType = BikeType.STANDARD_4_G,
        placeName = "some place name",
        placeId = 123,
        pricing = null,
        isAtStation = false,
        isBooked = false,
        isBookedByMe = false,
        location = LocationPoint(0.0, 0.0),
        imgUrlProfile = "https://cdn.example/img/bikes-icons/zz/profile/standard.png",
        imgUrlRegularBg = "https://cdn.example/img/bikes-icons/zz/regular-bg/standard.png",
    )
    BookBikeScreenContent(
        bike,
        BookViewState(isBookingInfoBottomSheetVisible = false, maxAvailableBookings = 4, bookingPrice = BigDecimal(4000)),
        {},
    )
}
