/*
 * Holds four shared composable lambdas for lazy list items. Three are vertical spacers of 32, 8
 * and 16 dp, and the fourth draws LastListItem. Each is a single object-level value, so every
 * caller reuses the same instance across recompositions.
 */
package pl.pridaria.app.feature.wallet.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsTransactionHistoryScreenKt {
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(32.dp))
    }

    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }

    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        LastListItem()
    }
}
