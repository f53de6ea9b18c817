/*
 * Walks the user through reporting a bike problem in three steps: entering the number, describing
 * the problem, and a summary. State comes from a Hilt-provided view model, and the screen draws
 * whichever step screenState holds. User actions go back to the view model as method calls. Photos
 * come from a bottom sheet offering the gallery or the camera; the camera path first creates a
 * target Uri, then requests permission, and only then launches the capture into that Uri.
 */
package pl.pridaria.app.feature.reportbike

import android.Manifest
import android.net.Uri
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import kotlinx.coroutines.launch
import pl.pridaria.app.R
import pl.pridaria.app.common.CameraFileProvider
import pl.pridaria.app.common.data.observeAsState
import pl.pridaria.app.feature.report.view.NumberInputType
import pl.pridaria.app.feature.report.view.NumberInputView
import pl.pridaria.app.feature.report.view.PickPhotoDialog
import pl.pridaria.app.feature.report.view.SummaryView
import pl.pridaria.app.feature.reportbike.domain.ReportBikeStep.NumberStep
import pl.pridaria.app.feature.reportbike.domain.ReportBikeStep.ProblemMessageStep
import pl.pridaria.app.feature.reportbike.domain.ReportBikeStep.SummaryStep
import pl.pridaria.app.ui.components.AnimatedProgress
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.BackButtonHandler
import pl.pridaria.app.ui.components.permission.PermissionRequester
import pl.pridaria.app.ui.components.permission.RequiredPermission
import pl.pridaria.app.theme.common.White500

@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@Composable
fun ReportBikeProblemScreen(
    bikeNumber: String
) {
    val viewModel: ReportBikeProblemViewModel = hiltViewModel()
    val screenState by viewModel.screenState.collectAsState()
    val image by viewModel.image.observeAsState()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    var requestCameraPermissions by remember { mutableStateOf(false) }
    // Kept with rememberSaveable so it survives recreation while the camera app is in front.
    // TakePicture only returns a success flag, so this Uri is the only record of where the photo
    // was written.
    var cameraUri: Uri? by rememberSaveable { mutableStateOf(null) }
    val modalBottomSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    // Keyed on bikeNumber, so it runs again only when the argument changes, not on every
    // recomposition.
    LaunchedEffect(bikeNumber) {
        viewModel.initBikeNumber(bikeNumber)
    }

    // GetContent yields null when the user cancels, and in that case the current image is left
    // unchanged.
    val pickImageFromGalleryLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri -> uri?.let { viewModel.setImage(it) } }

    val pickImageFromCameraLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) cameraUri?.let { viewModel.setCameraSuccess(it) }
    }

    // RequiredPermission is composed only while this flag is true. The flag is reset in the same
    // pass, so the requester leaves the composition on the next recomposition unless onTake sets
    // the flag again.
    if (requestCameraPermissions) {
        RequiredPermission(
            object : PermissionRequester {
                override val requestedPermissions: String = Manifest.permission.CAMERA

                override fun onPermissionGranted() {
                    // onTake assigns cameraUri before raising the flag, so the Uri is normally
                    // present here. If it is null, no capture is launched.
                    cameraUri?.let { pickImageFromCameraLauncher.launch(it) }
                }

                // On denial no photo is taken, and the user can retry through the sheet.
                override fun onPermissionDenied() {}
            }
        )
        requestCameraPermissions = false
    }

    BackButtonHandler(viewModel) {
        // From the summary, back leaves for the map, the same as onFinish, instead of returning to
        // the previous step.
        if (screenState.step == SummaryStep) {
            viewModel.goToMap()
        } else {
            viewModel.goBack()
        }
    }

    ModalBottomSheetLayout(
        sheetState = modalBottomSheetState,
        sheetContent = {
            PickPhotoDialog(
                onTake = {
                    cameraUri = CameraFileProvider.getImageUri(context)
                    requestCameraPermissions = true
                },
                onPick = {
                    pickImageFromGalleryLauncher.launch("image/*")
                },
                onClose = {
                    coroutineScope.launch { modalBottomSheetState.hide() }
                }
            )
        }
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The summary step is shown without the app bar and progress bar.
            if (screenState.step != SummaryStep) {
                AppBar(
                    title = stringResource(id = R.string.report_bike_problem_title),
                    onBack = { viewModel.goBack() },
                    showSeparator = false
                )

                AnimatedProgress(screenState.progress)
            }

            // Fades between step views whenever screenState.step changes.
            Crossfade(targetState = screenState.step, label = "") { step ->
                when (step) {
                    NumberStep ->
                        NumberInputView(
                            type = NumberInputType.Bike,
                            onNumber = { viewModel.submitNumber(it) }
                        )
                    is ProblemMessageStep -> {
                        // The problem types are collected only while this step is shown.
                        val problemTypes by viewModel.problemTypes.collectAsState()
                        // An empty list is treated as still loading, so the spinner stays until at
                        // least one type arrives.
                        if (problemTypes.isEmpty()) {
                            // Loading overlay; the empty click handler swallows touches underneath
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(White500.copy(alpha = 0.8f))
                                    .clickable { },
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator()
                            }
                        } else {
                            BikeProblemMessageView(
                                problemTypes = problemTypes,
                                showPhotos = viewModel.showReportingBikeWithPhoto(),
                                photoUri = image,
                                onProblemsChanged = { viewModel.setProblems(it) },
                                onPhoto = {
                                    coroutineScope.launch {
                                        // show() is a suspend call, so it runs in the screen's
                                        // coroutine scope, the same as hide() in onClose.
                                        modalBottomSheetState.show()
                                    }
                                },
                                onDeletePhoto = { viewModel.setImage(null) },
                                onSubmitProblem = { viewModel.submitMessage(it) }
                            )
                        }
                    }
                    // Reaching this step ends the flow, and finishing leaves for the map.
                    SummaryStep -> SummaryView(
                        R.string.report_bike_problem_summary,
                        onFinish = { viewModel.goToMap() }
                    )
                }
            }
        }
    }
}
