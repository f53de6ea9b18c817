/*
 * Limits use cases to two coroutine contexts, Dispatchers.Default or Dispatchers.IO, which
 * BaseUseCase.invoke runs on.
 */
package pl.pridaria.app.common.usecase

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

sealed class UseCaseDispatcher(val coroutineContext: CoroutineContext) {
    object Default : UseCaseDispatcher(Dispatchers.Default)
    object IO : UseCaseDispatcher(Dispatchers.IO)
}
