/*
 * Intents the screen sends; the single one is a back press.
 */
package pl.pridaria.app.feature.kolejeslaskie

sealed interface KolejeSlaskieScreenUiIntent {
    object OnBackClicked : KolejeSlaskieScreenUiIntent
}
