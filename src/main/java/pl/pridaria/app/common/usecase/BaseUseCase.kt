/*
 * Runs a use case body on a chosen dispatcher and hands its outcome to a callback in the caller's
 * scope. invoke starts run through async, then a second coroutine optionally shows a loader,
 * awaits the result and calls back with success or failure.
 */
package pl.pridaria.app.common.usecase

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import pl.pridaria.app.common.domain.BackendResponseException
import pl.pridaria.app.common.log.Houston
import pl.pridaria.app.common.utils.isHandled
import pl.pridaria.app.ui.components.loader.LoaderHost

/**
 * Base class for use cases.
 */
abstract class BaseUseCase<T, R> {

    operator fun invoke(
        scope: UseCaseScope,
        params: T,
        dispatcher: UseCaseDispatcher = UseCaseDispatcher.IO,
        showLoader: Boolean = true,
        callback: (Result<R>) -> Unit = {},
    ) {
        val coroutineScope = scope.coroutineScope
        val deferred = coroutineScope.async(dispatcher.coroutineContext) {
            run(params)
        }

        coroutineScope.launch {
            val loaderJob = if (showLoader) LoaderHost.startLoaderJob() else null
            try {
                val result = deferred.await()
                callback(Result.success(result))
            } catch (exception: Exception) {
                // A BackendResponseException whose isError is false ends quietly with no callback,
                // though finally still stops the loader.
                if (exception is BackendResponseException && exception.isError.not()) return@launch
                // When isHandled is true, the exception is neither reported nor passed on, so the
                // callback is never called.
                if (exception.isHandled().not()) {
                    Houston.report(exception)
                    callback(Result.failure(exception))
                }
            } finally {
                if (loaderJob != null) {
                    LoaderHost.stopLoaderJob(loaderJob)
                }
            }
        }
    }

    /**
     * The use case body, run on the dispatcher's context; errors and the loader
     * are handled by [invoke].
     */
    abstract suspend fun run(params: T): R
}
