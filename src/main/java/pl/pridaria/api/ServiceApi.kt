/*
 * Describes the per-service REST calls of a bike rental backend as a Retrofit interface: bikes,
 * rentals, user account, device registration and problem reports. Every path starts with the
 * serviceUid segment, and most calls also send the user's loginkey as a header. Retrofit generates
 * the implementation at runtime from these annotations. Each method is a suspend function
 * returning Response, so a non-2xx status does not throw; the caller must check isSuccessful
 * before reading body, while network failures surface as exceptions. The nested enum holds
 * category strings whose value can fill the category path segment.
 */
package pl.pridaria.api

import com.squareup.moshi.Json

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import java.math.BigDecimal

import okhttp3.MultipartBody

import pl.pridaria.api.model.ActiveRental
import pl.pridaria.api.model.ActiveRentals
import pl.pridaria.api.model.BikeDetails
import pl.pridaria.api.model.BikesAttributes
import pl.pridaria.api.model.CheckLockReturnInput
import pl.pridaria.api.model.CheckLockReturnRes
import pl.pridaria.api.model.GetBikesAttributesInput
import pl.pridaria.api.model.GetRentabilityInput
import pl.pridaria.api.model.InsertUserDeviceInfoInput
import pl.pridaria.api.model.RegisterUserInput
import pl.pridaria.api.model.Rentability
import pl.pridaria.api.model.RentalDetails
import pl.pridaria.api.model.RentalsHistory
import pl.pridaria.api.model.ReportProblemInput
import pl.pridaria.api.model.ReportableProblems
import pl.pridaria.api.model.ServiceConfigRemote
import pl.pridaria.api.model.UserHistory
import pl.pridaria.api.model.UserLoginkeyCheck

/**
 * The paths here have no leading slash, so Retrofit resolves them against the base URL of the
 * Retrofit instance that builds this interface. Converters for bodies and parameters also come
 * from that instance.
 */
interface ServiceApi {

    /**
     * Unlike most calls here, this one takes no loginkey header. Only the JSON body identifies
     * what is being checked.
     */
    @POST("api/service/{serviceUid}/place/return/lock/check")
    suspend fun serviceControllerCheckLockReturn(
        @Path("serviceUid") serviceUid: String,
        @Body checkLockReturnInput: CheckLockReturnInput,
    ): Response<CheckLockReturnRes>

    /**
     * Validate user&#x27;s loginkey
     */
    @GET("api/service/{serviceUid}/user/loginkey/check")
    suspend fun serviceControllerCheckUserLoginKey(
        @Path("serviceUid") serviceUid: String,
        @Header("loginkey") loginkey: String,
    ): Response<UserLoginkeyCheck>

    /**
     * Get the selected bike details
     */
    @GET("api/service/{serviceUid}/bike/{bikeNumber}/details")
    suspend fun serviceControllerGetBikeDetails(
        @Path("serviceUid") serviceUid: String,
        @Path("bikeNumber") bikeNumber: BigDecimal,
        @Query("language") language: String,
        @Header("loginkey") loginkey: String,
    ): Response<BikeDetails>

    /**
     * The POST body carries the attribute query, and the bike list comes back as BikesAttributes.
     * A failed request leaves body null, so callers must guard on isSuccessful first.
     */
    @POST("api/service/{serviceUid}/attributes/bikes")
    suspend fun serviceControllerGetBikesAttributes(
        @Path("serviceUid") serviceUid: String,
        @Header("loginkey") loginkey: String,
        @Body getBikesAttributesInput: GetBikesAttributesInput,
    ): Response<BikesAttributes>

    /**
     * bikeNumber is a BigDecimal turned into the path with Retrofit's default toString conversion,
     * so its scale shows up in the URL. For example, 12 gives /bike/12/rentability, while 12.0
     * gives /bike/12.0/rentability.
     */
    @POST("api/service/{serviceUid}/bike/{bikeNumber}/rentability")
    suspend fun serviceControllerGetRentability(
        @Path("serviceUid") serviceUid: String,
        @Path("bikeNumber") bikeNumber: BigDecimal,
        @Header("loginkey") loginkey: String,
        @Body getRentabilityInput: GetRentabilityInput,
    ): Response<Rentability>

