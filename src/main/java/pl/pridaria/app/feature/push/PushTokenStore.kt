/*
 * Reads and writes the push token in DataStoreManager under DataStoreKey.PushToken, and both
 * directions pass through the same identity function, so the string is stored as it is.
 */
package pl.pridaria.app.feature.push

import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager

class PushTokenStore(
    private val dataStoreManager: DataStoreManager,
) {

    /**
     * The result is nullable, so callers must handle the case where no token can be read.
     */
    fun getToken(): String? {
        return dataStoreManager.getObject<String>(
            key = DataStoreKey.PushToken,
            doSerialization = ::skipSerialization,
        )
    }

    /**
     * This writes to the same key and uses the same serializer that getToken reads with.
     */
    fun updateToken(token: String) {
        dataStoreManager.putObject(
            key = DataStoreKey.PushToken,
            doSerialization = ::skipSerialization,
            value = token,
        )
    }
}

/** The token is stored as the text it is. */
private fun skipSerialization(value: String): String = value
