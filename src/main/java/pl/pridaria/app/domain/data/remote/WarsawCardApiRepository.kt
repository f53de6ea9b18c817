/*
 * Calls the backend's card endpoints for the user UserSource gives, passing that user's domain as
 * serviceUid and their login key on each call. Each call returns the raw Retrofit response, so
 * callers check its status and body themselves.
 */
package pl.pridaria.app.domain.data.remote

import pl.pridaria.api.VarsovianCardApi
import pl.pridaria.api.model.VarsovianCard
import pl.pridaria.api.model.VarsovianCardType
import pl.pridaria.app.domain.data.WarsawCardRepository
import pl.pridaria.app.domain.user.UserSource
import retrofit2.Response

class WarsawCardApiRepository(
    private val warsawCardApi: VarsovianCardApi,
    private val userSource: UserSource,
) : WarsawCardRepository {

    /**
     * The card number and type go in the request body, and the user is taken only from UserSource.
     */
    override suspend fun addWarsawCard(cardNumber: String, cardType: VarsovianCardType): Response<VarsovianCard> =
        warsawCardApi.serviceControllerAddVarsovianCard(
            serviceUid = userSource.domain(),
            loginkey = userSource.loginKey(),
            varsovianCard = VarsovianCard(cardNumber = cardNumber, cardType = cardType),
        )

    override suspend fun deleteWarsawCard(): Response<VarsovianCard> =
        warsawCardApi.serviceControllerDeleteVarsovianCard(userSource.domain(), userSource.loginKey())

    override suspend fun getWarsawCard(): Response<VarsovianCard> =
        warsawCardApi.serviceControllerGetVarsovianCard(userSource.domain(), userSource.loginKey())
}
