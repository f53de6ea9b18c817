package pl.pridaria.app.navigation

class NavigationModule {

    // The component keeps one Navigator: the activity binds the NavController to it and every
    // ViewModel navigates through the same instance.
    fun navigator(): Navigator = Navigator()

}
