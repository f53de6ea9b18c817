/*
 * Describes marker icons: each variant fixes a size and a lambda that, run on a
 * MarkerIconRenderer, returns a MarkerIconRenderTask, so choosing an icon and drawing it happen at
 * different times. resolveFor picks the variant from a point's place type, bike count, requested
 * size and selection. Landmark is one shared object, while every other variant is a new instance
 * that captures its point or city.
 */
package pl.pridaria.app.feature.map.marker

import pl.pridaria.api.model.MapsCity
import pl.pridaria.app.common.utils.isFreestandingBike
import pl.pridaria.app.common.utils.isStation
import pl.pridaria.app.domain.map.MapPoint

sealed class MarkerIcon(
    val iconSize: MarkerIconSize,
    val renderWith: MarkerIconRenderer.() -> MarkerIconRenderTask,
) {
    /**
     * resolveFor never returns Landmark or City.
     */
    data object Landmark : MarkerIcon(
        iconSize = MarkerIconSize.Normal,
        renderWith = {
            renderLandmark()
        }
    )

    class City(mapsCity: MapsCity) : MarkerIcon(
        iconSize = MarkerIconSize.Normal,
        renderWith = {
            renderCity(mapsCity)
        }
    )

    class EmptySelected : MarkerIcon(
        iconSize = MarkerIconSize.Normal,
        renderWith = {
            renderEmpty(selected = true)
        }
    )

    class Empty : MarkerIcon(
        iconSize = MarkerIconSize.Normal,
        renderWith = {
            renderEmpty(selected = false)
        }
    )

    class MultipleNumberSelected(mapPoint: MapPoint) : MarkerIcon(
        iconSize = MarkerIconSize.Normal,
        renderWith = {
            renderMultipleNumber(mapPoint, selected = true)
        }
    )

    class SingleNumber(mapPoint: MapPoint) : MarkerIcon(
        iconSize = MarkerIconSize.Normal,
        renderWith = {
            renderSingleNumber(mapPoint, selected = false)
        }
    )

    class SingleNumberSelected(mapPoint: MapPoint) : MarkerIcon(
        iconSize = MarkerIconSize.Normal,
        renderWith = {
            renderSingleNumber(mapPoint, selected = true)
        }
    )

    class MultipleNumber(mapPoint: MapPoint) : MarkerIcon(
        iconSize = MarkerIconSize.Normal,
        renderWith = {
            renderMultipleNumber(mapPoint, selected = false)
        }
    )

    /**
     * Dot is the only variant with the Small size.
     */
    class Dot(mapPoint: MapPoint) : MarkerIcon(
        iconSize = MarkerIconSize.Small,
        renderWith = {
            renderDot(mapPoint)
        }
    )

    companion object {
        // Branches are checked in order, so Small always gives Dot. For Normal, a station with 0
        // bikes gets an empty icon, a station with any other count gets a multiple-number icon,
        // and a freestanding bike gets a single-number icon. Anything else falls back to Dot. For
        // example, a Normal station with 3 bikes and isSelected true gives MultipleNumberSelected.
        fun resolveFor(
            mapPoint: MapPoint,
            iconSize: MarkerIconSize,
            isSelected: Boolean
        ): MarkerIcon = when {
            iconSize == MarkerIconSize.Small -> Dot(mapPoint)
            iconSize == MarkerIconSize.Normal && mapPoint.placeType.isStation()
                    && mapPoint.availableBicyclesNum == 0 -> if (isSelected) EmptySelected()
            else Empty()

            iconSize == MarkerIconSize.Normal && mapPoint.placeType.isStation()
                    && mapPoint.availableBicyclesNum != 0 -> if (isSelected) MultipleNumberSelected(mapPoint)
            else MultipleNumber(mapPoint)

            iconSize == MarkerIconSize.Normal && mapPoint.placeType.isFreestandingBike() -> if (isSelected) SingleNumberSelected(mapPoint)
            else SingleNumber(mapPoint)

            else -> Dot(mapPoint)
        }
    }
}
