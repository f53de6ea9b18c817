package app.data.remote

import datasource.StringResources

/**
 * Holds only the data source passed in and adds no behaviour.
 */
internal class StringsConfigurationHolder(
    val stringsConfigurationLocalDataSource: StringResources,
) {
}
