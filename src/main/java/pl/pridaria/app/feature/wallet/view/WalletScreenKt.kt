/*
 * Renders the wallet screen: a balance header with a status badge, a row of action buttons chosen
 * by state flags, an optional ad, and the latest transactions, all inside a modal bottom sheet
 * that shows details of a tapped transaction. WalletScreen collects its state from a Hilt-provided
 * WalletViewModel and calls onResume each time the lifecycle reaches RESUMED, while every
 * navigation action is handed back to the view model as a method reference. Tapping a transaction
 * in LatestTransactions stores it in remembered state and then launches show() on the sheet. The
 * detail view's close callback hides the sheet through closeModalBottomSheet, and the GZM flavor
 * adds a free-minutes chip and an ad block.
 */
package pl.pridaria.app.feature.wallet.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.pridaria.app.R
import pl.pridaria.app.common.config.Flavor
import pl.pridaria.app.feature.ad.AdView
import pl.pridaria.app.feature.wallet.data.Transaction
import pl.pridaria.app.feature.wallet.viewmodel.WalletViewModel
import pl.pridaria.app.theme.common.Danger500
import pl.pridaria.app.theme.common.Dark100
import pl.pridaria.app.theme.common.Dark500
import pl.pridaria.app.theme.common.Success500
import pl.pridaria.app.theme.common.White500
import pl.pridaria.app.ui.components.ActionButton
import pl.pridaria.app.ui.components.ActionButtonSecondary
import pl.pridaria.app.ui.components.AppBar
import pl.pridaria.app.ui.components.Clickable

/**
 * Emits its children straight into the caller's layout with no container of its own, so the
 * header, placeholder and items inherit the centered, 16dp-padded Column that WalletScreen wraps
 * around this call.
 */
@Composable
private fun LatestTransactions(
    transactions: List<Transaction>,
    onTransactionSelected: (Transaction) -> Unit
) {
    SectionHeader(text = stringResource(R.string.transactions_history_section_title))

    // An empty list shows the placeholder image and message instead of items; a null list never
    // reaches here because the caller skips the whole section.
    if (transactions.isEmpty()) {
        Spacer(modifier = Modifier.height(16.dp))

        Image(painter = painterResource(R.drawable.empty), contentDescription = "")

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.transactions_empty_transactions_list),
            fontSize = 16.sp,
            color = Dark500,
            fontWeight = FontWeight.Normal
        )
    } else {
        // Each item is preceded by a 16dp spacer, so the first item is also separated from the
        // header. transactions[index] and item are the same element, so the row and the click
        // callback always refer to one transaction.
        transactions.forEachIndexed { index, item ->
            Spacer(modifier = Modifier.height(16.dp))

            TransactionItem(transactions[index]) {
                onTransactionSelected(item)
            }
        }
    }
}

