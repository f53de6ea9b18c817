/*
 * Shows a Warsaw card's type and number with a delete button, and sends the info icon and the
 * delete button into one modal bottom sheet whose content is picked by an
 * EditWarsawCardBottomSheet value. EditWarsawCardScreen owns the view model, the sheet state and
 * the remembered sheet choice. openSheet stores the choice before it starts show(), and a hidden
 * sheet clears it. When the view model's showSummary flow holds true, a summary view replaces the
 * whole layout. EditWarsawCardScreenMainScreen only takes the card and callbacks, so the preview
 * can draw it without a view model.
 */
package pl.pridaria.app.feature.warsawcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.feature.report.view.SummaryView
import pl.pridaria.app.feature.warsawcard.data.EditWarsawCardBottomSheet
import pl.pridaria.app.feature.warsawcard.data.WarsawCard
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.white500
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.PrimaryButton

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EditWarsawCardScreen(
    warsawCard: WarsawCard,
) {
    val viewModel: EditWarsawCardViewModel = hiltViewModel()
    val scope = rememberCoroutineScope()
    // Null means no sheet content is chosen. It is kept with remember, not rememberSaveable, so it
    // lasts across recompositions but not across a configuration change.
    val currentBottomSheet = remember { mutableStateOf<EditWarsawCardBottomSheet?>(null) }

    // The sheet starts hidden, and skipHalfExpanded makes it move straight between hidden and
    // fully expanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    // hide() is a suspend function, so it is launched in the composition's scope. Keying on scope
    // and state keeps the same lambda across recompositions.
    val closeSheet: () -> Unit = remember(scope, modalBottomSheetState) {
        {
            scope.launch {
                modalBottomSheetState.hide()
            }
        }
    }

    // The choice is stored before show() runs because sheetContent reads currentBottomSheet. If it
    // finds null there, it closes the sheet instead of drawing anything.
    val openSheet: (EditWarsawCardBottomSheet) -> Unit = remember(scope, modalBottomSheetState) {
        { sheet ->
            currentBottomSheet.value = sheet
            scope.launch {
                modalBottomSheetState.show()
            }
        }
    }

    // A hidden sheet forgets which content it showed
    if (modalBottomSheetState.isVisible.not()) {
        currentBottomSheet.value = null
    }

    when {
        // Once the flow emits true, the sheet layout and main screen are no longer composed.
        // Pressing OK on the summary goes back through the view model. Otherwise sheetContent
        // draws SheetLayout for the chosen sheet. With no choice, it draws nothing and asks the
        // sheet to hide.
        viewModel.showSummary.collectAsState().value -> SummaryView(
            titleId = R.string.edit_warsaw_card_summary_title,
            textId = R.string.edit_warsaw_card_summary_text,
            buttonTextId = R.string.ok,
            onFinish = viewModel::goBack,
        )
        else -> ModalBottomSheetLayout(
            sheetContent = {
                SheetLayout(
                    sheet = currentBottomSheet.value ?: return@ModalBottomSheetLayout closeSheet(),
                    onLegend = closeSheet,
                    onDelete = viewModel::deleteCard,
                )
            },
            modifier = Modifier.fillMaxSize(),
            sheetState = modalBottomSheetState,
        ) {
            // The info icon opens the legend sheet and the delete button opens the confirmation
            // sheet. Neither callback deletes anything directly.
            EditWarsawCardScreenMainScreen(
                onBack = viewModel::goBack,
                onLegend = { openSheet(EditWarsawCardBottomSheet.Legend) },
                warsawCard = warsawCard,
                onDelete = { openSheet(EditWarsawCardBottomSheet.DeleteConfirmation) },
            )
        }
    }
}

/**
 * The preview uses WarsawCard.preview() and no-op callbacks, so it needs no Hilt view model.
 */
@Composable
@Preview
fun EditWarsawCardScreenMainScreenPreview() {
    PridariaTheme {
        EditWarsawCardScreenMainScreen(
            onBack = {},
            onLegend = {},
            warsawCard = WarsawCard.preview(),
            onDelete = {},
        )
    }
}

/**
 * onBack and onLegend default to no-ops, but onDelete and the card must be supplied.
 */
@Composable
fun EditWarsawCardScreenMainScreen(
    onBack: () -> Unit = {},
    onLegend: () -> Unit = {},
    warsawCard: WarsawCard,
    onDelete: () -> Unit,
) {
    // The column scrolls as a whole and is padded for the status bar, the navigation bar and the
    // on-screen keyboard, so content is not hidden behind them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(white500)
            .verticalScroll(rememberScrollState())
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
    ) {
        AppBar(
            title = stringResource(id = R.string.edit_warsaw_card_title),
            onBack = onBack,
            icon = R.drawable.ic_info,
            onIconClick = onLegend,
        )

        Column(
            modifier = Modifier
                .padding(16.dp)
        ) {
            Text(
                text = stringResource(id = R.string.edit_warsaw_card_heading),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 30.sp,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The image is decorative, with no content description. FillWidth scales it to the
            // full width and keeps its aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.warsaw_card),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(id = R.string.edit_warsaw_card_type_label),
                fontSize = 14.sp,
                lineHeight = 22.sp,
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = stringResource(
                    id = when {
                        // A card with isPhysical true shows the physical label. Any other card
                        // shows the virtual label.
                        warsawCard.isPhysical -> R.string.edit_warsaw_card_physical
                        else -> R.string.edit_warsaw_card_virtual
                    }
                ),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(id = R.string.edit_warsaw_card_number_label),
                fontSize = 14.sp,
                lineHeight = 22.sp,
            )

            Spacer(modifier = Modifier.height(4.dp))

            // The card number is shown exactly as stored, with no formatting.
            Text(
                text = warsawCard.cardNumber,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
            )
        }

        Spacer(
            modifier = Modifier
                .weight(1f)
        )

        Column(
            modifier = Modifier
                .padding(16.dp)
        ) {
            // This button only reaches the view model's deleteCard through the confirmation sheet,
            // via onDelete.
            PrimaryButton(
                text = stringResource(id = R.string.edit_warsaw_card_delete),
                onClick = onDelete,
            )
        }
    }
}

@Composable
private fun SheetLayout(
    sheet: EditWarsawCardBottomSheet,
    onLegend: () -> Unit,
    onDelete: () -> Unit,
) {
    // Both sheets close through the same callback, which is closeSheet. Only confirming in the
    // delete sheet calls the view model's deleteCard.
    when (sheet) {
        EditWarsawCardBottomSheet.Legend -> AddWarsawCardLegend(onClose = onLegend)
        EditWarsawCardBottomSheet.DeleteConfirmation -> WarsawCardDeleteConfirmationDialogView(
            onConfirm = onDelete,
            onClose = onLegend,
        )
    }
}
