/*
 * A failed station lookup. GetStationDetailMapper gives NotFound on code 404.
 */
package pl.pridaria.app.feature.bike.data

sealed class StationDetailError {
    object NotFound : StationDetailError()
}
