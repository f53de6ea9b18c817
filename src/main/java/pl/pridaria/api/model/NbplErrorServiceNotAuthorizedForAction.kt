package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Used to indicate service not allowed to perform an action
 */
@JsonClass(generateAdapter = true)
data class NbplErrorServiceNotAuthorizedForAction(

    @Json(name = "timeStamp")
    val timeStamp: kotlin.String = "2022-09-19T12:06:35.656Z",

    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,

    @Json(name = "message")
    val message: kotlin.String = "Service not authorized for this action",

    @Json(name = "httpStatus")
    val httpStatus: kotlin.Int = 403,

    )
