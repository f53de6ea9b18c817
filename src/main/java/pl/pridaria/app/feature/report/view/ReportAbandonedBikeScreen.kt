/*
 * Shows a form for reporting an abandoned bike, with a bike number, an address, additional info
 * and a single photo, backed by a Hilt-provided view model. The three text values live only in
 * this composition and reach the view model when the report button is pressed. The photo arrives
 * in the view model through one of two paths in a bottom sheet. The gallery path goes through a
 * GetContent launcher. The camera path first creates a target Uri, then asks for the CAMERA
 * permission, then launches TakePicture into that Uri. The view model's image state drives the
 * thumbnail preview. Its success flag swaps the whole form for a summary view.
 */
package pl.pridaria.app.feature.report.view

import android.Manifest
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import kotlinx.coroutines.launch
import pl.pridaria.app.R
import pl.pridaria.app.common.CameraFileProvider
import pl.pridaria.app.common.data.observeAsState
import pl.pridaria.app.feature.report.viewmodel.ReportAbandonedBikeViewModel
import pl.pridaria.app.theme.common.dark100
import pl.pridaria.app.theme.common.dark200
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.theme.common.white500
import pl.pridaria.app.theme.fonts
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.SecondaryButton
import pl.pridaria.app.ui.components.Separator
import pl.pridaria.app.ui.components.permission.PermissionRequester
import pl.pridaria.app.ui.components.permission.RequiredPermission

