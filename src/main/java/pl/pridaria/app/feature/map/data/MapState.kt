/*
 * Global singleton of map data: cities, locations, flexzones, brand configs and bike filters,
 * readable and replaceable by any caller. Loaded data is reset by clear or narrowed by
 * clearInvisibleCities, and the two filter checks read configs, so they reflect whatever brands
 * remain.
 */
package pl.pridaria.app.feature.map.data

import pl.pridaria.api.model.BrandConfigRemoteMapFilterBike
import pl.pridaria.api.model.Location
import pl.pridaria.api.model.MapsCity
import pl.pridaria.api.model.RemoteConfigBrand
import pl.pridaria.api.proxy.model.LocationFlexzone
import pl.pridaria.app.domain.map.BikeLocationFilter

object MapState {
    var cities: List<MapsCity> = emptyList()
    var locations: MutableList<Location> = mutableListOf()
    var flexzones: MutableList<LocationFlexzone> = mutableListOf()
    var configs: MutableList<RemoteConfigBrand> = mutableListOf()
    var filters: MutableList<BrandConfigRemoteMapFilterBike> = mutableListOf()
    var filteredBikes: List<BrandConfigRemoteMapFilterBike> = emptyList()
    var bikeLocationFilter: BikeLocationFilter = BikeLocationFilter()

    /**
     * Resets only the loaded data; filters, filteredBikes and bikeLocationFilter keep their
     * values.
     */
    fun clear() {
        cities = emptyList()
        locations = mutableListOf()
        flexzones = mutableListOf()
        configs = mutableListOf()
    }

    /**
     * Keeps entries whose domain or brandUid is in visibleBrands; cities stay as they are, and an
     * empty visibleBrands empties the three lists.
     */
    fun clearInvisibleCities(visibleBrands: List<String>) {
        locations = locations.filter { visibleBrands.contains(it.domain) }.toMutableList()
        flexzones = flexzones.filter { visibleBrands.contains(it.domain) }.toMutableList()
        configs = configs.filter { visibleBrands.contains(it.brandUid) }.toMutableList()
    }

    /**
     * True if any config sets the flag to true; a null flag counts as off, and empty configs give
     * false.
     */
    fun isShowBikesOnStationsOnlyFilter(): Boolean = this.configs
        .any { it.mapFilters.bikesAtStations == true }

    fun isShowBikesOutsideStationFilter(): Boolean = this.configs
        .any { it.mapFilters.bikesOutsideStations == true }

}
