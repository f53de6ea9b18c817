/*
 * Builds the screen for adding a Warsaw card. A route composable connects a Hilt view model to a
 * stateless form, a legend shown in a bottom sheet, and a success summary. AddWarsawCardScreen
 * collects the model's showSummary and selectedCardType flows and renders either SummaryView or
 * the form inside a modal bottom sheet. The form sends user actions back through callbacks: back,
 * card-type choice, and submit, which calls validateAndAdd. The card number text lives in the
 * model's InputFieldState, which is passed down to the form. The app bar icon opens the sheet and
 * the legend's close button hides it, both through coroutines, and the previews render the
 * stateless parts with fixed values.
 */
package pl.pridaria.app.feature.warsawcard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.launch
import pl.pridaria.api.model.VarsovianCardType
import pl.pridaria.app.R
import pl.pridaria.app.feature.report.view.SummaryView
import pl.pridaria.app.theme.PridariaTheme
import pl.pridaria.app.theme.common.dark150
import pl.pridaria.app.theme.common.dark300
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.theme.common.light400
import pl.pridaria.app.theme.common.white500
import pl.pridaria.app.theme.primary500
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.LegendItem
import pl.pridaria.app.ui.components.PrimaryButton
import pl.pridaria.app.ui.components.Separator
import pl.pridaria.app.ui.components.input.InputField
import pl.pridaria.app.ui.components.input.InputFieldState

/**
 * Opting in is required because ModalBottomSheetLayout and rememberModalBottomSheetState are
 * experimental Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddWarsawCardScreen() {
    // hiltViewModel gets the view model from the nearest ViewModelStoreOwner, so the same instance
    // and its state survive recomposition and configuration changes.
    val model: AddWarsawCardViewModel = hiltViewModel()
    // The scope is tied to this composition, so any sheet animation still running is cancelled
    // when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // With skipHalfExpanded set to true, show() moves straight from Hidden to Expanded and never
    // stops half open.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // show() and hide() are suspend functions that animate the sheet, so they must run in a
    // coroutine. These lambdas wrap them so plain click callbacks can call them.
    val closeSheet: () -> Unit = { scope.launch { sheetState.hide() } }
    val openSheet: () -> Unit = { scope.launch { sheetState.show() } }

    // Every emission of showSummary recomposes this function and chooses which branch below is
    // shown.
    val showSummary by model.showSummary.collectAsState()

    // While the summary is shown, the sheet layout and the form are not composed at all.
    // sheetState is remembered above this branch, so it keeps its value across the switch.
    if (showSummary) {
        // Finishing the summary uses the same model.goBack() as the form's back arrow.
        SummaryView(
            titleId = R.string.add_warsaw_card_success_title,
            textId = R.string.add_warsaw_card_success_details,
            onFinish = { model.goBack() }
        )
    } else {
        // sheetContent stays composed but off screen while the sheet is Hidden. The trailing
        // lambda is the content that sits behind the sheet.
        ModalBottomSheetLayout(
            sheetContent = {
                AddWarsawCardLegend(onClose = { closeSheet() })
            },
            modifier = Modifier.fillMaxSize(),
            sheetState = sheetState
        ) {
            // The selected type is collected here, where it is used, and passed down as a plain
            // value so the form holds no copy of it.
            val selected by model.selectedCardType.collectAsState()
            // Every callback goes to the model or to the sheet controls, so the form itself keeps
            // only its scroll state.
            AddWarsawCardMainScreen(
                onBack = { model.goBack() },
                onOpenSheet = { openSheet() },
                onSubmit = { model.validateAndAdd() },
                onCardTypeSelected = { model.onCardTypeSelected(it) },
                selectedCardType = selected,
                cardNumberFieldState = model.cardNumberFieldState
            )
        }
    }
}

/**
 * This is a stateless form. The three click callbacks default to no-ops so previews can leave them
 * out, while the selection, its callback and the field state must always be supplied.
 */
@Composable
fun AddWarsawCardMainScreen(
    onBack: () -> Unit = {},
    onOpenSheet: () -> Unit = {},
    onSubmit: () -> Unit = {},
    onCardTypeSelected: (VarsovianCardType) -> Unit,
    selectedCardType: VarsovianCardType,
    cardNumberFieldState: InputFieldState
) {
    // The inset paddings come after verticalScroll, so they pad the scrolled content rather than
    // the viewport. imePadding adds the keyboard height at the bottom so the submit button can be
    // scrolled above an open keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(white500)
            .verticalScroll(rememberScrollState())
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
    ) {
        // The question-mark icon in the app bar is the only control that opens the legend sheet.
        AppBar(
            title = stringResource(id = R.string.add_warsaw_card),
            onBack = { onBack() },
            icon = R.drawable.ic_question_in_circle,
            onIconClick = { onOpenSheet() }
        )
        // This inner column holds the headings, the card-type toggle and the card number field,
        // all with 16dp padding.
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Text(
                text = stringResource(id = R.string.your_card_title),
                fontSize = 24.sp,
                lineHeight = 36.sp
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.your_card_hint),
                fontSize = 14.sp,
                lineHeight = 24.sp
            )
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = stringResource(id = R.string.your_card_type_hint),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 22.sp
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The toggle shows whatever selectedCardType holds. A tap only reports the new type,
            // and the highlight moves once the parent passes the updated value back in.
            WarsawCardTypeView(
                type = selectedCardType,
                onCardTypeSelected = onCardTypeSelected
            )
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = stringResource(id = R.string.your_card_number),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 22.sp
            )
            // A numeric keyboard is requested, but that does not filter the input. The typed text
            // is held in cardNumberFieldState, where the model reads it.
            InputField(
                hint = R.string.your_card_number_hint,
                state = cardNumberFieldState,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                )
            )
            // A small gap separates the field from the grey helper text below it.
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(id = R.string.your_card_button_scan_hint),
                color = dark300,
                fontSize = 12.sp,
                lineHeight = 18.sp
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.height(16.dp))
        Column(modifier = Modifier.padding(16.dp)) {
            // The button runs no checks of its own; validation happens wherever onSubmit leads,
            // which in the route is model.validateAndAdd().
            PrimaryButton(
                text = stringResource(id = R.string.your_card_button_title),
                onClick = { onSubmit() }
            )
        }
    }
}

