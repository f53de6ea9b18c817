/*
 * Fetches the widget configuration with WidgetConfigQuery on the authenticated client and converts
 * it into the app's WidgetConfig. It keeps the enabled flag as it is and maps the server's
 * WidgetState to WidgetStatus.
 */
package app.data.remote

import com.google.android.gms.internal.measurement.C1_2
import app.chat.graphql.WidgetConfigQuery
import model.WidgetConfig
import model.WidgetStatus
import types.WidgetState

internal class WidgetConfigContinuation(
    private val repository: AuthenticatedApolloRepositoryFactory,
) {

    suspend operator fun invoke(): WidgetConfig =
        with(repository) {
            val query = WidgetConfigQuery()
            val response = C1_2.c(authenticatedApolloClientProvider.get(), query)

            // A response without widgetConfig throws IllegalStateException instead of returning a
            // default config.
            val widgetConfig = response.widgetConfig
                ?: throw IllegalStateException("widget config not present in WidgetConfigQuery.Data")
            val enabled = widgetConfig.enabled
            // Unknown server values are treated as an active widget.
            val status = when (widgetConfig.status) {
                WidgetState.ACTIVE -> WidgetStatus.ACTIVE
                WidgetState.OUT_OF_ORDER -> WidgetStatus.OUT_OF_ORDER
                WidgetState.UNKNOWN__ -> WidgetStatus.ACTIVE
            }
            WidgetConfig(enabled, status)
        }
}
