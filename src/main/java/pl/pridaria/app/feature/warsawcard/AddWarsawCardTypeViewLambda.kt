/*
 * Renders the card type view for type C, ignoring any selection.
 */
package pl.pridaria.app.feature.warsawcard

import androidx.compose.runtime.Composable
import pl.pridaria.api.model.VarsovianCardType

@Composable
internal fun AddWarsawCardTypeViewLambda() = WarsawCardTypeView(
    type = VarsovianCardType.C,
    onCardTypeSelected = {},
)
