/*
 * A closed set of names under which values are kept in shared preferences. Each object's keyName
 * is the literal stored key, so changing that string makes previously saved data unreachable.
 */
package pl.pridaria.app.domain.data.local

sealed class DataStoreKey(val keyName: String) {

    object ShowOnboarding : DataStoreKey("ShowOnboarding")

    object LoginData : DataStoreKey("LoginData")

    object PushToken : DataStoreKey("PushToken")

    object RecentlyReturnedPersistentStore : DataStoreKey("RecentlyReturnedPersistentStore")

    object ShowLocationDialogOnStart : DataStoreKey("ShowLocationDialogOnStart")

    object ShowNotificationPermissionOnStart : DataStoreKey("ShowNotificationPermissionOnStart")
}
