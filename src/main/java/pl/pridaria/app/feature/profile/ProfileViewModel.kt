/*
 * Drives the profile screen: on creation it starts loading user info and version data through use
 * cases and exposes both as published view data. User edits come back through navigator results
 * and are merged into the cached UserInfo by the update methods, which do nothing until a first
 * load has stored a value. Navigation actions open editors or card screens. Account deletion
 * fetches a close token, toggles a progress flag and opens an external link built from the cached
 * profile. Use-case callbacks are companion functions that receive the view model explicitly.
 */
package pl.pridaria.app.feature.profile

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.withContext

import pl.pridaria.api.model.VarsovianCard
import pl.pridaria.api.model.VarsovianCardType
import pl.pridaria.app.R
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.data.ViewDataSource
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.common.utils.runSafely
import pl.pridaria.app.feature.login.usecase.LogoutUseCase
import pl.pridaria.app.feature.profile.data.Address
import pl.pridaria.app.feature.profile.data.UserName
import pl.pridaria.app.feature.profile.domain.UserCloseTokenResult
import pl.pridaria.app.feature.profile.domain.UserInfo
import pl.pridaria.app.feature.profile.domain.VersionData
import pl.pridaria.app.feature.profile.usecase.GetDeleteAccountLinkUseCase
import pl.pridaria.app.feature.profile.usecase.GetUserCloseTokenUseCase
import pl.pridaria.app.feature.profile.usecase.GetUserInfoUseCase
import pl.pridaria.app.feature.profile.usecase.GetVersionDataUseCase
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase
import pl.pridaria.app.feature.warsawcard.data.WarsawCard
import pl.pridaria.app.feature.warsawcard.usecase.GetWarsawCardUseCase
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

