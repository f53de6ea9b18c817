package pl.pridaria.app.feature.ad.usecase

import java.math.BigDecimal
import pl.pridaria.api.model.Ad
import pl.pridaria.api.model.AdLocation
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.AdRepository

/**
 * The ad for a bike's details, asked for that bike; null when there is none.
 */
class GetBikeDetailsAdUseCase(
    private val adRepository: AdRepository,
) : BaseUseCase<BigDecimal, Ad?>() {

    override suspend fun run(params: BigDecimal): Ad? =
        adRepository.getAd(bikeNumber = params, location = AdLocation.BIKE).body()?.ad
}
