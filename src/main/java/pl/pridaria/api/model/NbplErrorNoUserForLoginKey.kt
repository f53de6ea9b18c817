/*
 * Holds the JSON body of a 404 error for a login key with no matching user; Moshi maps fields by
 * JSON name, and only errorCode lacks a default.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NbplErrorNoUserForLoginKey(
    @Json(name = "timeStamp")
    public val timeStamp: String = "2022-09-19T12:06:35.656Z",
    @Json(name = "errorCode")
    public val errorCode: NbplErrorCode,
    @Json(name = "message")
    public val message: String = "No user for NBDE loginkey",
    @Json(name = "httpStatus")
    public val httpStatus: Int = 404,
)
