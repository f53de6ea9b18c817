/*
 * Keeps back-press observers in a list and runs each one, in the order added, whenever
 * onBackButtonPressed is called.
 */
package pl.pridaria.app.ui.components

@Deprecated("")
interface BackButtonDispatcher {
    val backButtonObservers: MutableList<() -> Unit>

    fun registerBackButtonObserver(observer: () -> Unit) {
        // Duplicates are not checked, so an observer added twice runs twice per press.
        backButtonObservers.add(observer)
    }

    fun onBackButtonPressed() {
        backButtonObservers.forEach { it.invoke() }
    }

    class Default : BackButtonDispatcher {
        override val backButtonObservers: MutableList<() -> Unit> = mutableListOf()
    }
}
