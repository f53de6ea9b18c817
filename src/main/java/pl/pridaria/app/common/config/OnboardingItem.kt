/*
 * Resource ids of one onboarding page: its image, title and text.
 */
package pl.pridaria.app.common.config

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OnboardingItem(
    @DrawableRes val imageResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val textResId: Int,
)
