/*
 * Polls the bike repository for rental state while a user is logged in, and republishes it as
 * state flows of active rents and bookings plus one-off rent and booking events. Each poll result
 * goes through updateState. It first compares booking counts to signal a finished booking. Then,
 * under a mutex, it stores active rents, caches finished rental details and compares finished
 * rental ids with the set saved in the data store, so a rental is reported as finished only once.
 * Starting or finishing a rent schedules a delayed PostRentUpdate event, which replaces any
 * pending one.
 */
package pl.pridaria.app.domain.rent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import pl.pridaria.app.common.log.Houston
import pl.pridaria.app.common.utils.runSafely
import pl.pridaria.app.domain.data.BikeRepository
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager
import pl.pridaria.app.domain.map.Booking
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.feature.bike.data.ActiveRent
import pl.pridaria.app.feature.bike.data.RentalState

class RentManager(
    private val repository: BikeRepository,
    private val mapper: RentalStateMapper,
    private val dataStoreManager: DataStoreManager,
    private val rentalDetailsCache: RentalDetailsCache,
    private val userSource: UserSource,
) : RentHandler, RentInfoSource {

    companion object {
        private const val POLL_INTERVAL_MILIS = 3000L
        private const val POST_RENT_INTERVAL_MILIS = 30_000L
    }

    private var pollJob: Job? = null
    private var postChangeJob: Job? = null

    /**
     * One replayed slot lets a late collector still see the latest rent event, and DROP_OLDEST
     * means tryEmit never fails. onEventsConsumed puts Consumed into that slot in place of the
     * previous event.
     */
    private val rentEvents = MutableSharedFlow<RentEvent>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * There is no buffer or replay, so emit waits for every current subscriber, and with no
     * subscribers the event is lost.
     */
    private val bookingEvents = MutableSharedFlow<BookingEvent>()

    private val scope = CoroutineScope(Dispatchers.IO)

    private val activeRents = MutableStateFlow<List<ActiveRent>>(emptyList())
    private val bookings = MutableStateFlow<List<Booking>>(emptyList())
    private val mutex = Mutex()

    private suspend fun handleBookings(state: RentalState) {
        // Only a shrinking list counts as a finished booking. Going from 2 bookings to 1 emits
        // BookingFinished, but swapping one booking for another emits nothing. After removeBooking
        // shrinks the list locally, the next poll sees no drop.
        if (bookings.value.size > state.bookings.size) {
            bookingEvents.emit(BookingEvent.BookingFinished())
        }
        bookings.emit(state.bookings)
    }

    private suspend fun handleRents(state: RentalState) {
        mutex.withLock {
            activeRents.emit(state.active)

            // With nothing recently finished, the saved id set is dropped, so any id that appears
            // later counts as new. The return also leaves withLock, which releases the mutex.
            if (state.recentlyFinished.isEmpty()) {
                dataStoreManager.removeObject(DataStoreKey.RecentlyReturnedPersistentStore)
                return
            }
            state.recentlyFinished.forEach(rentalDetailsCache::put)

            val previouslyFinishedIds = dataStoreManager
                .getObject(
                    DataStoreKey.RecentlyReturnedPersistentStore,
                    RecentlyReturnedPersistentStoreEntry.serializer(),
                )
                ?.rentalIds
                .orEmpty()
                .toSet()

            // Only rentals not reported in a previous update count as newly finished
            val newlyFinished = state.recentlyFinished
                .map { it.id }
                .filter { it !in previouslyFinishedIds }

            if (newlyFinished.isNotEmpty()) {
                rentEvents.emit(RentEvent.RentFinished(newlyFinished))
                startPostRentUpdate()
            }

            // The saved set is replaced rather than merged. With {1, 2} saved and [2, 3] received,
            // only 3 is reported and {2, 3} is saved.
            dataStoreManager.putObject(
                DataStoreKey.RecentlyReturnedPersistentStore,
                RecentlyReturnedPersistentStoreEntry.serializer(),
                RecentlyReturnedPersistentStoreEntry(
                    rentalIds = state.recentlyFinished.map { it.id },
                ),
            )
        }
    }

    private fun startPostRentUpdate() {
        // It is reached both from handleRents on the IO scope and from onRentStarted on the
        // caller's thread, so the cancel-and-replace of the pending job must not interleave.
        synchronized(this) {
            postChangeJob?.cancel()
            postChangeJob = scope.runSafely {
                delay(POST_RENT_INTERVAL_MILIS)
                rentEvents.tryEmit(RentEvent.PostRentUpdate)
            }
        }
    }

    private suspend fun updateState(state: RentalState) {
        handleBookings(state)
        handleRents(state)
    }

    override fun activeRents(): StateFlow<List<ActiveRent>> {
        return activeRents.asStateFlow()
    }

    override fun bookingEvents(): SharedFlow<BookingEvent> {
        return bookingEvents.asSharedFlow()
    }

    override fun bookings(): StateFlow<List<Booking>> {
        return bookings.asStateFlow()
    }

    /**
     * Saving the ids already finished at login means the first poll does not report those rentals
     * as newly finished. On failure the error is logged and the store is left as it was.
     */
    override suspend fun cacheRecentlyFinishedOnLogin() {
        try {
            val state = mapper.map(repository.activeRents())
            val rentIds = state.recentlyFinished.map { it.id }
            dataStoreManager.putObject(
                DataStoreKey.RecentlyReturnedPersistentStore,
                RecentlyReturnedPersistentStoreEntry.serializer(),
                RecentlyReturnedPersistentStoreEntry(rentalIds = rentIds),
            )
        } catch (e: Exception) {
            Houston.e(e)
        }
    }

    override fun clear() {
        scope.runSafely {
            // The empty state clears the saved ids and, if bookings were held, also emits
            // BookingFinished.
            updateState(RentalState(active = emptyList(), recentlyFinished = emptyList(), bookings = emptyList()))
        }
    }

    override fun onEventsConsumed() {
        rentEvents.tryEmit(RentEvent.Consumed)
    }

    override fun onRentStarted(rentData: RentData) {
        rentEvents.tryEmit(RentEvent.RentStarted(rentData))
        startPostRentUpdate()
    }

    override fun pollForChanges() {
        // A second call cancels the earlier loop, so this manager keeps one loop going. The loop
        // runs until cancelled, and a failed poll is logged and retried after the 3 s delay.
        pollJob?.cancel()
        pollJob = scope.runSafely {
            while (true) {
                try {
                    if (userSource.isLoggedIn()) {
                        val state = mapper.map(repository.activeRents())
                        updateState(state)
                    } else {
                        updateState(RentalState(active = emptyList(), recentlyFinished = emptyList(), bookings = emptyList()))
                    }
                } catch (e: Exception) {
                    Houston.e(e)
                }

                delay(POLL_INTERVAL_MILIS)
            }
        }
    }

    override fun removeBooking(bookingId: Int) {
        // The change is only local; the next poll replaces the list with the repository's.
        bookings.update { list -> list.filterNot { it.id == bookingId } }
    }

    override fun rentEvents(): SharedFlow<RentEvent> {
        return rentEvents.asSharedFlow()
    }
}
