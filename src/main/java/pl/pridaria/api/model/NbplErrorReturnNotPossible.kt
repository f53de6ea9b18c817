package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Used to indicate return not possible
 */
@JsonClass(generateAdapter = true)
data class NbplErrorReturnNotPossible(

    @Json(name = "timeStamp")
    val timeStamp: kotlin.String = "2022-09-19T12:06:35.656Z",

    @Json(name = "errorCode")
    val errorCode: NbplErrorCode,

    @Json(name = "message")
    val message: kotlin.String = "Return not possible",

    @Json(name = "httpStatus")
    val httpStatus: kotlin.Int = 403,

    )
