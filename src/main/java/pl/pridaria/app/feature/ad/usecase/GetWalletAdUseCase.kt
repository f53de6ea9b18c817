package pl.pridaria.app.feature.ad.usecase

import pl.pridaria.api.model.Ad
import pl.pridaria.api.model.AdLocation
import pl.pridaria.app.common.usecase.BaseUseCase
import pl.pridaria.app.domain.data.AdRepository

/**
 * The ad for the wallet screen; null when the backend has none or answers with an error.
 */
class GetWalletAdUseCase(
    private val adRepository: AdRepository,
) : BaseUseCase<Unit, Ad?>() {

    override suspend fun run(params: Unit): Ad? =
        adRepository.getAd(location = AdLocation.WALLET).body()?.ad
}
