package pl.pridaria.api

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import pl.pridaria.api.model.PaginatedUserTransactionHistoryEntry
import pl.pridaria.api.model.UpdateUserAgreementsInput
import pl.pridaria.api.model.UpdateUserInput
import pl.pridaria.api.model.User
import pl.pridaria.api.model.UserAgreement
import pl.pridaria.api.model.UserCloseToken
import pl.pridaria.api.model.UserLoginInput
import pl.pridaria.api.model.UserPinRecoveryInput

/**
 * User account calls. Login and pin recovery run before a user (and so a serviceUid) is known;
 * the others follow the ServiceApi conventions: serviceUid in the path, loginkey as a header.
 */
interface UserApi {

    /**
     * Log in with phone number and pin; the answer carries the loginkey.
     */
    @POST("api/user/login")
    suspend fun userControllerPostUserLogin(
        @Body userLoginInput: UserLoginInput,
    ): Response<User>

    /**
     * Send a new pin; X-Client-Id names the brand (domain) of the account.
     */
    @POST("api/user/pin/recovery")
    suspend fun userControllerPostUserPinRecovery(
        @Header("X-Client-Id") X_CLIENT_ID: String,
        @Body userPinRecoveryInput: UserPinRecoveryInput,
    ): Response<Any?>

    @GET("api/service/{serviceUid}/user/transactions")
    suspend fun userControllerGetUserTransactionHistory(
        @Path("serviceUid") serviceUid: String,
        @Header("loginkey") loginkey: String,
    ): Response<PaginatedUserTransactionHistoryEntry>

    /**
     * agreementTypes is sent as one query parameter per element.
     */
    @GET("api/service/{serviceUid}/user/agreements")
    suspend fun serviceControllerCheckUserAgreements(
        @Path("serviceUid") serviceUid: String,
        @Query("agreementTypes") agreementTypes: List<String>,
        @Header("loginkey") loginkey: String,
    ): Response<List<UserAgreement>>

    @GET("api/service/{serviceUid}/user/close/token")
    suspend fun serviceControllerUserCloseToken(
        @Path("serviceUid") serviceUid: String,
        @Header("loginkey") loginkey: String,
    ): Response<UserCloseToken>

    /**
     * loginkey comes before serviceUid here, as its caller passes them.
     */
    @POST("api/service/{serviceUid}/user/verification/resend")
    suspend fun serviceControllerResendVerificationMail(
        @Header("loginkey") loginkey: String,
        @Path("serviceUid") serviceUid: String,
    ): Response<Any>

    @PUT("api/service/{serviceUid}/user")
    suspend fun serviceControllerUpdateUser(
        @Path("serviceUid") serviceUid: String,
        @Header("loginkey") loginkey: String,
        @Body updateUserInput: UpdateUserInput,
    ): Response<Any>

    @PUT("api/service/{serviceUid}/user/agreements")
    suspend fun serviceControllerUpdateUserAgreements(
        @Path("serviceUid") serviceUid: String,
        @Header("loginkey") loginkey: String,
        @Body updateUserAgreementsInput: UpdateUserAgreementsInput,
    ): Response<Any>
}
