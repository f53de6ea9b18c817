package app.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Emits [Unit] right away and then every [period] milliseconds, indefinitely. */
fun PeriodicEmitter(period: Long): Flow<Unit> =
    flow {
        // A zero delay still suspends, so cancellation is checked before the first emission.
        delay(0)
        emit(Unit)
        while (true) {
            kotlinx.coroutines.delay(period)
            emit(Unit)
        }
    }
