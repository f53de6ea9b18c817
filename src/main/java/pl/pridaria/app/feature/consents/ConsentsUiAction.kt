/*
 * Actions the consents screen sends; only a back press exists.
 */
package pl.pridaria.app.feature.consents

sealed interface ConsentsUiAction {
    object OnBackClicked : ConsentsUiAction
}
