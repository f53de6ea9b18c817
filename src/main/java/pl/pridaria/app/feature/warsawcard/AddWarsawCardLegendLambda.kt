/*
 * Renders the legend composable on its own, taking no parameters.
 */
package pl.pridaria.app.feature.warsawcard

import androidx.compose.runtime.Composable

@Composable
fun AddWarsawCardLegendLambda() {
    AddWarsawCardLegend()
}
