/*
 * Wraps a NavController that must be supplied through bindNavController before use; until then
 * every call does nothing, because each access goes through a safe call. Forward navigation runs
 * from the two navigate overloads into navigateInternal. That method builds the route from the
 * command's path and can first pop the current entry or clear the stack up to the graph's start
 * destination. Results pass between screens through SavedStateHandle: goBackWithResult writes into
 * the previous entry, and that screen then reads it with observerResult on what has become its
 * current entry.
 */
package pl.pridaria.app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import kotlinx.coroutines.flow.StateFlow
import pl.pridaria.app.common.log.Houston

class Navigator {

    private var navController: NavController? = null

    fun bindNavController(navController: NavController) {
        this.navController = navController
    }

    /**
     * Does nothing when there is no current entry or when its route contains "map", so a screen
     * whose route includes that text is never popped here.
     */
    fun goBack() {
        (navController?.currentBackStackEntry?.destination?.route)?.let { route ->
            if (route.contains("map").not()) {
                Houston.d("Navigating back")
                navController?.popBackStack()
            }
        }
    }

    fun navigate(
        navigationCommand: NavigationCommand.NoArgNavigationCommand,
        popCurrentScreenFromBackstack: Boolean = false,
        clearBackstack: Boolean = false,
    ) {
        navigateInternal(
            command = navigationCommand,
            arg = null,
            popCurrentScreenFromBackstack = popCurrentScreenFromBackstack,
            popBackStackToMap = clearBackstack,
        )
    }

    fun <T : Any> navigate(
        navigationCommand: NavigationCommand<T>,
        argument: T,
        popCurrentScreenFromBackstack: Boolean = false,
        clearBackstack: Boolean = false,
    ) {
        navigateInternal(
            command = navigationCommand,
            arg = argument,
            popCurrentScreenFromBackstack = popCurrentScreenFromBackstack,
            popBackStackToMap = clearBackstack,
        )
    }

    /**
     * For the no-argument overload arg is null, and the command's path builds the route from
     * whatever it receives.
     */
    private fun <T : Any> navigateInternal(
        command: NavigationCommand<T>,
        arg: T?,
        popCurrentScreenFromBackstack: Boolean,
        popBackStackToMap: Boolean,
    ) {
        if (popCurrentScreenFromBackstack) navController?.popBackStack()
        command.path(arg).let { route ->
            Houston.d("Navigating to /$route")
            navController?.navigate(route) {
                if (popBackStackToMap) {
                    // findStartDestination follows nested graphs down to the actual start; popping
                    // up to its id inclusively removes it and everything above it before the new
                    // route is pushed.
                    with(navController?.graph?.findStartDestination()) {
                        this?.let { popUpTo(it.id) { inclusive = true } }
                    }
                }
            }
        }
    }

    fun <T> goBackWithResult(key: String, result: T) {
        Houston.d("Navigating back with result")
        // The result is stored on the previous screen's saved state before leaving the current one.
        navController?.previousBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle[key] = result
        }

        navController?.popBackStack()
    }

    /**
     * Returns null when no controller is bound or no entry is current; otherwise the flow holds
     * null until a value is stored under key.
     */
    fun <T> observerResult(key: String): StateFlow<T?>? {
        return navController?.currentBackStackEntry?.savedStateHandle?.getStateFlow<T?>(key, null)
    }
}