    /**
     * Get reportable problems IDs for certain category
     */
    @GET("api/service/{serviceUid}/{category}/problems")
    suspend fun serviceControllerGetReportableProblemsForCategory(
        @Path("serviceUid") serviceUid: String,
        @Path("category") category: String,
        @Query("language") language: String,
        @Header("loginkey") loginkey: String,
    ): Response<ReportableProblems>

    /**
     * Provides access to central application configuration.
     */
    @GET("api/service/{serviceUid}/config/remote")
    suspend fun serviceControllerGetServiceConfigRemote(
        @Path("serviceUid") serviceUid: String,
        @Header("loginkey") loginkey: String,
    ): Response<ServiceConfigRemote>

    /**
     * Get the user&#x27;s rental history
     */
    @GET("api/service/{serviceUid}/user/history")
    suspend fun serviceControllerGetUserHistory(
        @Path("serviceUid") serviceUid: String,
        @Query("size") size: BigDecimal,
        @Header("loginkey") loginkey: String,
    ): Response<UserHistory>

    /**
     * The Response<Unit> return type means only the status matters to callers; any response
     * content is discarded.
     */
    @POST("api/service/{serviceUid}/user/device")
    suspend fun serviceControllerInsertUserDevice(
        @Path("serviceUid") serviceUid: String,
        @Header("loginkey") loginkey: String,
        @Body insertUserDeviceInfoInput: InsertUserDeviceInfoInput,
    ): Response<Unit>

    /**
     * The multipart form of a problem report, used when a photo is attached. Retrofit drops any
     * part whose value is null, so omitting number, message or photo leaves that field out of the
     * form. The photo must be a prebuilt MultipartBody.Part because it carries its own name and
     * headers.
     */
    @Multipart
    @POST("api/service/{serviceUid}/report/problemWithPhoto")
    suspend fun serviceControllerProblemWithPhoto(
        @Path("serviceUid") serviceUid: String,
        @Header("loginkey") loginkey: String,
        @Part("problemIds") problemIds: String,
        @Part("number") number: Int? = null,
        @Part("message") message: String? = null,
        @Part photo: MultipartBody.Part? = null,
    ): Response<Any>

    @DELETE("api/service/{serviceUid}/pridaria/{nbdePath}")
    suspend fun serviceControllerProxyNbdeDelete(
        @Path("serviceUid") serviceUid: String,
        @Path("nbdePath") nbdePath: String,
    ): Response<Unit>

    /**
     * The GET variant of the proxy above. It returns no typed body, so callers can only inspect
     * status and headers.
     */
    @GET("api/service/{serviceUid}/pridaria/{nbdePath}")
    suspend fun serviceControllerProxyNbdeGet(
        @Path("serviceUid") serviceUid: String,
        @Path("nbdePath") nbdePath: String,
    ): Response<Unit>

    @PATCH("api/service/{serviceUid}/pridaria/{nbdePath}")
    suspend fun serviceControllerProxyNbdePatch(
        @Path("serviceUid") serviceUid: String,
        @Path("nbdePath") nbdePath: String,
    ): Response<Unit>

    /**
     * Like the PATCH variant, it takes no payload parameter.
     */
    @PUT("api/service/{serviceUid}/pridaria/{nbdePath}")
    suspend fun serviceControllerProxyNbdePut(
        @Path("serviceUid") serviceUid: String,
        @Path("nbdePath") nbdePath: String,
    ): Response<Unit>

    /**
     * Create a new service account
     */
    @POST("api/service/{serviceUid}/user/register")
    suspend fun serviceControllerRegisterUser(
        @Path("serviceUid") serviceUid: String,
        @Body registerUserInput: RegisterUserInput,
    ): Response<Any>

