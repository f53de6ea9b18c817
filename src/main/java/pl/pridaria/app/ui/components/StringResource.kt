package pl.pridaria.app.ui.components

import androidx.compose.runtime.Composable

/**
 * The string of this resource id, read in composition: `R.string.common_save.stringResource`.
 */
val Int.stringResource: String
    @Composable get() = androidx.compose.ui.res.stringResource(this)
