/*
 * Loads the chat's user-facing texts from string resources once, when the provider is built, and
 * hands them out as a single Strings object.
 */
package app.theme.provider

import android.content.Context
import pl.pridaria.app.R

/** The chat's texts, read from the app's priledex_* strings. strings and texts() are the same set. */
class StringsProvider(context: Context) {
    /**
     * Each property calls getString in the constructor, so the texts follow the context's locale
     * and configuration at creation time. A later locale change shows only after a new provider is
     * made.
     */
    class Strings(context: Context) {
        val textInputHint: String = context.getString(R.string.priledex_text_input_hint)
        val unknownFile: String = context.getString(R.string.priledex_unknown_file)
        val fileTooLargeText: String = context.getString(R.string.priledex_file_too_large)
        val unsupportedFileText: String = context.getString(R.string.priledex_unsupported_file)
        val connectionLostText: String = context.getString(R.string.priledex_connection_lost)
        val connectionRestoredText: String = context.getString(R.string.priledex_connection_restored)
        val uploadFailedText: String = context.getString(R.string.priledex_upload_failed)
        val generalErrorText: String = context.getString(R.string.priledex_general_error)
        val sendFailedText: String = context.getString(R.string.priledex_send_failed)
        val messageStatusSentText: String = context.getString(R.string.priledex_message_sent)
        val messageStatusDeliveredText: String = context.getString(R.string.priledex_message_delivered)
        val messageStatusFailedText: String = context.getString(R.string.priledex_message_failed)
        val messageStatusRetryText: String = context.getString(R.string.priledex_message_retry)
    }

    /**
     * Built eagerly from the constructor's context, and texts() returns this same object.
     */
    val strings: Strings = Strings(context)

    fun texts(): Strings = strings
}
