package pl.pridaria.app.util

import java.util.Locale

/**
 * The app's language as sent to the backend: the ISO 639-1 code of the default locale, e.g. "pl".
 */
val language: String
    get() = Locale.getDefault().language
