/*
 * Describes a "close account process already finished" error. All four fields, errorCode included,
 * have defaults, so even an empty JSON object decodes into a complete value through its adapter.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NbplErrorUserAlreadyFinishedCloseAccountProcess(
    @Json(name = "timeStamp")
    val timeStamp: String = "2023-04-20T08:37:24.652Z",
    @Json(name = "errorCode")
    val errorCode: String = "nbpl-426",
    @Json(name = "message")
    val message: String = "User already finished close account process",
    @Json(name = "httpStatus")
    val httpStatus: Int = 403,
)
