/*
 * Consents screen state; a null URL keeps the web view hidden.
 */
package pl.pridaria.app.feature.consents

data class ConsentsViewState(
    val consentsUrl: String? = null,
)
