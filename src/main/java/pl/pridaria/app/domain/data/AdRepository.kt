/*
 * Declares the suspending call that fetches an ad for a screen location, optionally tied to a bike
 * number, returning the raw Retrofit response.
 */
package pl.pridaria.app.domain.data

import retrofit2.Response as ApiResponse
import java.math.BigDecimal
import pl.pridaria.api.model.AdControllerGetAd200Response
import pl.pridaria.api.model.AdLocation

interface AdRepository {

    suspend fun getAd(
        bikeNumber: BigDecimal? = null,
        location: AdLocation,
    ): ApiResponse<AdControllerGetAd200Response>
}
