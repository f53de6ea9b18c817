package app.chat.graphql

import com.apollographql.apollo3.api.Query
import types.WidgetState

/** The widgetConfig selection of WidgetConfigQuery: its status and whitelabel flag. */
data class WidgetConfigData(val widgetConfig: WidgetConfig?) : Query.Data {
    data class WidgetConfig(val status: WidgetState, val whitelabel: Boolean?)
}