    /**
     * Rent the selected bike
     */
    @POST("api/service/{serviceUid}/bike/{bikeNumber}/rent")
    suspend fun serviceControllerRentBike(
        @Path("serviceUid") serviceUid: String,
        @Path("bikeNumber") bikeNumber: BigDecimal,
        @Header("loginkey") loginkey: String,
    ): Response<ActiveRental>

    /**
     * The parameter order differs from the other calls, with loginkey before serviceUid, so named
     * arguments avoid swapping the two strings. Coordinates travel as string parts, and every
     * nullable part is omitted from the form when null.
     */
    @Multipart
    @POST("api/service/{serviceUid}/report/lostBike")
    suspend fun serviceControllerReportLostBike(
        @Header("loginkey") loginkey: String,
        @Path("serviceUid") serviceUid: String,
        @Part("bikeNumber") bikeNumber: Int? = null,
        @Part("notes") notes: String? = null,
        @Part("address") address: String? = null,
        @Part("lat") lat: String? = null,
        @Part("lng") lng: String? = null,
        @Part photo: MultipartBody.Part? = null,
    ): Response<Unit>

    /**
     * The JSON-body counterpart of serviceControllerProblemWithPhoto, with no photo. Because the
     * result is Response<Any>, callers receive an untyped body.
     */
    @POST("api/service/{serviceUid}/report/problem")
    suspend fun serviceControllerReportProblem(
        @Path("serviceUid") serviceUid: String,
        @Header("loginkey") loginkey: String,
        @Body reportProblemInput: ReportProblemInput,
    ): Response<Any>

    /**
     * Get the user&#x27;s ongoing rentals
     */
    @GET("api/service/{serviceUid}/user/activeRentals")
    suspend fun serviceControllerUserActiveRentals(
        @Path("serviceUid") serviceUid: String,
        @Header("loginkey") loginkey: String,
    ): Response<ActiveRentals>

    /**
     * Set a break on the selected bike
     */
    @GET("api/service/{serviceUid}/user/rental/{rentalId}/break")
    suspend fun serviceControllerUserRentalBreak(
        @Path("serviceUid") serviceUid: String,
        @Path("rentalId") rentalId: String,
        @Header("loginkey") loginkey: String,
        @Query("end") `end`: Boolean? = null,
    ): Response<RentalDetails>

    /**
     * Get the selected rental details
     */
    @GET("api/service/{serviceUid}/user/rental/{rentalId}")
    suspend fun serviceControllerUserRentalDetails(
        @Path("serviceUid") serviceUid: String,
        @Path("rentalId") rentalId: String,
        @Header("loginkey") loginkey: String,
    ): Response<RentalDetails>

    /**
     * Paged history, where both size and page are plain Ints. Compare
     * serviceControllerGetUserHistory, which takes a BigDecimal size and no page.
     */
    @GET("api/service/{serviceUid}/user/rentals/history")
    suspend fun serviceControllerUserRentalsHistory(
        @Path("serviceUid") serviceUid: String,
        @Query("size") size: Int,
        @Query("page") page: Int,
        @Header("loginkey") loginkey: String,
    ): Response<RentalsHistory>

    /**
     * The category path parameter of serviceControllerGetReportableProblemsForCategory is a plain
     * String, so this enum is not applied automatically. Passing an entry's value supplies the
     * matching lowercase string, for example STATION.value gives /station/problems.
     */
    enum class CategoryServiceControllerGetReportableProblemsForCategory(val value: kotlin.String) {
        // Each entry's @Json name equals its value, so Moshi serialization and the value property
        // produce the same string.
        @Json(name = "bike") BIKE("bike"),
        @Json(name = "station") STATION("station"),
        @Json(name = "rental") RENTAL("rental"),
        @Json(name = "message") MESSAGE("message"),
        @Json(name = "other") OTHER("other"),
        @Json(name = "none") NONE("none"),
    }

}
