/*
 * Outer content for setContent: it remembers a NavHostController, binds it to the activity's
 * injected navigator and then draws the inner content inside PridariaTheme with false as its
 * argument.
 */
package pl.pridaria.app

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

import kotlin.jvm.internal.Ref

import pl.pridaria.app.theme.PridariaTheme

internal class OnCreateSetContentLambda(
    private val activity: PridariaActivity,
    private val startDestination: Ref.ObjectRef<String>
) {

    @Composable
    operator fun invoke() {
        // The remembered controller is reused across recompositions and saved with the state.
        val navController = rememberNavController()
        // Runs on every composition of this content, so the navigator receives the controller each
        // time.
        activity.navigator.bindNavController(navController)
        PridariaTheme(false) {
            OnCreateSetContentInnerLambda(startDestination, navController)()
        }
    }
}
