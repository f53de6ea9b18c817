/*
 * Maps a BikeType to what the UI shows for it: a background drawable, an app bar colour and a name
 * resource, plus predicates that group enum variants into families. The nullable getters fall back
 * to the standard bike, and getNameResId tests the family predicates in turn and takes the first
 * match.
 */
package pl.pridaria.app.common.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.pridaria.api.model.BikeType
import androidx.compose.ui.graphics.Color
import pl.pridaria.app.R
import pl.pridaria.app.theme.Primary500
import pl.pridaria.app.theme.common.Info500

/**
 * Null and any type outside the standard, electric and tandem families, such as CARGO, get the
 * standard bike background.
 */
@DrawableRes
fun BikeType?.getBackground(): Int = when (this) {
    BikeType.STANDARD_4_G, BikeType.STANDARD_3_G -> R.drawable.img_background_small_bike
    BikeType.ELECTRIC, BikeType.ELECTRIC_4_G -> R.drawable.img_background_small_ebike
    BikeType.TANDEM, BikeType.TANDEM_4_G -> R.drawable.img_background_small_bike_tandem
    else -> R.drawable.img_background_small_bike
}

/**
 * The rent screen's app bar colour; like getBackground, null gives the standard bike's colour.
 */
fun BikeType?.getColor(): Color = when (this) {
    BikeType.ELECTRIC, BikeType.ELECTRIC_4_G -> Info500
    else -> Primary500
}

/**
 * Only the first matching family counts; the families here do not overlap, so their order does not
 * change the result, and a type in none of them shows the standard bike name.
 */
@StringRes
fun BikeType.getNameResId(): Int = when {
    isStandard() -> R.string.bike_detail_value
    isElectric() -> R.string.ebike_detail_value
    isTandem() -> R.string.bike_tandem
    isChildSeat() -> R.string.bike_child_seat
    isChild() -> R.string.bike_child
    isTricycle() -> R.string.bike_tricycle
    isCargo() -> R.string.bike_cargo
    isHandBike() -> R.string.bike_handbike
    else -> R.string.bike_detail_value
}

fun BikeType.is4G(): Boolean = when (this) {
    BikeType.STANDARD_4_G, BikeType.ELECTRIC_4_G, BikeType.TANDEM_4_G -> true
    else -> false
}

/**
 * UNKNOWN and SMARTBIKE_1 count as standard, so they share the standard bike name.
 */
private fun BikeType.isStandard(): Boolean = when (this) {
    BikeType.STANDARD_4_G, BikeType.STANDARD_3_G, BikeType.SMARTBIKE_1, BikeType.UNKNOWN -> true
    else -> false
}

fun BikeType.isElectric(): Boolean = when (this) {
    BikeType.ELECTRIC, BikeType.ELECTRIC_4_G -> true
    else -> false
}

private fun BikeType.isTandem(): Boolean = when (this) {
    BikeType.TANDEM, BikeType.TANDEM_4_G -> true
    else -> false
}

private fun BikeType.isChildSeat(): Boolean = when (this) {
    BikeType.CHILD_SEAT_BIKE, BikeType.CHILD_SEAT_BIKE_4_G -> true
    else -> false
}

private fun BikeType.isChild(): Boolean = when (this) {
    BikeType.CHILD, BikeType.CHILD_4, BikeType.CHILD_6 -> true
    else -> false
}

private fun BikeType.isTricycle(): Boolean = when (this) {
    BikeType.TRICYCLE, BikeType.TRICYCLE_4_G -> true
    else -> false
}

private fun BikeType.isCargo(): Boolean = when (this) {
    BikeType.CARGO -> true
    else -> false
}

private fun BikeType.isHandBike(): Boolean = when (this) {
    BikeType.HANDBIKE -> true
    else -> false
}
