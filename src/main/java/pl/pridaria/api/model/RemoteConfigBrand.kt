/*
 * Holds one brand's remote configuration as read from JSON: its identity and support phone number,
 * optional numeric limits and prices, map filter and legend settings, web page URLs, wallet button
 * visibility and optional feature flags. Each property is read from the JSON key of the same name.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates this class's adapter. A non-null property with no default must be present and
 * non-null in the JSON, or parsing fails. The four BigDecimal values accept null. The three
 * Boolean flags become null when their key is missing.
 */
@JsonClass(generateAdapter = true)
data class RemoteConfigBrand(
    @Json(name = "brandUid") val brandUid: String,
    @Json(name = "brandName") val brandName: String,
    @Json(name = "bokPhoneNumber") val bokPhoneNumber: String,
    @Json(name = "bookingPrice") val bookingPrice: BigDecimal?,
    @Json(name = "maxBookedBikes") val maxBookedBikes: BigDecimal?,
    @Json(name = "minCredits") val minCredits: BigDecimal?,
    @Json(name = "maxSimultaneousSubscriptions") val maxSimultaneousSubscriptions: BigDecimal?,
    @Json(name = "mapFilters") val mapFilters: RemoteConfigBrandMapFilters,
    @Json(name = "mapLegend") val mapLegend: List<BrandConfigRemoteMapLegend>,
    @Json(name = "urlPricing") val urlPricing: String,
    @Json(name = "urlTerms") val urlTerms: String,
    @Json(name = "urlPrivacy") val urlPrivacy: String,
    @Json(name = "urlHowItWorks") val urlHowItWorks: String,
    @Json(name = "urlNews") val urlNews: String,
    @Json(name = "walletButtonsVisibility") val walletButtonsVisibility: RemoteConfigBrandWalletButtonsVisibility,
    @Json(name = "isBookingEnabled") val isBookingEnabled: Boolean? = null,
    @Json(name = "isRouteTrackingEnabled") val isRouteTrackingEnabled: Boolean? = null,
    @Json(name = "isMarketingConsentsEnabled") val isMarketingConsentsEnabled: Boolean? = null,
)