@OptIn(ExperimentalGlideComposeApi::class, ExperimentalPermissionsApi::class)
@ExperimentalComposeUiApi
@ExperimentalMaterialApi
@Composable
fun ReportAbandonedBikeScreen() {
    // hiltViewModel scopes the instance to the current ViewModelStoreOwner, so image and
    // reportSuccess outlive recompositions of this screen.
    val model: ReportAbandonedBikeViewModel = hiltViewModel()

    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // The sheet starts hidden and opens only from the add-photo button's coroutine.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden
    )

    // These three use remember, not rememberSaveable, so their text does not survive activity
    // recreation. cameraUri below does survive it.
    var number by remember { mutableStateOf("") }
    var address by remember { mutableStateOf("") }
    var additionalInfo by remember { mutableStateOf("") }
    // Both values are observed from the view model. reportSuccess is compared with true, so null
    // and false both keep the form on screen.
    val image by model.image.observeAsState()
    val reportSuccess by model.reportSuccess.observeAsState()

    // This one-shot flag is set by the sheet's take-photo action. While it is true,
    // RequiredPermission is put into the composition.
    var requestCameraPermissions by remember { mutableStateOf(false) }
    // This is saveable because the camera app can cause this activity to be recreated. The
    // TakePicture callback must still find the Uri it wrote into.
    var cameraUri by rememberSaveable { mutableStateOf<Uri?>(null) }

    // GetContent hands back null when the user backs out without choosing. Only a real Uri is
    // passed on.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) {
        if (it != null) {
            model.setImage(it)
        }
    }

    // TakePicture reports only a Boolean, and the picture itself is in the file behind cameraUri.
    // On true, that same Uri is handed to setCameraSuccess. A false result leaves the view model
    // untouched.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) {
        if (it) {
            cameraUri?.let { uri -> model.setCameraSuccess(uri) }
        }
    }

    // Trace of the camera path: onTake stores a fresh cameraUri and sets the flag. The next
    // composition includes RequiredPermission and then resets the flag. The following composition
    // leaves this block out again.
    if (requestCameraPermissions) {
        RequiredPermission(object : PermissionRequester {
            override val requestedPermissions: String get() {
                return Manifest.permission.CAMERA
            }

            // The camera is launched only when a target Uri exists. A null cameraUri makes a
            // granted permission do nothing.
            override fun onPermissionGranted() {
                cameraUri?.let { cameraLauncher.launch(it) }
            }

            // A denial takes no action. The sheet has already been told to hide, so the user is
            // simply back on the form.
            override fun onPermissionDenied() {
            }
        })
        // Writing state during composition schedules another recomposition. In that pass this
        // block is skipped, so RequiredPermission is not composed again until the next take-photo
        // tap.
        requestCameraPermissions = false
    }

    // Once the view model reports success, the form and sheet leave the composition entirely. The
    // summary's close action asks the view model to go to the map.
    if (reportSuccess == true) {
        ReportLostSummaryView(onClose = {
            model.goToMap()
        })
    } else {
        ModalBottomSheetLayout(
            sheetContent = {
                PickPhotoDialog(
                    onClose = {
                        coroutineScope.launch {
                            // hide() is a suspend animation, so it runs in the screen's coroutine
                            // scope rather than inside the click callback.
                            sheetState.hide()
                        }
                    },
                    onPick = {
                        galleryLauncher.launch("image/*")
                    },
                    onTake = {
                        cameraUri = CameraFileProvider.getImageUri(context)
                        requestCameraPermissions = true
                    }
                )
            },
            sheetState = sheetState
        ) {
            Column {
                AppBar(title = stringResource(R.string.report_abandoned_bike), onBack = { model.goBack() })
                // Padding comes before verticalScroll, so the 16dp side margins stay fixed while
                // the content scrolls between them.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .verticalScroll(rememberScrollState())
                        .fillMaxHeight()
                ) {
                    Spacer(modifier = Modifier.height(24.dp))
                    // Each label row pairs the field title with the obligatory_field marker,
                    // separated by 3dp.
                    Row {
                        Text(text = stringResource(R.string.bike_number), fontSize = 14.sp, fontWeight = FontWeight.Medium)
                        Spacer(modifier = Modifier.width(3.dp))
                        Text(text = stringResource(R.string.obligatory_field), color = dark200, fontSize = 14.sp)
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // The rounded border is drawn by this 48dp Box. The text field fills it with
                    // 12dp inner padding, so typed text never touches the border.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .border(BorderStroke(1.dp, dark100), RoundedCornerShape(16.dp))
                    ) {
                        // KeyboardType.Number only picks the on-screen keyboard. onValueChange
                        // stores whatever text arrives, pasted text included.
                        BasicTextField(
                            value = number,
                            onValueChange = { value -> number = value },
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(12.dp),
                            textStyle = TextStyle(fontSize = 16.sp),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = { focusManager.clearFocus() }
                            ),
                            singleLine = true
                        )
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    Row {
                        Text(text = stringResource(R.string.address), fontSize = 14.sp, fontWeight = FontWeight.Medium)
                        Spacer(modifier = Modifier.width(3.dp))
                        Text(text = stringResource(R.string.obligatory_field), color = dark200, fontSize = 14.sp)
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .border(BorderStroke(1.dp, dark100), RoundedCornerShape(16.dp))
                    ) {
                        BasicTextField(
                            value = address,
                            onValueChange = { value -> address = value },
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(12.dp),
                            textStyle = TextStyle(fontSize = 16.sp),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Done
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = { focusManager.clearFocus() }
                            ),
                            singleLine = true
                        )
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    Row {
                        Text(text = stringResource(R.string.additional_info), fontSize = 14.sp, fontWeight = FontWeight.Medium)
                        Spacer(modifier = Modifier.width(3.dp))
                        Text(text = stringResource(R.string.obligatory_field), color = dark200, fontSize = 14.sp)
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // This field has no singleLine, so text wraps inside the fixed 144dp height.
                    // The border comes before the padding, which draws it at the outer edge and
                    // insets the text 12dp.
                    BasicTextField(
                        value = additionalInfo,
                        onValueChange = { value -> additionalInfo = value },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(144.dp)
                            .border(BorderStroke(1.dp, dark100), RoundedCornerShape(16.dp))
                            .padding(12.dp),
                        textStyle = TextStyle(fontSize = 16.sp, textAlign = TextAlign.Start),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = { focusManager.clearFocus() }
                        )
                    )
                    // The preview section appears only while the view model holds an image.
                    // Clearing it removes this whole block on the next emission.
                    if (image != null) {
                        Spacer(modifier = Modifier.height(24.dp))
                        Text(text = stringResource(R.string.photo_added), fontSize = 14.sp, fontWeight = FontWeight.Medium)
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Glide loads the held image into a 64dp square. centerCrop fills the
                            // square before the clip rounds its corners, so no letterboxing shows.
                            GlideImage(
                                model = image,
                                contentDescription = null,
                                modifier = Modifier
                                    .width(64.dp)
                                    .height(64.dp)
                                    .clip(RoundedCornerShape(16.dp)),
                                requestBuilderTransform = { it.centerCrop() }
                            )
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.End
                            ) {
                                Box(
                                    modifier = Modifier
                                        .width(56.dp)
                                        .height(56.dp)
                                ) {
                                    // Deleting passes null through the same setter the gallery
                                    // uses. This is what re-enables opening the picker sheet.
                                    SecondaryButton(onClick = { model.setImage(null) }, icon = R.drawable.ic_delete)
                                }
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    Row {
                        Text(text = stringResource(R.string.add_photo), fontSize = 14.sp, fontWeight = FontWeight.Medium)
                        Spacer(modifier = Modifier.width(3.dp))
                        Text(text = stringResource(R.string.obligatory_field), color = dark200, fontSize = 14.sp)
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // The click runs in a coroutine because sheetState.show() suspends while the
                    // sheet animates in.
                    SecondaryButton(
                        text = stringResource(R.string.add_photo),
                        onClick = {
                            coroutineScope.launch {
                                // Only one photo is allowed. With an image already present, the
                                // button asks the view model to show an error instead of opening
                                // the sheet.
                                if (image != null) {
                                    model.showImageAddedError()
                                } else {
                                    sheetState.show()
                                }
                            }
                        },
                        icon = R.drawable.ic_image
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The current local field values are passed as they are. Any checking of empty
                    // or invalid input is left to reportAbandonedBike.
                    PrimaryButton(
                        text = stringResource(R.string.report_abandoned_bike),
                        onClick = { model.reportAbandonedBike(number, address, additionalInfo) })
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }
}

/**
 * Renders one option row of the photo sheet. The icon and title are resource ids resolved here,
 * not ready-made painters or strings.
 */
@Composable
private fun MediaPickItem(icon: Int, title: Int, onClick: () -> Unit) {
    // An outlined 72dp-high pill with a 1dp border, so both options in the sheet look and size
    // alike.
    OutlinedButton(
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .height(72.dp),
        shape = RoundedCornerShape(32.dp),
        border = BorderStroke(1.dp, dark100)
    ) {
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            // fillMaxHeight lets the icon scale to the button's inner height, not to its intrinsic
            // size.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(),
                alignment = Alignment.Center
            )
            // The spacer plus the text's start padding give a 32dp gap between the icon and the
            // title.
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = stringResource(title),
                modifier = Modifier.padding(start = 16.dp),
                color = dark500,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = fonts,
                letterSpacing = 0.sp
            )
        }
    }
}

/**
 * Content of the photo bottom sheet. It reports three user choices through callbacks and holds no
 * state of its own.
 */
@Composable
fun PickPhotoDialog(onClose: () -> Unit, onPick: () -> Unit, onTake: () -> Unit) {
    // navigationBarsPadding keeps the bottom option above the system navigation bar when the sheet
    // is fully shown.
    Column(
        modifier = Modifier
            .background(white500, RectangleShape)
            .navigationBarsPadding()
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box stacks its children. The close button sits at the start over a full-width
        // centered title, so the title stays centered regardless of the button's width.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            IconButton(onClick = onClose, modifier = Modifier.padding(start = 4.dp)) {
                Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null)
            }
            Text(
                text = stringResource(R.string.add_photo),
                modifier = Modifier.fillMaxWidth(),
                color = dark500,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            Separator()
        }
        Spacer(modifier = Modifier.height(12.dp))
        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
        ) {
            // Each option calls onClose before its action. In the main screen, onClose only
            // launches the hide animation and returns, so the gallery picker or permission request
            // starts right away while the sheet slides out.
            MediaPickItem(icon = R.drawable.ic_gallery, title = R.string.pick_photo_gallery, onClick = {
                onClose()
                onPick()
            })
            Spacer(modifier = Modifier.height(16.dp))
            MediaPickItem(icon = R.drawable.ic_photo, title = R.string.pick_photo_take_photo, onClick = {
                onClose()
                onTake()
            })
        }
    }
}

@Composable
@Preview(showBackground = true)
fun ReportLostSummaryView(onClose: () -> Unit = {}) {
    // The view fills the screen on a white background, with the message centered and the back
    // button pinned to the bottom edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(white500, RectangleShape)
            .padding(16.dp)
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painter = painterResource(R.drawable.ic_checkmark), contentDescription = "")
            Text(
                text = stringResource(R.string.thanks_for_zgloszenie),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                lineHeight = 36.sp
            )
        }
        // This button is aligned to BottomCenter inside the same Box, so it stays at the bottom
        // however long the thank-you text wraps.
        SecondaryButton(
            modifier = Modifier.align(Alignment.BottomCenter),
            text = stringResource(R.string.back_to_app),
            onClick = onClose
        )
    }
}
