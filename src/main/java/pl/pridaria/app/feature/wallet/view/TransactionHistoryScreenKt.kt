/*
 * Shows the wallet transaction history as a list grouped by period, with a modal bottom sheet that
 * shows the details of a tapped transaction. TransactionHistoryScreen observes the view model's
 * transactions. While they are null nothing is shown; an empty list shows NoItems; a non-empty
 * list becomes sticky period headers, spacers and items, closed by LastListItem. Tapping an item
 * first stores it in selectedTransaction and then launches the sheet's show animation, and the
 * details view's close callback hides the sheet again.
 */
package pl.pridaria.app.feature.wallet.view

import androidx.compose.animation.fadeIn
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.launch
import pl.pridaria.app.R
import pl.pridaria.app.common.data.observeAsState
import pl.pridaria.app.feature.wallet.data.Transaction
import pl.pridaria.app.feature.wallet.viewmodel.TransactionHistoryViewModel
import pl.pridaria.app.theme.common.getDark500
import pl.pridaria.app.theme.common.getWhite500
import pl.pridaria.app.ui.components.AppBar

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TransactionHistoryScreen() {

    val viewModel = hiltViewModel<TransactionHistoryViewModel>()

    // Stays null until the first value arrives, and that null is what keeps the list hidden.
    val items by viewModel.transactions.observeAsState()

    val modalBottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

    // Kept in remember so the selection survives recomposition. Nothing sets it back to null, so
    // the last tapped transaction stays as the sheet content after the sheet is hidden.
    var selectedTransaction = remember { mutableStateOf<Transaction?>(null) }

    val scope = rememberCoroutineScope()

    // The isVisible check means a close request on an already hidden sheet launches nothing.
    // hide() and show() are suspend functions, so both run in the composition-bound scope.
    fun closeModalBottomSheet() {
        if (modalBottomSheetState.isVisible) {
            scope.launch { modalBottomSheetState.hide() }
        }
    }

    // Called only after selectedTransaction is set, so the sheet already has content when it
    // starts to appear.
    fun openModalBottomSheet() {
        scope.launch { modalBottomSheetState.show() }
    }

    ModalBottomSheetLayout(
        sheetContent = {
            // The sheet content needs a non-zero minimum height even when nothing is selected
            Box(
                modifier = Modifier.defaultMinSize(minHeight = 1.dp),
            ) {
                // With no selection, the sheet renders just the empty Box with its minimum height.
                selectedTransaction.value?.let {
                    TransactionDetailsView(
                        transaction = it,
                        onClose = {
                            closeModalBottomSheet()
                        }
                    )
                }
            }
        },
        sheetState = modalBottomSheetState,
        content = {

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(getWhite500())
            ) {

                AppBar(
                    title = stringResource(R.string.transaction_history_title),
                    onBack = {
                        viewModel.goBack()
                    },
                )


                // Fades in once items becomes non-null; no exit transition is given, so the
                // default exit is used.
                androidx.compose.animation.AnimatedVisibility(
                    visible = items != null,
                    enter = fadeIn(),
                ) {

                    // For an empty list the LazyColumn is still emitted, but the loop and the
                    // footer check add no items to it.
                    if (items?.size == 0) {
                        NoItems()
                    }

                    LazyColumn(
                        contentPadding = PaddingValues(
                            16.dp,
                        ),
                    ) {

                        // Holds the period of the last emitted header. The empty string means no
                        // header yet, so the first group gets no leading spacer. For periods A, A,
                        // B the list is: header A, 16dp, item 1, 8dp, item 2, 16dp, header B,
                        // 16dp, item 3, footer.
                        var previousSection = ""

                        items?.let { items ->

                            items.mapIndexed { idx, transaction ->

                                if (previousSection != transaction.historyPeriod) {

                                    // Adds an extra 16dp gap only between groups, never above the
                                    // first header.
                                    if (previousSection != "") {
                                        item {
                                            Spacer(
                                                modifier = Modifier.height(16.dp)
                                            )
                                        }
                                    }

                                    // The period string is the header key, so each period is
                                    // expected to appear as one run of adjacent items. The header
                                    // sticks to the top while its group scrolls.
                                    stickyHeader(key = transaction.historyPeriod) {
                                        SectionHeader(text = transaction.historyPeriod)
                                    }

                                    item {
                                        Spacer(
                                            modifier = Modifier.height(16.dp)
                                        )
                                    }

                                    // Later items with the same period fall into the else branch
                                    // and get no new header.
                                    previousSection = transaction.historyPeriod

                                } else {
                                    // Items within one period are 8dp apart, half the 16dp gap
                                    // used around headers.
                                    item {
                                        Spacer(
                                            modifier = Modifier.height(8.dp)
                                        )
                                    }
                                }

                                // The lambda captures this iteration's transaction, so each row
                                // selects its own entry.
                                item {
                                    TransactionItem(
                                        transaction = transaction,
                                        onClick = {
                                            selectedTransaction.value = transaction
                                            openModalBottomSheet()
                                        }
                                    )
                                }
                            }
                        }

                        // The "no more data" footer appears only when there is at least one
                        // transaction; an empty list shows NoItems instead.
                        if ((items?.size ?: 0) > 0) {
                            item {
                                LastListItem()
                            }
                        }
                    }
                }
            }
        })
}

@Composable
private fun NoItems() {

    // Fills the space under the app bar and shifts the centred icon and message up by the app
    // bar's height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .offset(y = -AppBar.HEIGHT),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Image(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = "",
        )

        Spacer(
            modifier = Modifier.height(16.dp)
        )

        Text(
            text = stringResource(R.string.no_data_message),
            color = getDark500(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
        )

    }
}

/**
 * Footer at the end of a non-empty history list: an info icon and the no-more-data message, with
 * 48dp of vertical padding and a trailing 16dp spacer. It is internal, so other code in the module
 * can use it too.
 */
@Composable
internal fun LastListItem() {

    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(vertical = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Image(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = "",
        )

        Spacer(
            modifier = Modifier.height(16.dp)
        )

        Text(
            text = stringResource(R.string.no_more_data_message),
            color = getDark500(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
        )

        Spacer(
            modifier = Modifier.height(16.dp)
        )

    }

}
