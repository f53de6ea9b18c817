/*
 * Holds the current login in a state flow that is seeded from the data store when the object is
 * built. Login writes the record to storage before publishing it. Logout clears storage and then
 * publishes null, so collectors see the signed-out state.
 */
package pl.pridaria.app.domain.user

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager

class UserStore(private val dataStoreManager: DataStoreManager) : UserSource, LoginHandler {
    /**
     * Storage is read synchronously during construction, so a session saved earlier shows as
     * logged in at once.
     */
    private val userChanges: MutableStateFlow<LoginData?> = MutableStateFlow(getCached())

    private fun cache(data: LoginData) {
        dataStoreManager.putObject(DataStoreKey.LoginData, LoginData.serializer(), data)
    }

    private fun getCached(): LoginData? {
        return dataStoreManager.getObject(
            DataStoreKey.LoginData,
            LoginData.serializer(),
        )
    }

    /**
     * Both this getter and loginKey return an empty string when nobody is logged in, so callers
     * cannot tell "logged out" apart from an empty value.
     */
    override fun domain(): String = userChanges.value?.domain ?: ""

    override fun isLoggedIn(): Boolean = userChanges.value != null

    override fun login(loginData: LoginData) {
        cache(loginData)
        userChanges.value = loginData
    }

    override fun loginKey(): String = userChanges.value?.loginKey ?: ""

    override fun logout() {
        // Calls clear on the whole manager rather than removing only the LoginData key.
        dataStoreManager.clear()
        userChanges.value = null
    }

    override fun user(): StateFlow<LoginData?> = userChanges.asStateFlow()
}
