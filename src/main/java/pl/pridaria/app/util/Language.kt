package pl.pridaria.app.util

import java.util.Locale

/**
 * The device language as the backend's `language` parameter takes it, e.g. "pl".
 */
val language: String
    get() = Locale.getDefault().language

/**
 * The device locale as a language tag, as the account pages put it in their path, e.g. "pl-PL".
 */
val languageCode: String
    get() = Locale.getDefault().toLanguageTag()
