/*
 * Fetches one place's details by number, adding the current user's login key and the domain from
 * UserSource.
 */
package pl.pridaria.app.domain.data.remote

import java.math.BigDecimal
import pl.pridaria.api.PlaceApi
import pl.pridaria.api.model.Place
import pl.pridaria.app.domain.data.PlaceRepository
import pl.pridaria.app.domain.user.UserSource
import retrofit2.Response

class PlaceApiRepository(
    private val placeApi: PlaceApi,
    private val userSource: UserSource
) : PlaceRepository {

    /**
     * With no user, or a user without a login key, an empty string is sent as the login key
     * instead.
     */
    override suspend fun placeDetails(decimal: BigDecimal): Response<Place> =
            placeApi.serviceControllerGetPlace(
                    number = decimal,
                    loginKey = userSource.user().value?.loginKey ?: "",
                    domain = userSource.domain()
            )
}