class ProfileViewModel(
    private val navigator: Navigator,
    private val textBarHost: TextBarHost,
    val appConfig: AppConfig,
    private val logoutUseCase: LogoutUseCase,
    getUserInfoUseCase: GetUserInfoUseCase,
    getVersionDataUseCase: GetVersionDataUseCase,
    private val openLinkUseCase: OpenLinkUseCase,
    private val getDeleteAccountLinkUseCase: GetDeleteAccountLinkUseCase,
    private val getUserCloseTokenUseCase: GetUserCloseTokenUseCase,
    private val getWarsawCardUseCase: GetWarsawCardUseCase,
) : PridariaViewModel() {

    /**
     * Written only by this class; screens read the published view, and every update below replaces
     * the whole UserInfo through set.
     */
    private val _userInfo = ViewDataSource<UserInfo>(viewModelScope)
    val userInfo = _userInfo.publish()

    private val _versionData = ViewDataSource<VersionData>(viewModelScope)
    val versionData = _versionData.publish()

    val personalInfoForm = PersonalInfoForm()

    val flavor = appConfig.flavor

    /**
     * Results are keyed by name on the navigator and typed to match the update methods below: a
     * String for email and PESEL, a list of strings for name and address.
     */
    val emailResult = navigator.observerResult<String>("email")
    val nameResult = navigator.observerResult<List<String>>("name")
    val peselResult = navigator.observerResult<String>("pesel")
    val addressResult = navigator.observerResult<List<String>>("address")

    init {
        getUserInfoUseCase(
            scope = UseCaseScope.ViewModel(this),
            params = Unit,
            callback = { onUserInfoLoaded(this, it) },
        )

        getVersionDataUseCase(
            scope = UseCaseScope.ViewModel(this),
            params = Unit,
            callback = { onVersionDataLoaded(this, it) },
        )
    }

    /**
     * A failed load shows a generic error and leaves the screen; a successful load with null data
     * keeps whatever UserInfo is already held.
     */
    private fun handleData(data: Result<UserInfo?>) {
        if (data.isFailure) {
            textBarHost.showGenericError()
            goBack()
        } else {
            data.getOrNull()?.let { _userInfo.set(it) }
        }
    }

    fun goBack() = navigator.goBack()

    /**
     * The params argument is a lambda that runs runLogout for this model; no callback is passed.
     */
    fun logout() {
        logoutUseCase(
            scope = UseCaseScope.ViewModel(this),
            params = { runLogout(this) },
        )
    }

    fun openAddressEditing(address: Address) {
        navigator.navigate(NavigationCommand.AddressEditing, address)
    }
    fun openEmailEditing(email: String) = navigator.navigate(NavigationCommand.EmailEditing, email)
    fun openGzmCard() = navigator.navigate(NavigationCommand.Metrocard)
    fun openKolejeSlaskie() = navigator.navigate(NavigationCommand.KolejeSlaskie)
    fun openNameEditing(name: UserName) = navigator.navigate(NavigationCommand.NameEditing, name)
    fun openPeselEditing(pesel: String) = navigator.navigate(NavigationCommand.PeselEditing, pesel)
    fun openRFIDCard() = navigator.navigate(NavigationCommand.RFIDCard)

    /**
     * The screen to open is only known after the card lookup, so navigation happens in
     * onWarsawCardLoaded.
     */
    fun openWarsawCard() {
        getWarsawCardUseCase(
            scope = UseCaseScope.ViewModel(this),
            params = Unit,
            callback = { onWarsawCardLoaded(this, it) },
        )
    }

    /**
     * Expects at least four entries, in the order: street, city, postal code, country. Fewer
     * throws. Ignored until user info has loaded.
     */
    fun updateAddress(address: List<String>) {
        userInfo.value()?.let {
            _userInfo.set(
                it.copy(
                    address = address[0],
                    city = address[1],
                    zipCode = address[2],
                    country = address[3],
                )
            )
        }
    }

    fun updateEmail(email: String) {
        userInfo.value()?.let {
            _userInfo.set(
                it.copy(
                    email = email,
                )
            )
        }
    }

    /**
     * The first entry becomes the first name and the last entry the last name, so a one-entry list
     * sets both to the same value and an empty list throws NoSuchElementException.
     */
    fun updateName(name: List<String>) {
        userInfo.value()?.let {
            _userInfo.set(
                it.copy(
                    firstName = name.first(),
                    lastName = name.last(),
                )
            )
        }
    }

    fun updatePesel(pesel: String) {
        userInfo.value()?.let {
            _userInfo.set(
                it.copy(
                    pesel = pesel,
                )
            )
        }
    }

    /**
     * True between deleteAccount and its callback, letting the screen show progress while the
     * close token is fetched.
     */
    private val _fetchingCloseAccountToken = MutableStateFlow(false)
    val fetchingCloseAccountToken = _fetchingCloseAccountToken.asStateFlow()

    fun deleteAccount() {
        // updateAndGet is used here only as an atomic set; its return value is discarded.
        _fetchingCloseAccountToken.updateAndGet { true }

        getUserCloseTokenUseCase(
            scope = UseCaseScope.ViewModel(this),
            params = Unit,
            callback = { onCloseTokenResult(this, it) },
        )
    }

    companion object {

        private fun onUserInfoLoaded(model: ProfileViewModel, result: Result<UserInfo?>) {
            model.handleData(result)
        }

        /**
         * A failed load still stores a default VersionData, so the version view gets a value even
         * when loading fails.
         */
        private fun onVersionDataLoaded(model: ProfileViewModel, result: Result<VersionData?>) {
            val data = result.getOrNull()

            model._versionData.set(
                if (result.isFailure) {
                    VersionData()
                } else {
                    data as VersionData
                }
            )
        }

        private fun onWarsawCardLoaded(model: ProfileViewModel, result: Result<VarsovianCard?>) {
            val card = result.getOrNull()

            // Only a non-empty card number counts as an existing card; a failure, a null card and
            // an empty number all lead to the add screen. For example, number 1234 with type P
            // opens the editor with isPhysical true, and any other type gives false.
            if (card?.cardNumber?.isNotEmpty() == true) {
                model.navigator.navigate(
                    NavigationCommand.EditWarsawCard,
                    WarsawCard(
                        cardNumber = card.cardNumber,
                        isPhysical = card.cardType == VarsovianCardType.P,
                    )
                )
            } else {
                model.navigator.navigate(NavigationCommand.AddWarsawCard)
            }
        }

        private fun onCloseTokenResult(model: ProfileViewModel, result: Result<UserCloseTokenResult?>) {
            // Cleared before any branch, so the progress flag resets on failure, on success and in
            // every error case alike.
            model._fetchingCloseAccountToken.updateAndGet { false }
            if (result.isFailure) {
                model.textBarHost.showGenericError()
            } else {
                // Success opens the deletion link, AlreadyApplied shows a specific message, and a
                // null result or any other subtype falls through to the generic error.
                when (val ctr = result.getOrNull()) {
                    is UserCloseTokenResult.Success -> {
                        // Fields come from the cached user info, with empty strings when it or a
                        // field is missing; balance calls toString on the nullable credits, which
                        // gives the text null when no credits value is present.
                        val url = model.getDeleteAccountLinkUseCase(
                            firstName = model.userInfo.value()?.firstName ?: "",
                            lastName = model.userInfo.value()?.lastName ?: "",
                            phoneNumber = model.userInfo.value()?.phone ?: "",
                            email = model.userInfo.value()?.email ?: "",
                            balance = model.userInfo.value()?.credits.toString(),
                            token = ctr.data.token,
                        )

                        model.openLinkUseCase(url)
                    }
                    is UserCloseTokenResult.AlreadyApplied -> {
                        model.textBarHost.showError(R.string.error_already_applied)
                    }
                    else -> {
                        model.textBarHost.showGenericError()
                    }
                }
            }
        }

        private fun runLogout(model: ProfileViewModel) {
            // The navigation runs inside withContext(Dispatchers.Main), so the navigator is called
            // on the main thread whatever thread runLogout is invoked from.
            model.viewModelScope.runSafely {
                withContext(Dispatchers.Main) {
                    model.navigator.goBack()
                }
            }
        }
    }
}
