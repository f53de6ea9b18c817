/*
 * Opens a link by firing an ACTION_VIEW intent that carries Custom Tabs extras, an Accept-Language
 * header taken from the device locale and, from API 34, launch options.
 */
package pl.pridaria.app.feature.profile.usecase

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.os.LocaleList

class OpenLinkUseCase(private val context: Context) {
    operator fun invoke(params: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // A session extra, even with a null binder, marks the intent as a Custom Tabs request.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val extras = Bundle()
            extras.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(extras)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        intent.putExtras(Bundle())
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        val apiLevel = Build.VERSION.SDK_INT
        // Only the first locale is used; an empty list gives null, which the isEmpty check skips.
        val acceptLanguage = LocaleList.getAdjustedDefault().takeIf { it.size() > 0 }?.get(0)?.toLanguageTag()
        if (!TextUtils.isEmpty(acceptLanguage)) {
            val headers: Bundle =
                    if (intent.hasExtra("com.android.browser.headers")) {
                        intent.getBundleExtra("com.android.browser.headers")!!
                    } else {
                        Bundle()
                    }
            // An Accept-Language header that is already present is kept.
            if (!headers.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", acceptLanguage)
                intent.putExtra("com.android.browser.headers", headers)
            }
        }
        // From API 34, identity sharing with the launched activity is turned off; below that, no
        // options bundle is passed.
        val options: ActivityOptions? =
                if (apiLevel >= 34) ActivityOptions.makeBasic().also { it.setShareIdentityEnabled(false) } else null
        val optionsBundle = options?.toBundle()
        intent.run {
            // Starting an activity from a non-activity context requires NEW_TASK; this assignment
            // replaces any earlier flags.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = Uri.parse(params)
            context.startActivity(intent, optionsBundle)
        }
    }
}
