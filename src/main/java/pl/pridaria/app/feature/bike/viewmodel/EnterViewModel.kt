/*
 * Backs the bike entry screen: it records the answer to the fine-location permission request,
 * checks a typed bike number before sending the user to the rent screen, and offers back
 * navigation. From construction onward, it collects location updates and keeps the latest one for
 * as long as the view model lives.
 */
package pl.pridaria.app.feature.bike.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.Manifest
import android.content.res.Resources
import androidx.camera.core.Camera
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import pl.pridaria.app.R
import pl.pridaria.app.common.utils.runSafely
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.location.LocationSource
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.permission.PermissionRequester
import pl.pridaria.app.ui.components.textbar.TextBarHost
import pl.pridaria.app.ui.components.textbar.Type

@HiltViewModel
class EnterViewModel @Inject constructor(
    private val textBarHost: TextBarHost,
    private val resources: Resources,
    private val navigator: Navigator,
    private val locationSource: LocationSource
) : PridariaViewModel(), PermissionRequester {

    /**
     * Stays null until one of the permission callbacks runs; after that it holds the user's
     * answer.
     */
    var hasLocationPermission: Boolean? = null

    val requestLocation: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showLocationDialog: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    override fun onPermissionGranted() {
        hasLocationPermission = true
    }

    override fun onPermissionDenied() {
        hasLocationPermission = false
    }

    override val requestedPermissions: String
        get() = Manifest.permission.ACCESS_FINE_LOCATION

    /**
     * An empty number shows a failure text bar and does not navigate; any non-empty number, even
     * blank spaces, is passed to the rent screen.
     */
    fun rent(number: String) {
        if (number.isEmpty()) {
            textBarHost.show(resources.getString(R.string.error_no_number), Type.Failure)
        } else {
            navigator.navigate(NavigationCommand.Rent, number)
        }
    }

    fun goBack() {
        navigator.goBack()
    }

    var camera: Camera? = null

    private var lastLocation: LocationPoint? = null

    /**
     * The collection runs in viewModelScope, so it ends when the view model is cleared;
     * lastLocation stays null until the first update arrives.
     */
    init {
        viewModelScope.runSafely {
            locationSource.updates().collect {
                lastLocation = it
            }
        }
    }
}
