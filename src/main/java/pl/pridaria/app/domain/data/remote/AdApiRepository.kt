/*
 * Implements AdRepository over the generated AdApi, filling in the service identifier, app
 * language and login key from UserSource, so callers supply only the bike number and ad location.
 */
package pl.pridaria.app.domain.data.remote

import java.math.BigDecimal
import pl.pridaria.api.AdApi
import pl.pridaria.api.model.AdLocation
import pl.pridaria.app.domain.data.AdRepository
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.util.language

class AdApiRepository(
    private val adApi: AdApi,
    private val userSource: UserSource,
) : AdRepository {

    override suspend fun getAd(
        bikeNumber: BigDecimal?,
        location: AdLocation,
    ) = adApi.adControllerGetAd(
        serviceUid = userSource.domain(),
        language = language,
        adLocation = location,
        bikeNumber = bikeNumber,
        loginkey = userSource.loginKey(),
    )
}
