/*
 * Submits a voucher code entered by the user. On success it navigates to the voucher summary and
 * passes the use case's result along with the command. On any failure it stays on the screen and
 * shows an invalid-code message, so the user can try again.
 */
package pl.pridaria.app.feature.wallet.viewmodel

import android.content.res.Resources
import pl.pridaria.app.R
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.wallet.usecase.SubmitVoucherUseCase
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost
import pl.pridaria.app.ui.components.textbar.Type

class VoucherViewModel(
    private val submitVoucherUseCase: SubmitVoucherUseCase,
    private val textBarHost: TextBarHost,
    private val navigator: Navigator,
    private val resources: Resources
) : PridariaViewModel() {

    fun goBack() {
        navigator.goBack()
    }

    /**
     * Each call starts a new use-case run for the given code.
     */
    fun submitCode(code: String) {
        submitVoucherUseCase.invoke(UseCaseScope.ViewModel(this), code) {
            if (it.isSuccess) {
                navigator.navigate(NavigationCommand.VoucherSummary, it.getOrThrow())
            } else {
                // Every failure, whatever its cause, shows the same invalid-code text with the
                // Failure type rather than the generic error.
                textBarHost.show(
                    resources.getString(R.string.InvalidVoucherCode),
                    Type.Failure
                )
            }
        }
    }
}
