/*
 * Drives a wallet screen through a chain of asynchronous use-case calls: a login-key check, a
 * wallet-state load built from that check's result, an ad fetch for one flavor, and a
 * remote-config fetch that sets which buttons show and ends loading. Each step starts inside the
 * previous step's callback, so the order is fixed. A failure in either of the first two steps
 * stops the chain, shows a generic error and navigates back. The state is exposed as a nullable
 * StateFlow that later steps copy onto. The chain runs from init and again on each resume after
 * the first, while the remaining public methods forward to the navigator or the link use case.
 */
package pl.pridaria.app.feature.wallet.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.api.model.UserLoginkeyCheck
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.config.Flavor
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.domain.user.UserStore
import pl.pridaria.app.feature.ad.usecase.GetWalletAdUseCase
import pl.pridaria.app.feature.map.usecase.GetRemoteConfigUseCase
import pl.pridaria.app.feature.profile.usecase.GetLoginKeyCheckUseCase
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase
import pl.pridaria.app.feature.wallet.data.WalletState
import pl.pridaria.app.feature.wallet.usecase.GetWalletStateUseCase
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

class WalletViewModel(
    private val getWalletStateUseCase: GetWalletStateUseCase,
    private val textBarHost: TextBarHost,
    private val navigator: Navigator,
    private val getWalletAdUseCase: GetWalletAdUseCase,
    private val openLinkUseCase: OpenLinkUseCase,
    private val getLoginKeyCheckUseCase: GetLoginKeyCheckUseCase,
    private val getRemoteConfigUseCase: GetRemoteConfigUseCase,
    private val userStore: UserStore,
    appConfig: AppConfig,
) : PridariaViewModel() {

    /**
     * The init block already loads the wallet once. While this stays false, onResume does not
     * reload, which avoids a second load on the first resume; that first resume sets it.
     */
    var isInitialized: Boolean = false

    /**
     * Stays null until the first successful wallet load; every later step uses it?.copy, so ad or
     * config results that arrive while it is null are dropped.
     */
    private val _walletState: MutableStateFlow<WalletState?> = MutableStateFlow(null)
    val walletState: StateFlow<WalletState?> = _walletState.asStateFlow()

    val flavor: Flavor = appConfig.flavor

    init {
        updateWallet()
    }

    private fun updateWallet() {
        getLoginKeyCheckUseCase.invoke(UseCaseScope.ViewModel(this), Unit) { envelope ->
            if (envelope.isSuccess) {
                val data = envelope.getOrNull()
                // A successful check that carries null data ends the chain quietly, with no wallet
                // load, no error and no change to the state.
                if (data != null) updateWalletState(data)
            } else {
                textBarHost.showGenericError()
                navigator.goBack()
            }
        }
    }

    private fun updateWalletState(data: UserLoginkeyCheck) {
        // On success the whole state is replaced with the use case result, so ad and button flags
        // from an earlier load are not carried over; fetchAd and fetchRemoteConfig then set them
        // again.
        getWalletStateUseCase.invoke(UseCaseScope.ViewModel(this), data) { envelope ->
            if (envelope.isSuccess) {
                // getOrThrow is only reached inside the success branch.
                _walletState.update { envelope.getOrThrow() }
                fetchAd()
            } else {
                textBarHost.showGenericError()
                navigator.goBack()
            }
        }
    }

    // Ads are only loaded for the GZM flavor; the remote config is fetched afterwards in every case.
    private fun fetchAd() {
        if (flavor == Flavor.GZM) {
            getWalletAdUseCase.invoke(UseCaseScope.ViewModel(this), Unit) { envelope ->
                if (envelope.isSuccess) {
                    // If the GZM ad request fails, the ad keeps the value that came with the
                    // wallet state.
                    _walletState.update {
                        it?.copy(ad = envelope.getOrNull())
                    }
                }
                fetchRemoteConfig()
            }
        } else {
            fetchRemoteConfig()
        }
    }

    /**
     * Public, so it can also be called on its own, but it only ever modifies an existing state and
     * never creates one.
     */
    fun fetchRemoteConfig() {
        // The domain is read from userStore each time this runs, not cached.
        getRemoteConfigUseCase.invoke(UseCaseScope.ViewModel(this), userStore.domain()) { envelope ->
            val data = envelope.getOrNull()
            // If this request fails, the button flags keep their current values.
            if (envelope.isSuccess) {
                _walletState.update {
                    it?.copy(
                        showFundsButton = data?.walletButtonsVisibility?.funds ?: false,
                        showPaymentCardButton = data?.walletButtonsVisibility?.paymentCard ?: false,
                        showSubscriptionButton = data?.walletButtonsVisibility?.subscription ?: false,
                        showVoucherButton = data?.walletButtonsVisibility?.voucher ?: false,
                        isLoading = false,
                    )
                }
            } else {
                _walletState.update { it?.copy(isLoading = false) }
            }
        }
    }

    /**
     * With the init load already done, the first resume only sets the flag; the second resume, for
     * example after returning from TopUp, reloads the whole chain.
     */
    fun onResume() {
        if (isInitialized) updateWallet()
        isInitialized = true
    }

    fun goBack() {
        navigator.goBack()
    }

    fun goToTopUp() {
        navigator.navigate(NavigationCommand.TopUp)
    }

    fun goToVoucher() {
        navigator.navigate(NavigationCommand.Voucher)
    }

    fun goToAddPaymentCard() {
        navigator.navigate(NavigationCommand.AddPaymentCard)
    }

    fun goToHistory() {
        navigator.navigate(NavigationCommand.TransactionHistory)
    }

    fun goToSubscriptions() {
        navigator.navigate(NavigationCommand.Subscriptions)
    }

    fun openLink(link: String) {
        openLinkUseCase.invoke(link)
    }
}
