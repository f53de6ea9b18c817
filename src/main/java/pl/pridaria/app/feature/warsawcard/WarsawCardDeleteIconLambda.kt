/*
 * Draws the same card drawable as AddWarsawCardIconLambda, with a null content description so it
 * stays decorative.
 */
package pl.pridaria.app.feature.warsawcard

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.pridaria.app.R

@Composable
internal fun WarsawCardDeleteIconLambda() = Image(
    painter = painterResource(R.drawable.ic_warsaw_card),
    contentDescription = null,
)
