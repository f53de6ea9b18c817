/*
 * Draws the main screen: a NavHost built from PridariaNavGraph on a white rectangular background,
 * starting at the route held in startDestination, followed by the Loader and TextBar composables
 * in the same parent.
 */
package pl.pridaria.app

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import kotlin.jvm.internal.Ref

import pl.pridaria.app.navigation.PridariaNavGraph
import pl.pridaria.app.theme.common.getWhite500
import pl.pridaria.app.ui.components.loader.Loader
import pl.pridaria.app.ui.components.textbar.TextBar

internal class OnCreateSetContentInnerLambda(
    private val startDestination: Ref.ObjectRef<String>,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke() {
        // The element is read at composition time, so it holds whichever route the activity stored
        // before calling setContent.
        val route = startDestination.element as String
        val graph = PridariaNavGraph()
        val white500 = getWhite500()
        val shape = RectangleShape
        // The white background uses shape RectangleShape.
        val modifier = Modifier.background(white500, shape)
        // PridariaNavGraph is passed as the builder that declares the destinations.
        NavHost(navController, route, modifier, builder = graph)
        Loader()
        TextBar()
    }
}
