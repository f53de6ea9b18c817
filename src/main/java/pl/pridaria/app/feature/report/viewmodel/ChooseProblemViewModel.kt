/*
 * Routes the choose-problem screen. Bike problems go to their own selection screen with no
 * argument. Station and other problems share the ReportProblem destination and differ only in the
 * ReportSubject passed along.
 */
package pl.pridaria.app.feature.report.viewmodel

import pl.pridaria.app.feature.report.data.ReportSubject
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel

class ChooseProblemViewModel(
    private val navigator: Navigator,
) : PridariaViewModel() {

    fun goBack() = navigator.goBack()

    fun navigateToBikeProblem() {
        navigator.navigate(NavigationCommand.ReportBikeProblemSelect)
    }

    fun navigateToStationProblem() {
        navigator.navigate(NavigationCommand.ReportProblem, ReportSubject.Station)
    }

    fun navigateToOtherProblem() {
        navigator.navigate(NavigationCommand.ReportProblem, ReportSubject.Other)
    }
}
