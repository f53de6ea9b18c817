/*
 * Holds the widget configuration local data source as a public property, with no behaviour.
 */
package app.data.remote

import datasource.WidgetConfigSource

internal class ConfigurationHolder(
    val configurationLocalDataSource: WidgetConfigSource,
) {
}