/**
 * The opt-in is required because ModalBottomSheetLayout and its state belong to Material's
 * experimental API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WalletScreen() {
    val viewModel: WalletViewModel = hiltViewModel()

    // The value is read directly on each recomposition; null is handled below the same way as a
    // loading state.
    val state = viewModel.walletState.collectAsState().value
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // With skipHalfExpanded set, the sheet only moves between Hidden and fully Expanded, so show()
    // never stops halfway.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Held with remember, so it survives recomposition but not a configuration change. It is never
    // reset to null when the sheet closes, so the last transaction stays composed in the sheet
    // until another one is tapped.
    var selectedTransaction: Transaction? by remember {
        mutableStateOf(null)
    }
    // Scope bound to this composition; show and hide animations launched in it are cancelled if
    // WalletScreen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // The Unit key starts this effect once per entry into composition. repeatOnLifecycle then runs
    // the block every time the lifecycle reaches RESUMED and cancels it when the lifecycle drops
    // below, so returning from any screen this one navigates to calls onResume again.
    LaunchedEffect(Unit) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.onResume()
        }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            // A minimal height keeps the sheet measurable while no transaction is selected
            Box(modifier = Modifier.defaultMinSize(minHeight = 1.dp)) {
                // Sheet content is composed only once a transaction has been selected; before that
                // the 1dp box is all there is.
                selectedTransaction?.let {
                    TransactionDetailsView(it) {
                        // Passed as the detail view's close action; the sheet is hidden but the
                        // selection is kept.
                        closeModalBottomSheet(modalBottomSheetState, coroutineScope)
                    }
                }
            }
        },
        sheetState = modalBottomSheetState
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            // The app bar is placed before the loading check, so it and the back action stay
            // available while the state loads.
            AppBar(
                title = stringResource(R.string.main_nav_wallet),
                onBack = viewModel::goBack
            )

            // Leaves the Column lambda early, so only the app bar shows while the state is null or
            // loading; the smart cast after this check lets the code below use state without null
            // checks.
            if (state == null || state.isLoading) return@Column

            // The whole body below the app bar scrolls as one; its scroll position is remembered
            // across recompositions.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(24.dp))

                Image(painter = painterResource(R.drawable.wallet), contentDescription = "")

                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // A null balance renders as an empty line rather than hiding the text, so the
                    // layout below keeps its position.
                    Text(
                        text = state.balance ?: "",
                        fontSize = 28.sp,
                        color = Dark500,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 42.sp
                    )

                    Row(horizontalArrangement = Arrangement.Center) {
                        // The badge background is Danger500 when the account is inactive and
                        // Success500 when active, matching the title picked in the text below.
                        Column(
                            modifier = Modifier
                                .height(21.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(if (!state.isActive) Danger500 else Success500)
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = stringResource(
                                    if (state.isActive) {
                                        R.string.transactions_detail_title_active
                                    } else {
                                        R.string.transactions_detail_title_inactive
                                    }
                                ),
                                fontSize = 10.sp,
                                color = White500,
                                fontWeight = FontWeight.Normal
                            )
                        }

                        // The free-minutes chip exists only in the GZM flavor and sits 8dp to the
                        // right of the status badge.
                        if (viewModel.flavor == Flavor.GZM) {
                            Spacer(modifier = Modifier.width(8.dp))

                            Column(
                                modifier = Modifier
                                    .height(21.dp)
                                    .wrapContentWidth()
                                    .clip(RoundedCornerShape(8.dp))
                                    .border(1.dp, Dark100, RoundedCornerShape(8.dp))
                                    .padding(horizontal = 8.dp, vertical = 3.dp),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // The label is uppercased and joined to the count, so with
                                // freeMinutes equal to 15 the chip reads the uppercased label
                                // followed by ": 15".
                                Text(
                                    text = "${stringResource(R.string.remaining_free_minutes).uppercase()}: ${state.freeMinutes}",
                                    fontSize = 10.sp,
                                    color = Dark500,
                                    fontWeight = FontWeight.Normal
                                )
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(24.dp))

                    // Each visible column has weight 1f, so the buttons share the row width
                    // equally after the two 4dp edge spacers. The payment card column is always
                    // present, even when its button is hidden, so with only the funds button shown
                    // the row splits into halves and that button sits in the right half.
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Spacer(modifier = Modifier.width(4.dp))

                        Column(
                            modifier = Modifier.weight(1f),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The button and caption appear only when the state allows adding a
                            // payment card; otherwise the weighted column stays empty.
                            if (state.showPaymentCardButton) {
                                ActionButton(
                                    icon = R.drawable.add,
                                    Alignment.Center,
                                    onClick = viewModel::goToAddPaymentCard
                                )

                                Text(
                                    stringResource(R.string.top_up_card_title),
                                    fontSize = 11.sp,
                                    color = Dark500,
                                    fontWeight = FontWeight.Normal,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 18.sp
                                )
                            }
                        }

                        // Funds, vouchers and subscriptions columns are added only when their
                        // flags are set, so each one changes how many equal shares the row is
                        // split into.
                        if (state.showFundsButton) {
                            Column(
                                modifier = Modifier.weight(1f),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                ActionButtonSecondary(
                                    icon = R.drawable.transfer,
                                    Alignment.Center,
                                    onClick = viewModel::goToTopUp
                                )

                                Text(
                                    stringResource(R.string.my_funds),
                                    fontSize = 11.sp,
                                    color = Dark500,
                                    fontWeight = FontWeight.Normal,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 18.sp
                                )
                            }
                        }

                        if (state.showVoucherButton) {
                            Column(
                                modifier = Modifier.weight(1f),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                ActionButtonSecondary(
                                    icon = R.drawable.vouchers,
                                    Alignment.Center,
                                    onClick = viewModel::goToVoucher
                                )

                                Text(
                                    stringResource(R.string.vouchers_title),
                                    fontSize = 11.sp,
                                    color = Dark500,
                                    fontWeight = FontWeight.Normal,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 18.sp
                                )
                            }
                        }

                        if (state.showSubscriptionButton) {
                            Column(
                                modifier = Modifier.weight(1f),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                ActionButtonSecondary(
                                    icon = R.drawable.transfer,
                                    Alignment.Center,
                                    onClick = viewModel::goToSubscriptions
                                )

                                Text(
                                    stringResource(R.string.pass_title),
                                    fontSize = 11.sp,
                                    color = Dark500,
                                    fontWeight = FontWeight.Normal,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 18.sp
                                )
                            }
                        }

                        Spacer(modifier = Modifier.width(4.dp))
                    }

                    // The ad block belongs only to the GZM flavor, and the ad itself shows only
                    // when the state carries one; its links are opened through the view model.
                    if (viewModel.flavor == Flavor.GZM) {
                        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                            state.ad?.let {
                                AdView(
                                    ad = it,
                                    onOpenLink = viewModel::openLink
                                )
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(24.dp))

                    // The transactions section is skipped entirely when the list is null; an empty
                    // list still shows the header and the empty placeholder.
                    state.latestTransactions?.let { transactions ->
                        Column(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The selection is stored before show() is launched, so the sheet
                            // content already holds the tapped transaction when the sheet animates
                            // in.
                            LatestTransactions(transactions) {
                                selectedTransaction = it
                                openModalBottomSheet(coroutineScope, modalBottomSheetState)
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(24.dp))

                    // The "see all" link appears only when at least one transaction exists and
                    // leads to the history screen through the view model.
                    state.latestTransactions?.let { transactions ->
                        if (transactions.isNotEmpty()) {
                            Clickable(
                                onClick = viewModel::goToHistory
                            ) {
                                Text(
                                    text = stringResource(R.string.transactions_history_section_see_all_action),
                                    fontSize = 13.sp
                                )
                            }

                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
            }
        }
    }
}

/**
 * hide() is a suspending animation, so it is launched in the composition's scope. The isVisible
 * check skips starting a coroutine when the sheet is already hidden.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun closeModalBottomSheet(
    modalBottomSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope
) {
    if (modalBottomSheetState.isVisible) {
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }
}

/**
 * show() suspends for the length of the opening animation and is launched the same way. The
 * parameter order is the reverse of closeModalBottomSheet, and both call sites pass their
 * arguments in the matching order.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun openModalBottomSheet(
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState
) {
    coroutineScope.launch {
        modalBottomSheetState.show()
    }
}
