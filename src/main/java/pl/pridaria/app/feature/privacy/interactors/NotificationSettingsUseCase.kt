/*
 * Builds and starts one settings intent per call, and EXTRA_APP_PACKAGE selects this app's page.
 */
package pl.pridaria.app.feature.privacy.interactors

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * Opens the system notification settings of this app.
 */
class NotificationSettingsUseCase(private val context: Context) {

    operator fun invoke() {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an Activity, such
        // as the application context.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
