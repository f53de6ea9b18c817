/*
 * Holds the colors configuration local data source as a public property, with no behaviour.
 */
package app.data.remote

import datasource.ColorConfig

internal class ColorsConfigurationHolder(
    val colorsConfigurationLocalDataSource: ColorConfig,
) {
}
