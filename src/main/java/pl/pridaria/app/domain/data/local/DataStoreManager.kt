/*
 * Persists values in one private SharedPreferences file, keyed by DataStoreKey names. Objects are
 * stored as strings, either as JSON through a kotlinx serializer or through a caller-supplied text
 * conversion, while flags are stored as booleans. Reads return null or the given default when a
 * key is absent, and clear removes four of the keys.
 */
package pl.pridaria.app.domain.data.local

import android.content.Context
import androidx.core.content.edit
import kotlinx.serialization.KSerializer as Serializer
import kotlinx.serialization.json.Json

class DataStoreManager(private val context: Context) {

    /**
     * Mode 0 is Context.MODE_PRIVATE; the file is opened once when the manager is created.
     */
    private val sharedPrefs = context.getSharedPreferences(DEFAULT_PREFS_NAME, 0)

    fun <T> putObject(
        key: DataStoreKey,
        serializer: Serializer<T>,
        value: T,
    ) {
        sharedPrefs.edit {
            putString(key.keyName, Json.Default.encodeToString(serializer, value))
        }
    }

    fun <T> getObject(key: DataStoreKey, serializer: Serializer<T>): T? {
        val data = sharedPrefs.getString(key.keyName, null)
        // A stored string that is not valid JSON for this serializer makes decodeFromString throw
        // instead of returning null.
        return data?.let { Json.Default.decodeFromString(serializer, it) }
    }

    /**
     * Stores the value as the text doSerialization makes of it, for values kept as plain strings.
     */
    fun <T> putObject(
        key: DataStoreKey,
        doSerialization: (T) -> String,
        value: T,
    ) {
        sharedPrefs.edit {
            putString(key.keyName, doSerialization(value))
        }
    }

    /**
     * Here doSerialization parses the stored text back into T, and it runs only when a value
     * exists.
     */
    fun <T> getObject(key: DataStoreKey, doSerialization: (String) -> T): T? {
        return sharedPrefs.getString(key.keyName, null)?.let(doSerialization)
    }

    fun putFlag(key: DataStoreKey, value: Boolean) {
        sharedPrefs.edit {
            putBoolean(key.keyName, value)
            apply()
        }
    }

    fun getFlag(key: DataStoreKey, default: Boolean = false) = sharedPrefs.getBoolean(key.keyName, default)

    fun removeObject(key: DataStoreKey) {
        sharedPrefs.edit { remove(key.keyName) }
    }

    /**
     * ShowOnboarding and ShowNotificationPermissionOnStart are not removed, so those stored flags
     * outlive clear.
     */
    fun clear() {
        removeObject(DataStoreKey.LoginData)
        removeObject(DataStoreKey.RecentlyReturnedPersistentStore)
        removeObject(DataStoreKey.ShowLocationDialogOnStart)
        removeObject(DataStoreKey.PushToken)
    }

    companion object {
        private const val DEFAULT_PREFS_NAME = "DefaultSharedPrefs"
    }
}
