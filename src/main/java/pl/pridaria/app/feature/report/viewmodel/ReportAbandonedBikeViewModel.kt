/*
 * Backs the abandoned-bike report screen, keeping the chosen photo and a success flag as
 * observable view data and following the device location from construction onward.
 * reportAbandonedBike checks that the user supplied something, builds a ReportLost from the form
 * text, the current photo and the last known location, and passes it to the use case. Success sets
 * reportSuccess to true; any other outcome shows a generic error. Picking a photo and taking one
 * with the camera both just replace the stored image.
 */
package pl.pridaria.app.feature.report.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import pl.pridaria.app.R
import pl.pridaria.app.common.data.ViewData
import pl.pridaria.app.common.data.ViewDataSource
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.common.utils.runSafely
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.feature.report.data.ReportLost
import pl.pridaria.app.feature.report.domain.ReportLostBikeResult
import pl.pridaria.app.feature.report.usecase.ReportLostBikeUseCase
import pl.pridaria.app.location.LocationSource
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.BackButtonDispatcher
import pl.pridaria.app.ui.components.textbar.TextBarHost

internal class ReportAbandonedBikeViewModel(
    private val navigator: Navigator,
    private val reportLostBikeUseCase: ReportLostBikeUseCase,
    private val textBarHost: TextBarHost,
    private val locationSource: LocationSource
) : PridariaViewModel(), BackButtonDispatcher by BackButtonDispatcher.Default() {

    private val _image = ViewDataSource<Uri?>(viewModelScope)
    val image: ViewData<Uri?> = _image.publish()

    private val _reportSuccess = ViewDataSource<Boolean>(viewModelScope)
    val reportSuccess: ViewData<Boolean> = _reportSuccess.publish()

    /**
     * Written only by the collector started in init; it stays null until the first update arrives,
     * so a report sent before then carries no location.
     */
    private var lastLocation: LocationPoint? = null

    init {
        // Collection is tied to viewModelScope, so it keeps updating lastLocation until the view
        // model is cleared.
        viewModelScope.runSafely {
            locationSource.updates().collect {
                lastLocation = it
            }
        }
    }

    fun goBack() = navigator.goBack()

    fun goToMap() {
        navigator.navigate(
            NavigationCommand.Map,
            popCurrentScreenFromBackstack = true
        )
    }

    fun reportAbandonedBike(number: String, address: String, description: String) {
        // Only a fully empty form is rejected: three empty strings and no image show
        // report_lost_no_info and send nothing, while any one field or a photo is enough. The
        // strings are not trimmed, so a single space counts as content.
        if (number.isEmpty() && address.isEmpty() && description.isEmpty() && image.value() == null) {
            textBarHost.showError(R.string.report_lost_no_info)
            return
        }

        // Text that is not a number, such as "12a", gives null and the report is still sent
        // without a number; "123" becomes 123.
        val bikeNumber = number.toBigDecimalOrNull()

        val reportLostData = ReportLost(
            number = bikeNumber,
            address = address,
            message = description,
            image = image.value(),
            locationPoint = lastLocation
        )

        // Anything other than Success, including a failed result where getOrNull is null, shows
        // the generic error; reportSuccess is never set back to false here.
        reportLostBikeUseCase.invoke(UseCaseScope.ViewModel(this), reportLostData) { result ->
            if (result.getOrNull() == ReportLostBikeResult.Success) {
                _reportSuccess.set(true)
            } else {
                textBarHost.showGenericError()
            }
        }
    }

    fun showImageAddedError() {
        textBarHost.showError(R.string.report_lost_failed_to_attach_photo)
    }

    fun setImage(imageUri: Uri?) {
        _image.set(imageUri)
    }

    /**
     * Has the same effect as setImage, but accepts only a non-null uri.
     */
    fun setCameraSuccess(uri: Uri) {
        _image.set(uri)
    }
}
