package pl.pridaria.app.util

/**
 * Function forms of [language] and [languageCode] for the callers that use them.
 */
fun getLanguage(): String = language

fun getLanguageCode(): String = languageCode
