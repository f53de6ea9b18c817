/*
 * Holds a pricing-plan-not-found error body with timestamp, error code, message and status; every
 * field except errorCode has a default, and Moshi generates its adapter.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NbplErrorPricingPlanNotFound(
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,
    @Json(name = "message")
    val message: String = "Pricing plan not found",
    @Json(name = "httpStatus")
    val httpStatus: Int = 404
)
