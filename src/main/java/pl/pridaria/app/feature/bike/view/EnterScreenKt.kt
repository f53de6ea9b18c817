/*
 * Shows a screen where the user types a bike number and rents it, but only once location can be
 * fetched. EnterScreen checks that the GPS provider is on and the location permission is granted,
 * then either passes the typed number to the view model's rent or raises the view model's
 * location-dialog flag and slides up a bottom sheet. The sheet's enable action sets the view
 * model's requestLocation flag, which EnterScreen answers by composing RequiredPermission once and
 * clearing the flag. Both composables get EnterViewModel through hiltViewModel, so under the same
 * owner they share one instance and its flags.
 */
package pl.pridaria.app.feature.bike.view

import android.content.Context
import android.location.LocationManager
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.launch
import pl.pridaria.app.R
import pl.pridaria.app.feature.bike.viewmodel.EnterViewModel
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.LocationBottomSheet
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.SecondaryButton
import pl.pridaria.app.ui.components.permission.RequiredPermission

@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@Composable
fun EnterScreen() {
    val model: EnterViewModel = hiltViewModel()
    val focusManager = LocalFocusManager.current
    // Raw field text, kept across recompositions and starting empty; it reaches rent exactly as
    // typed.
    val number = remember { mutableStateOf("") }
    val context = LocalContext.current
    val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Renting needs both an enabled GPS provider and a granted location permission
    val isLocationCanBeFetched = if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
        // The permission state is only remembered while GPS is enabled; with GPS off the result is
        // false without looking at the permission, and both checks are redone on each
        // recomposition.
        rememberPermissionState(model.requestedPermissions).status.isGranted
    } else false
    // Starts as null before the flow emits, and ModalBottomSheet treats null like false, so the
    // sheet content stays empty until the flag is true.
    val locationErrorState = model.showLocationDialog.collectAsState(null)
    // The sheet begins hidden and is only shown from the rent button's else branch.
    val modalBottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val scope = rememberCoroutineScope()
    val requestLocation = model.requestLocation.collectAsState()
    // The effect is keyed on the flow object, which never changes, so it runs each time this
    // branch enters composition; clearing the flag makes the next recomposition drop
    // RequiredPermission, so each true value triggers it once.
    if (requestLocation.value){
        RequiredPermission(model)
        LaunchedEffect(key1 = model.requestLocation){
            model.requestLocation.value = false
        }
    }
    ModalBottomSheetLayout(
        sheetContent = {
            ModalBottomSheet(
               locationErrorState.value,
                onDismiss = {
                    if (modalBottomSheetState.isVisible)
                        scope.launch { modalBottomSheetState.hide() }
                }
            )
        },
        sheetState = modalBottomSheetState
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            AppBar(
                title = stringResource(id = R.string.unlock),
                onBack = { model.goBack() })
            Column(
                modifier = Modifier
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This spacer and the one below share the free height equally, centring the label
                // and field between the app bar and the button row.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(id = R.string.enter_bike_number_manually),
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Box(
                    modifier = Modifier
                        .width(132.dp)
                        .height(54.dp)
                        .border(BorderStroke(1.dp, Dark500), RoundedCornerShape(16.dp))
                ) {
                    // The number keyboard only changes which keys are offered; onValueChange still
                    // stores any text, such as pasted letters.
                    BasicTextField(
                        modifier = Modifier
                            .fillMaxWidth(),
                        value = number.value,
                        onValueChange = { number.value = it },
                        textStyle = TextStyle(
                            textAlign = TextAlign.Center,
                            fontSize = 20.sp,
                        ),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = {
                            focusManager.clearFocus()
                        }),
                        singleLine = true,
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    SecondaryButton(
                        modifier = Modifier
                            .weight(1f),
                        text = stringResource(id = R.string.back),
                        icon = R.drawable.ic_arrow_back_24dp,
                    ) {
                        model.goBack()
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                    PrimaryButton(
                        text = stringResource(id = R.string.rent),
                        modifier = Modifier
                            .weight(1f),
                        icon = R.drawable.ic_lock_24dp,
                        onClick = {
                            if(isLocationCanBeFetched) {
                                model.rent(number.value)
                            } else {
                                // The flag must be set before showing, otherwise the sheet would
                                // open over content that calls onDismiss and closes it again.
                                model.showLocationDialog.value = true
                                // show is a suspend call that animates the sheet, so it runs in
                                // the composition's coroutine scope.
                                scope.launch {
                                    modalBottomSheetState.show()
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Fills the sheet: with showLocation true it shows the location prompt, and with false or null it
 * calls onDismiss during composition, which hides the sheet only if it is visible.
 */
@Composable
private fun ModalBottomSheet(
    showLocation: Boolean?,
    onDismiss: () -> Unit
) {
    // Obtained again here rather than passed in; through hiltViewModel under the same owner this
    // is the EnterViewModel EnterScreen uses.
    val model: EnterViewModel = hiltViewModel()
    if (showLocation == true) {
        // Enabling location does not hide the sheet; it only sets requestLocation, which
        // EnterScreen observes to compose RequiredPermission.
        LocationBottomSheet(
            onEnableLocation = {
                model.requestLocation.value = true
            },
            onClose = onDismiss
        )
    } else onDismiss()
}
