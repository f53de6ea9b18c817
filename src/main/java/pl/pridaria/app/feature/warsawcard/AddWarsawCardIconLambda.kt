/*
 * Draws the card drawable as a decorative image; the null content description keeps accessibility
 * services from announcing it.
 */
package pl.pridaria.app.feature.warsawcard

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.pridaria.app.R

@Composable
internal fun AddWarsawCardIconLambda() = Image(
    painter = painterResource(R.drawable.ic_warsaw_card),
    contentDescription = null,
)
