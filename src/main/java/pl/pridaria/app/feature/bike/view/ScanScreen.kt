/*
 * Shows the bike scanning screen, with a Hilt-provided ScanViewModel handling back navigation, the
 * flashlight toggle and the switch to manual code entry. RequiredPermission receives the same
 * model, and the layout stacks an app bar, a scanner view and an enter-code button.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package pl.pridaria.app.feature.bike.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.feature.bike.viewmodel.ScanViewModel
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.SecondaryButton
import pl.pridaria.app.ui.components.permission.RequiredPermission

@Composable
fun ScanScreen(reportBikeMode: Boolean = false) {
  val model = hiltViewModel<ScanViewModel>()

  // Keyed on reportBikeMode, so the view model's flag is set again only when the argument changes,
  // not on every recomposition.
  LaunchedEffect(reportBikeMode) { model.reportBikeMode = reportBikeMode }

  RequiredPermission(model)

  Column(modifier = Modifier.fillMaxSize()) {
    AppBar(
      title = stringResource(R.string.title_scan),
      onBack = model::goBack,
      icon = R.drawable.ic_flashlight,
      onIconClick = model::toggleFlashlight,
    )

    // weight(1f) gives the scanner all the height left over by the app bar and the button box.
    ScannerView(modifier = Modifier.weight(1f).padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 8.dp))
    Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.Center) {
      SecondaryButton(
        text = stringResource(R.string.button_enter_code),
        icon = R.drawable.ic_enter,
        onClick = model::openEnterScreen,
      )
    }
  }
}
