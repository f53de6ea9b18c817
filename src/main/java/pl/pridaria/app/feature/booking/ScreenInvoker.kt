/*
 * Holds three untyped arguments and a kind code, and on invoke casts them to the parameter types
 * of one of two calls.
 */
package pl.pridaria.app.feature.booking

import android.content.Context
import G7.ActionLambda
import G7.StationScreenParams
import kotlin.jvm.internal.x_2
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.feature.map.navigateHomeOrClose
import x1.MapScreenContext

class ScreenInvoker(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val kind: Int,
) : ActionLambda {
    override fun invoke(): Any? {
        // Kind 0 reserves a bike and every other value navigates; wrong argument types fail with
        // ClassCastException only when invoke runs.
        return when (kind) {
            0 -> reserveBike(
                primary as StationScreenParams,
                secondary as MapPoint,
                tertiary as x_2,
            )
            else -> navigateHomeOrClose(
                primary as MapScreenContext,
                secondary as ActionLambda,
                tertiary as Context,
            )
        }
    }
}
