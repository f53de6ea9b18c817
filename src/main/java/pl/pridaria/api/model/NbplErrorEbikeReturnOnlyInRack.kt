/*
 * Holds an API error body with explicit JSON names; every field except errorCode has a default,
 * including status 403 and message "Ebike return only in rack".
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NbplErrorEbikeReturnOnlyInRack(
    @Json(name = "timeStamp")
    val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,
    @Json(name = "message")
    val message: String = "Ebike return only in rack",
    @Json(name = "httpStatus")
    val httpStatus: Int = 403
)
