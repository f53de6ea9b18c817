/*
 * Turns a rental details API response into the summary screen's model, reducing most values to
 * display strings such as the signed charge, dates, duration, kcal, grams and kilometres.
 * Localized titles come from the Android context, and the fallback map position comes from the app
 * config. Transactions are built in two passes: one entry for each API transaction, then an
 * optional free-time entry appended to the same mutable list.
 */
package pl.pridaria.app.feature.summary.domain

import android.content.Context
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import pl.pridaria.api.model.BikeType
import pl.pridaria.api.model.NbplTransactionCategories
import pl.pridaria.api.model.RentalDetails
import pl.pridaria.app.R
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.domain.ResponseMapper
import pl.pridaria.app.common.utils.AmountFormatter
import pl.pridaria.app.common.utils.DateTime
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.feature.summary.data.Place
import pl.pridaria.app.feature.summary.data.Transaction
import pl.pridaria.app.feature.summary.data.RentalDetails as DerivedResponse

/**
 * The use cases below call this mapper through ResponseMapper.map, which hands the API body to
 * mapResponse.
 */
class RentalDetailsMapper(
    private val context: Context,
    private val appConfig: AppConfig
) : ResponseMapper<RentalDetails, DerivedResponse>() {
    override fun mapResponse(body: RentalDetails): DerivedResponse =
        with(body) {
            val rentalId = rentalId
            val priceService = body.priceService
            // Adds the service fee when there is one and negates the total so it reads as a
            // charge, for example a price of 3.00 with a 0.50 fee becomes -3.50 before signed
            // formatting.
            val price = (if (priceService == null) price else price.plus(priceService)).times(BigDecimal(-1))
            DerivedResponse(
                id = rentalId, price = AmountFormatter.formatWithSign(price),
                startPlace = Place(LocationPoint(startPlace.lat.toDouble(), startPlace.lng.toDouble()), startPlace.name),
                // Zero coordinates fall back to the app's initial map position
                finishPlace = Place(
                    LocationPoint(
                        if (endPlace.lat.signum() == 0) appConfig.initialPosition.latLng.latitude else endPlace.lat.toDouble(),
                        if (endPlace.lng.signum() == 0) appConfig.initialPosition.latLng.longitude else endPlace.lng.toDouble()
                    ),
                    endPlace.name
                ),
                calories = "${calories.toString()} kcal",
                co2 = "${co2.toString()} g",
                duration = DateTime.elapsedTimeFromMinutes(startTime.toLong(), endTime.toLong()),
                historyPeriod = DateTime.formatMonthYear(startTime.toLong()),
                startTime = DateTime.formatDate(startTime.toLong()),
                finishTime = DateTime.formatDate(endTime.toLong()),
                endTime = endTime,
                bikeType = bike.bikeType ?: BikeType.STANDARD_4_G,
                bikeNumber = bike.number,
                transactions = this.transactions.mapTo(mutableListOf()) {
                    // Only the natural-stoppage and base-price categories get a title, so any
                    // other category still adds an entry with an empty title and price, keeping
                    // one entry for each API transaction.
                    when (it.category) {
                        NbplTransactionCategories.FREESTANDING_RETURN -> Transaction(
                            title = context.getString(R.string.summary_transaction_natural_stoppage),
                            price = AmountFormatter.formatWithSign(it.amount)
                        )
                        NbplTransactionCategories.BASE_PRICE ->
                            Transaction(
                                title = context.getString(R.string.summary_transaction_base_price),
                                price = AmountFormatter.formatWithSign(it.amount)
                            )
                        else -> Transaction("", "")

                    }

                }.apply {
                    // Adds the free-time row only when usedFreeSeconds is present and nonzero;
                    // minutes are truncated, so 150 seconds shows as 2 min.
                    usedFreeSeconds?.toInt()?.takeIf { body.usedFreeSeconds?.toInt() != 0 }?.let { usedFreeSeconds ->
                        add(
                            Transaction(
                                title = context.getString(R.string.summary_transaction_free_time),
                                price = "${TimeUnit.SECONDS.toMinutes(usedFreeSeconds.toLong())} min"
                            )
                        )
                    }
                },
                route = routePoints?.map { LocationPoint(it.lat.toDouble(), it.lng.toDouble()) },
                distanceString = String.format("%.1f km", ((distance ?: 0) / 1000.0f)),
                imgUrl = imgUrlRegularBg
            )
        }

}