/**
 * This is the content of the bottom sheet: a header with a close button and a title, then two
 * LegendItem rows that each pair an icon with a title and a details string.
 */
@Composable
fun AddWarsawCardLegend(
    onClose: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .background(white500)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box stacks its children on top of each other. The title fills the full width and
        // centres its text, so it stays centred on the sheet no matter how wide the close button
        // at the start is.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // onClose is passed straight through. In the route it hides the sheet through the
            // coroutine wrapper.
            IconButton(
                onClick = onClose,
                modifier = Modifier.padding(start = 4.dp),
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null
                )
            }
            Text(
                text = stringResource(id = R.string.legend_title),
                modifier = Modifier.fillMaxWidth(),
                color = dark500,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
            Separator()
        }
        Spacer(modifier = Modifier.height(20.dp))
        // The arguments are positional, in the order icon, title resource, then details resource.
        LegendItem(
            R.drawable.ic_pin_warsaw_card,
            R.string.card_booked_title,
            R.string.card_booked_details
        )
        LegendItem(
            R.drawable.ic_pin_warsaw_card_unavailable,
            R.string.card_booked_for_other_title,
            R.string.card_booked_for_other_details
        )
    }
}

/**
 * A two-segment toggle. The left half selects P and the right half selects C, and each half takes
 * weight 1f so both are equally wide. Only the outer corners of the pair are rounded.
 */
@Composable
internal fun WarsawCardTypeView(type: VarsovianCardType, onCardTypeSelected: (VarsovianCardType) -> Unit) {
    Row(
        modifier = Modifier.height(32.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
        ) {
            // The modifier order matters here. The background fills the rounded shape, the border
            // is added only when this segment is not selected, and clip comes before clickable so
            // the ripple stays inside the rounded corners.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        if (type == VarsovianCardType.P) primary500 else light400,
                        RoundedCornerShape(8.dp, 0.dp, 0.dp, 8.dp)
                    )
                    .let {
                        // unselected option gets an outline
                        if (type != VarsovianCardType.P) {
                            it.border(1.dp, dark150, RoundedCornerShape(8.dp, 0.dp, 0.dp, 8.dp))
                        } else {
                            it
                        }
                    }
                    .clip(RoundedCornerShape(8.dp, 0.dp, 0.dp, 8.dp))
                    .clickable {
                        // Tapping the segment that is already selected still calls the callback,
                        // with the same value.
                        onCardTypeSelected(VarsovianCardType.P)
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The text colour flips to match the fill: white on the primary colour when
                // selected, dark on the light fill when not.
                Text(
                    text = stringResource(id = R.string.card_type_permanent),
                    color = if (type == VarsovianCardType.P) white500 else dark500,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            }
        }
        // This mirrors the left segment, with the rounded corners on the right side (top-end and
        // bottom-end).
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        if (type == VarsovianCardType.C) primary500 else light400,
                        RoundedCornerShape(0.dp, 8.dp, 8.dp, 0.dp)
                    )
                    .let {
                        // unselected option gets an outline
                        if (type != VarsovianCardType.C) {
                            it.border(1.dp, dark150, RoundedCornerShape(0.dp, 8.dp, 8.dp, 0.dp))
                        } else {
                            it
                        }
                    }
                    .clip(RoundedCornerShape(0.dp, 8.dp, 8.dp, 0.dp))
                    .clickable {
                        // Reports C, on the same terms as the P segment.
                        onCardTypeSelected(VarsovianCardType.C)
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.card_type_contactless),
                    color = if (type == VarsovianCardType.C) white500 else dark500,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            }
        }
    }
}

/**
 * The preview passes a fresh InputFieldState() and a fixed P selection, so the toggle and the
 * field cannot change here.
 */
@Preview("AddWarsawCardMainScreenPreview", showSystemUi = true, showBackground = true)
@Composable
fun AddWarsawCardMainScreenPreview() {
    PridariaTheme {
        AddWarsawCardMainScreen(
            onCardTypeSelected = {},
            selectedCardType = VarsovianCardType.P,
            cardNumberFieldState = InputFieldState()
        )
    }
}

/**
 * The preview uses the default no-op onClose, so the close button does nothing.
 */
@Preview("AddWarsawCardLegendPreview", showSystemUi = true, showBackground = true)
@Composable
fun AddWarsawCardLegendPreview() {
    PridariaTheme {
        AddWarsawCardLegend()
    }
}

/**
 * Renders the toggle alone with P selected, which shows the filled left half and the outlined
 * right half.
 */
@Preview("CardTypeViewPreview", showSystemUi = true, showBackground = true)
@Composable
fun CardTypeViewPreview() {
    PridariaTheme {
        WarsawCardTypeView(
            type = VarsovianCardType.P,
            onCardTypeSelected = {}
        )
    }
}
