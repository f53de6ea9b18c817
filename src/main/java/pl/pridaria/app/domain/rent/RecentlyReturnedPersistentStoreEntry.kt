package pl.pridaria.app.domain.rent

import kotlinx.serialization.Serializable

/**
 * Ids of the finished rentals already reported, stored under
 * DataStoreKey.RecentlyReturnedPersistentStore.
 */
@Serializable
data class RecentlyReturnedPersistentStoreEntry(
    val rentalIds: List<String>,
)
