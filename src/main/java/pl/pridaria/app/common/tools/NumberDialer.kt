package pl.pridaria.app.common.tools

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the phone dialer with the number filled in; the user places the call.
 */
class NumberDialer(private val context: Context) {

    fun dial(number: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
