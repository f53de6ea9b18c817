package pl.pridaria.app.domain.rent

import java.math.BigDecimal
import pl.pridaria.api.model.BrandConfigRemote
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.domain.data.BikeRepository

/**
 * Holds the booking settings of the user's service, refreshed by init() (on every activity resume).
 * Until a config has been read, and in flavors without bookings, the price is zero and no bike can
 * be booked.
 */
class RemoteConfigManager(
    private val repository: BikeRepository,
    private val appConfig: AppConfig,
) : RemoteConfigSource {

    @Volatile
    private var brandConfig: BrandConfigRemote? = null

    suspend fun init() {
        if (!appConfig.bookingsEnabled) return
        val response = repository.getRemoteConfig()
        if (response.isSuccessful) {
            brandConfig = response.body()?.brand
        }
    }

    override fun bookingPrice(): BigDecimal = brandConfig?.bookingPrice ?: BigDecimal.ZERO

    override fun maxBookedBikes(): Int = brandConfig?.maxBookedBikes?.toInt() ?: 0
}
