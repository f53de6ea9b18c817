/*
 * Holds the layout configuration local data source as a public property, with no behaviour.
 */
package app.data.remote

import datasource.AccountState

internal class LayoutConfigurationHolder(
    val layoutConfigurationLocalDataSource: AccountState,
) {
}
