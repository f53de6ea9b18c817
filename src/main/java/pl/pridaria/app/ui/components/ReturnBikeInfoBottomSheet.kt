/*
 * Builds a sheet about returning a bike, with an illustration, a centered message and one action
 * button, placed inside BottomSheetModal. ReturnBikeInfoBottomSheet takes the caller's resource
 * ids and callbacks and hands them to the private ReturnBikeInfoView, which resolves them into
 * text and images. The same onClose goes to both the modal and the inner sheet view. The preview
 * at the end renders the sheet with sample resources.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.pridaria.app.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.pridaria.app.R
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetModal
import pl.pridaria.app.ui.components.bottomsheet.BottomSheetView
import pl.pridaria.app.ui.utils.PreviewColumn

/**
 * Icon, message and button text are resource ids, resolved only when the view composes. The type
 * parameter picks the button style and defaults to Secondary.
 */
@Composable
fun ReturnBikeInfoBottomSheet(
    @DrawableRes icon: Int,
    @StringRes message: Int,
    @StringRes buttonText: Int,
    onButtonClick: ActionLambda,
    onClose: ActionLambda,
    type: ButtonType = ButtonType.Secondary,
) {
    // onClose is passed to the modal and again to the view inside it, so both of them dismiss
    // through one callback.
    BottomSheetModal(onClose = onClose) {
        ReturnBikeInfoView(
            icon = icon,
            message = message,
            buttonText = buttonText,
            onButtonClick = onButtonClick,
            onClose = onClose,
            buttonType = type,
        )
    }
}

@Composable
private fun ReturnBikeInfoView(
    @DrawableRes icon: Int,
    @StringRes message: Int,
    @StringRes buttonText: Int,
    onButtonClick: ActionLambda,
    onClose: ActionLambda,
    buttonType: ButtonType,
) {
    // The title comes from a fixed string resource, so every message shows under the same heading.
    BottomSheetView(
        title = stringResource(R.string.stringRentSectionReturnBike),
        onClose = onClose,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The content description is empty, so the image carries no text of its own.
            Image(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(message),
                modifier = Modifier.fillMaxWidth(),
                color = dark500,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 30.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Only ButtonType.Primary selects PrimaryButton. Any other value, including the
            // default Secondary, falls through to SecondaryButton.
            when (buttonType) {
                ButtonType.Primary -> PrimaryButton(
                    onClick = onButtonClick,
                    text = stringResource(buttonText),
                )
                else -> SecondaryButton(
                    onClick = onButtonClick,
                    text = stringResource(buttonText),
                )
            }
        }
    }
}

@Preview
@Composable
internal fun ReturnBikeInfoViewPreview() {
    PreviewColumn {
        // type is left out here, so the preview shows the default secondary button.
        ReturnBikeInfoBottomSheet(
            icon = R.drawable.illustration_bike_report,
            message = R.string.stringRentSectionMinutesWarningDescription,
            buttonText = R.string.stringRentSectionMinutesPause,
            onButtonClick = {},
            onClose = {},
        )
    }
}
