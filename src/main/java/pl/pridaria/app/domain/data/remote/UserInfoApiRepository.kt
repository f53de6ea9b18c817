/*
 * Reads and updates the signed-in user's profile, agreements and account state through three APIs.
 * UserInfoApi handles details and single-field updates, UserApi handles agreements, account
 * closing, verification mail and full updates, and ServiceApi handles the login-key check. Every
 * call takes the domain and login key from UserSource when it runs, so the results follow
 * whichever user UserSource holds at that moment.
 */
package pl.pridaria.app.domain.data.remote

import pl.pridaria.api.ServiceApi
import pl.pridaria.api.UserApi
import pl.pridaria.api.model.UpdateUserAgreementsInput
import pl.pridaria.api.model.UpdateUserInput
import pl.pridaria.api.model.UserAgreement
import pl.pridaria.api.model.UserCloseToken
import pl.pridaria.api.model.UserLoginkeyCheck
import pl.pridaria.api.proxy.UserInfoApi
import pl.pridaria.api.proxy.model.UserInfoResponse
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.feature.profile.data.Address
import pl.pridaria.app.feature.profile.data.UserName
import retrofit2.Response

class UserInfoApiRepository(
        private val userInfoApi: UserInfoApi,
        private val userSource: UserSource,
        private val userApi: UserApi,
        private val serviceApi: ServiceApi
) : UserInfoRepository {

    /**
     * Checks the login key UserSource currently holds against the service for UserSource's domain.
     */
    override suspend fun getLoginKeyCheck(domain: String): Response<UserLoginkeyCheck>
            = serviceApi.serviceControllerCheckUserLoginKey(userSource.domain(), userSource.loginKey())

    override suspend fun getUserAgreements(domain: String, agreementTypes: List<String>): Response<List<UserAgreement>>
            = userApi.serviceControllerCheckUserAgreements(userSource.domain(), agreementTypes, userSource.loginKey())

    override suspend fun getUserCloseToken(domain: String): Response<UserCloseToken>
            = userApi.serviceControllerUserCloseToken(userSource.domain(), userSource.loginKey())

    override suspend fun getUserInfo(domain: String): Response<UserInfoResponse>
            = userInfoApi.getUserDetails(userSource.domain(), userSource.loginKey())

    /**
     * This call takes the login key before the domain, the reverse of its neighbours, so both
     * arguments must stay in the order of the API method.
     */
    override suspend fun resendVerificationLink(domain: String): Response<Any>
            = userApi.serviceControllerResendVerificationMail(userSource.loginKey(), userSource.domain())

    override suspend fun updateUser(domain: String, input: UpdateUserInput): Response<Any>
            = userApi.serviceControllerUpdateUser(userSource.domain(), userSource.loginKey(), input)

    /**
     * The Address is split into its street address, city, zip code and country fields, sent in
     * that order after the domain and login key.
     */
    override suspend fun updateUserAddress(domain: String, address: Address): Response<Unit>
            = userInfoApi.updateUserAddress(
            userSource.domain(),
            userSource.loginKey(),
            address.address,
            address.city,
            address.zipCode,
            address.country)

    /**
     * Both lists are wrapped in one UpdateUserAgreementsInput, with agreements first and consents
     * second.
     */
    override suspend fun updateUserAgreements(domain: String, agreements: List<String>, consents: List<String>): Response<Any>
            = userApi.serviceControllerUpdateUserAgreements(userSource.domain(), userSource.loginKey(), UpdateUserAgreementsInput(agreements, consents))

    override suspend fun updateUserEmail(domain: String, email: String): Response<Unit>
            = userInfoApi.updateUserEmail(userSource.domain(), userSource.loginKey(), email)

    /**
     * Only the first and last names from UserName are sent.
     */
    override suspend fun updateUserName(domain: String, name: UserName): Response<Unit>
            = userInfoApi.updateUserName(
            userSource.domain(),
            userSource.loginKey(),
            name.firstName,
            name.lastName)

    override suspend fun updateUserPesel(domain: String, pesel: String): Response<Unit>
            = userInfoApi.updateUserPesel(userSource.domain(), userSource.loginKey(), pesel)
}
