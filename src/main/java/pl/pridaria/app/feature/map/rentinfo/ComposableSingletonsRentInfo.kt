/*
 * Holds three fixed composable lambdas. The first stacks a tinted, shadowed down icon with a car
 * icon. The other two render RentInfoItem with the same sample ActiveRent, differing only in bike
 * type. The rent samples use a zero ElapsedTime and empty click callbacks, so they draw a rent
 * card without acting on input.
 */
package pl.pridaria.app.feature.map.rentinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.pridaria.api.model.BikeType
import pl.pridaria.app.R
import pl.pridaria.app.common.utils.ElapsedTime
import pl.pridaria.app.feature.bike.data.ActiveRent
import pl.pridaria.app.theme.ControlColor

public object ComposableSingletonsRentInfo {
    /**
     * Both images have null content descriptions, so accessibility services read nothing for them.
     */
    internal val lambda1: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_down), contentDescription = null,
            modifier = Modifier.shadow(12.dp, RoundedCornerShape(24)),
            colorFilter = ColorFilter.tint(ControlColor),
        )
        Image(painter = painterResource(id = R.drawable.ic_car), contentDescription = null)
    }

    /**
     * started is Long.MIN_VALUE, and the last two ActiveRent arguments are passed by position as
     * false and null.
     */
    internal val lambda2: @Composable () -> Unit = {
        RentInfoItem(
            rent = ActiveRent(id = "345454545",
                bikeId = "234545",
                bikeType = BikeType.STANDARD_3_G,
                started = Long.MIN_VALUE,
                stationId = "321456",
                metal = false,
                locked = true,
                false,
                null),
            elapsedTime = ElapsedTime(0L),
            onInfoClick = {},
            onUnlockClick = {},
            onReturnClick = {})
    }

    /**
     * Identical to lambda2 except for BikeType.STANDARD_4_G.
     */
    internal val lambda3: @Composable () -> Unit = {
        RentInfoItem(
            rent = ActiveRent(id = "345454545",
                bikeId = "234545",
                bikeType = BikeType.STANDARD_4_G,
                started = Long.MIN_VALUE,
                stationId = "321456",
                metal = false,
                locked = true,
                false,
                null),
            elapsedTime = ElapsedTime(0L),
            onInfoClick = {},
            onUnlockClick = {},
            onReturnClick = {})
    }
}
