/*
 * Checks the chat connection, raising isLoading before the check. On success it lowers isLoading,
 * marks the repository connected and starts its session, message, sync, history and settings
 * tasks. On a network failure it dispatches a connection error and passes a ReconnectContinuation
 * on. Whichever branch runs, the offline banner is then set from the result's availability.
 */
package app.chat

import concurrency.CoroutineLaunchers
import errors.ErrorMapper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import model.ChatEvent
import model.ConnectionErrorType
import repository.FetchHistoryFailureHandler
import repository.FetchHistoryTask
import repository.FetchSettingsFailureHandler
import repository.FetchSettingsTask
import repository.ObserveMessagesTask
import repository.OpenSessionFailureHandler
import repository.OpenSessionTask
import repository.SyncConversationFailureHandler
import repository.SyncConversationTask

class ConnectionStateContinuation(
   val chatViewModel: ChatViewModel2,
   val isRestoring: Boolean,
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      val viewModel = chatViewModel
      val eventReporter = viewModel.eventReporter
      val isLoading = viewModel.isLoading
      isLoading.value = true
      // The ordinal of result.state picks the branch: 0 for success and 1 for failure; any other
      // ordinal only reaches the banner update.
      val result = viewModel.checkConnection.execute()
      when (result.state.ordinal) {
         0 -> {
            isLoading.value = false
            // The restored event is dispatched only when this run was created as a restore.
            if (isRestoring) {
               eventReporter.dispatcher.dispatch(ChatEvent.CHAT_CONNECTION_RESTORED)
            }
            val repository = viewModel.repository
            val repositoryScope = repository.scope
            repository.isConnected.value = true
            // Handed to OpenSessionFailureHandler, so the handler receives whether the session
            // cache was already found invalid here.
            val sessionFailed = Ref.BooleanRef()
            // An invalid cache dispatches an error and clears isConnected, but the session task
            // below is still launched.
            if (!repository.sessionManager.sessionCache.isValid()) {
               repository.eventReporter.dispatcher.dispatch(ChatEvent.CHAT_CONNECTION_ERROR)
               sessionFailed.element = true
               repository.isConnected.value = false
            }
            // Each task goes through CoroutineLaunchers with its own failure handler; only the
            // history fetch also passes an error mapper.
            CoroutineLaunchers.launchCatching(repositoryScope, OpenSessionTask(repository, null), null, OpenSessionFailureHandler(sessionFailed, repository, null), 28)
            CoroutineLaunchers.launchSafely(repository.scope, null, null, null, ObserveMessagesTask(repository, null), 7)
            CoroutineLaunchers.launchCatching(repositoryScope, SyncConversationTask(repository, null), null, SyncConversationFailureHandler(repository, null), 28)
            CoroutineLaunchers.launchCatching(repositoryScope, FetchHistoryTask(repository, null), ErrorMapper::d, FetchHistoryFailureHandler(repository, null), 20)
            CoroutineLaunchers.launchCatching(repositoryScope, FetchSettingsTask(repository, null), null, FetchSettingsFailureHandler(repository, null), 28)
         }
         1 -> {
            // Only NETWORK is handled; any other resolved type throws
            // NoWhenBranchMatchedException.
            when (viewModel.connectionErrorResolver.resolve()) {
               ConnectionErrorType.NETWORK -> {
                  eventReporter.dispatcher.dispatch(ChatEvent.CHAT_CONNECTION_ERROR)
                  com.bumptech.glide.c_2.c(viewModel, null, ReconnectContinuation(viewModel, null), 7)
               }
               else -> throw NoWhenBranchMatchedException()
            }
         }
      }
      // Runs after either branch, so the banner is updated even when the state ordinal matched
      // neither branch.
      viewModel.showOfflineBanner.value = !result.isAvailable
   }
}
