/*
 * Wraps a nullable LandmarkPoint; equality follows the wrapped point's equals.
 */
package pl.pridaria.app.feature.map.marker

import pl.pridaria.app.domain.map.LandmarkPoint

data class SelectedLandmark(val landmark: LandmarkPoint?)
