/*
 * Builds one service, repository, use case or view model per call, chosen by the fixed id, and
 * returns it as Any? for the caller to cast. Inputs come from the AppContainer through .value
 * properties, helper functions, or delegated properties read by index into
 * AppContainer.delegatedProperties with a cast to the expected type. Several objects made here
 * feed ComponentFactory, and others read what ComponentFactory makes, so the two factories
 * together form the container's object graph. The else branch assembles the chat view model from
 * nineteen collaborators, most of them use cases built by one of the two factories.
 */
package app.factories

import api.UploadApi
import clipboard.ClipboardHelper
import configuration.StringsConfiguration
import data.ColorsProvider
import data.MessagesRepository
import data.SocketRepository
import data.StringsProvider
import device.DeviceInfoProvider
import device.NetworkMonitor
import factory.ConfigurationFactory
import features.FeatureToggles
import formatting.DateFormatter
import mapping.MessageMapper
import model.FileType
import model.FormatFilter
import model.StringResources
import network.AuthInterceptor
import notification.NotificationStyle
import app.data.remote.ColorsConfigurationHolder
import provider.FeaturesConfigurationHolder
import provider.FormatsConfigurationHolder
import app.data.remote.LayoutConfigurationHolder
import provider.MessageProvider
import app.data.remote.StringsConfigurationHolder
import provider.UserProvider
import repository.AttachmentRepository
import resources.ResourceProvider
import serialization.JsonSerializer
import session.SessionManager
import state.ChatStateManager
import theme.StringResolver
import tracking.EventTracker
import usecase.CheckInternetConnectionUseCase
import usecase.CreateTempFileUseCase
import usecase.DownloadFileUseCase
import usecase.GetColorsUseCase
import usecase.GetConversationHistoryUseCase
import usecase.GetFeaturesUseCase
import usecase.GetFileDimensionsUseCase
import usecase.GetFileNameUseCase
import usecase.GetStringsUseCase
import usecase.GetUserProfileUseCase
import usecase.GetUserUseCase
import usecase.LoadConversationUseCase
import usecase.MarkConversationReadUseCase
import usecase.NotifyMessageReadUseCase
import usecase.ObserveTypingUseCase
import usecase.OpenFileUseCase
import usecase.RemoveFileUseCase
import usecase.SaveFileUseCase
import usecase.SendAttachmentUseCase
import usecase.SendButtonUseCase
import usecase.SendTextUseCase
import usecase.SubscribeToConnectionStatusUseCase
import usecase.SubscribeToNewMessagesUseCase
import usecase.UploadFileUseCase
import viewmodel.ChatViewModel
import kotlin.jvm.internal.Lambda

// Creates the dependency selected by id from the values held by the container.
class ServiceFactory(val container: AppContainer, val id: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Takes no arguments, so the id fixed at construction alone decides the result.
     */
    override fun invoke(): Any? {
        // Ids 0 to 28 have their own branches. Id 29 and any other value, negative ones included,
        // build the ChatViewModel in the else branch.
        return when (id) {
            0 -> LayoutConfigurationHolder(container.layoutConfiguration.value)
            1 -> NetworkMonitor(container.context())
            // Index 13 is the same one ComponentFactory branch 25 uses to read the UserProvider.
            2 -> GetUserUseCase(container.userProviderDelegate.let { it.getValue(container, AppContainer.delegatedProperties[13]) as UserProvider })
            3 -> ColorsProvider(container.context())
            4 -> OpenFileUseCase(AppContainer.resourceProvider(container))
            5 -> DateFormatter(container.stringResolver())
            6 -> StringsProvider(container.context())
            7 -> SessionManager(container.sessionConfiguration.value)
            8 -> FeaturesConfigurationHolder(container.featuresConfiguration.value)
            // The ChatStateManager reads the user profile use case through index 34 and the typing
            // use case through index 24, then takes the dispatcher provider's value.
            9 -> ChatStateManager(
                container.getUserProfileUseCaseDelegate.let { it.getValue(container, AppContainer.delegatedProperties[34]) as GetUserProfileUseCase },
                container.observeTypingUseCaseDelegate.let { it.getValue(container, AppContainer.delegatedProperties[24]) as ObserveTypingUseCase },
                container.dispatcherProvider.value
            )
            // Takes two separate HTTP clients plus the API configuration. The JSON serializer read
            // through index 23 is also used by branches 12 and 19.
            10 -> SocketRepository(container.primaryHttpClient.value, container.secondaryHttpClient.value, container.apiConfiguration.value, container.jsonSerializerDelegate.let { it.getValue(container, AppContainer.delegatedProperties[23]) as JsonSerializer })
            11 -> SendAttachmentUseCase(container.attachmentRepositoryDelegate.let { it.getValue(container, AppContainer.delegatedProperties[6]) as AttachmentRepository })
            // Uses messagesHttpClient, a client distinct from the two passed to SocketRepository
            // and from uploadHttpClient in branch 19.
            12 -> MessagesRepository(container.messagesHttpClient.value, container.apiConfiguration.value, container.jsonSerializerDelegate.let { it.getValue(container, AppContainer.delegatedProperties[23]) as JsonSerializer })
            // Arguments are positional: the messages repository, the mapper read through index 21,
            // the session manager read through index 9, and the error logger.
            13 -> MessageProvider(
                container.messagesRepository.value,
                container.messageMapperDelegate.let { it.getValue(container, AppContainer.delegatedProperties[21]) as MessageMapper },
                container.sessionManagerDelegate.let { it.getValue(container, AppContainer.delegatedProperties[9]) as SessionManager },
                container.errorLogger()
            )
            14 -> UploadFileUseCase(container.uploadRepository.value)
            // This interceptor becomes container.authInterceptor, which ComponentFactory branch 8
            // adds to its HTTP client ahead of the logging interceptor.
            15 -> AuthInterceptor(container.sessionStorage.value)
            // The ResourceProvider built here is presumably what AppContainer.resourceProvider
            // supplies to several ComponentFactory use cases, since both take only the context.
            16 -> ResourceProvider(container.context())
            17 -> {
                val conversationStateHolder = container.conversationStateHolder()
                val sessionStorage = container.sessionStorage.value
                // The constructor takes sessionStorage first, even though it is read second here.
                RemoveFileUseCase(sessionStorage, conversationStateHolder)
            }
            // Shares container.uploadRepository with UploadFileUseCase in branch 14.
            18 -> DownloadFileUseCase(container.uploadRepository.value)
            19 -> UploadApi(container.uploadHttpClient.value, container.apiConfiguration.value, container.jsonSerializerDelegate.let { it.getValue(container, AppContainer.delegatedProperties[23]) as JsonSerializer })
            20 -> {
                val conversationStateHolder = container.conversationStateHolder()
                val sessionStorage = container.sessionStorage.value
                MarkConversationReadUseCase(sessionStorage, conversationStateHolder)
            }
            // Builds the strings configuration from app resources through the strings provider's
            // context, in the same way ComponentFactory branch 20 builds colours.
            21 -> {
                val configurationFactory = container.configurationFactoryDelegate.let { it.getValue(container, AppContainer.delegatedProperties[3]) as ConfigurationFactory }
                val stringsConfiguration = StringsConfiguration()
                val context = configurationFactory.stringsProvider.context
                // StringResources is filled purely by position, and the resource ids are not in
                // numeric order. Reordering the arguments would silently put the wrong text in a
                // slot.
                stringsConfiguration.strings = StringResources(
                    context.getString(2131690192),
                    context.getString(2131690180),
                    context.getString(2131690182),
                    context.getString(2131690181),
                    context.getString(2131690183),
                    context.getString(2131690178),
                    context.getString(2131690175),
                    context.getString(2131690177),
                    context.getString(2131690176),
                    context.getString(2131690173),
                    context.getString(2131690179),
                    context.getString(2131690187),
                    context.getString(2131690184),
                    context.getString(2131690185),
                    context.getString(2131690186),
                    context.getString(2131690189),
                    context.getString(2131690191),
                    context.getString(2131690190)
                )
                // This configuration becomes container.stringsConfiguration, which branch 24 wraps
                // in a StringsConfigurationHolder.
                stringsConfiguration
            }
            // Depends on colorResolver(), the end of the chain that ComponentFactory branches 20,
            // 23 and 27 together with branch 26 here build.
            22 -> NotificationStyle(container.colorResolver())
            23 -> {
                container.configurationFactoryDelegate.let { it.getValue(container, AppContainer.delegatedProperties[3]) as ConfigurationFactory }
                // The holder is made empty and then has its formats set, so it is always returned
                // with a fixed list.
                val formatsConfigurationHolder = FormatsConfigurationHolder()
                // Only these five file types are accepted, in this order: JPEG, PNG, GIF, MP4,
                // PDF. The list does not depend on any configuration.
                formatsConfigurationHolder.formats = FormatFilter(listOf(FileType.JPEG, FileType.PNG, FileType.GIF, FileType.MP4, FileType.PDF))
                formatsConfigurationHolder
            }
            24 -> StringsConfigurationHolder(container.stringsConfiguration.value)
            // Reads index 64, the highest index used in either factory.
            25 -> FeatureToggles(container.getFeaturesUseCaseDelegate.let { it.getValue(container, AppContainer.delegatedProperties[64]) as GetFeaturesUseCase })
            // Index 14 must yield the holder from ComponentFactory branch 23, and this use case is
            // in turn read by ComponentFactory branch 27 through index 26.
            26 -> GetColorsUseCase(container.colorsConfigurationHolderDelegate.let { it.getValue(container, AppContainer.delegatedProperties[14]) as ColorsConfigurationHolder })
            27 -> DeviceInfoProvider(container.context())
            // Index 28 must yield the use case from ComponentFactory branch 21, so the text this
            // resolver returns comes from the StringResources built in branch 21.
            28 -> StringResolver(container.getStringsUseCaseDelegate.let { it.getValue(container, AppContainer.delegatedProperties[28]) as GetStringsUseCase })
            else -> ChatViewModel(
                container.eventTrackerDelegate.let { it.getValue(container, AppContainer.delegatedProperties[11]) as EventTracker },
                container.loadConversationUseCaseDelegate.let { it.getValue(container, AppContainer.delegatedProperties[32]) as LoadConversationUseCase },
                container.getFileDimensionsUseCaseDelegate.let { it.getValue(container, AppContainer.delegatedProperties[33]) as GetFileDimensionsUseCase },
                container.createTempFileUseCaseDelegate.let { it.getValue(container, AppContainer.delegatedProperties[35]) as CreateTempFileUseCase },
                container.subscribeToNewMessagesUseCaseDelegate.let { it.getValue(container, AppContainer.delegatedProperties[40]) as SubscribeToNewMessagesUseCase },
                container.sendButtonUseCaseDelegate.let { it.getValue(container, AppContainer.delegatedProperties[36]) as SendButtonUseCase },
                container.notifyMessageReadUseCaseDelegate.let { it.getValue(container, AppContainer.delegatedProperties[41]) as NotifyMessageReadUseCase },
                container.clipboardHelperDelegate.let { it.getValue(container, AppContainer.delegatedProperties[4]) as ClipboardHelper },
                container.sendTextUseCaseDelegate.let { it.getValue(container, AppContainer.delegatedProperties[42]) as SendTextUseCase },
                container.getFileNameUseCaseDelegate.let { it.getValue(container, AppContainer.delegatedProperties[46]) as GetFileNameUseCase },
                container.getConversationHistoryUseCaseDelegate.let { it.getValue(container, AppContainer.delegatedProperties[47]) as GetConversationHistoryUseCase },
                container.saveFileUseCaseDelegate.let { it.getValue(container, AppContainer.delegatedProperties[48]) as SaveFileUseCase },
                container.markConversationReadUseCaseDelegate.let { it.getValue(container, AppContainer.delegatedProperties[53]) as MarkConversationReadUseCase },
                container.removeFileUseCaseDelegate.let { it.getValue(container, AppContainer.delegatedProperties[52]) as RemoveFileUseCase },
                container.audioPlayer.value,
                container.subscribeToConnectionStatusUseCaseDelegate.let { it.getValue(container, AppContainer.delegatedProperties[55]) as SubscribeToConnectionStatusUseCase },
                container.checkInternetConnectionUseCaseDelegate.let { it.getValue(container, AppContainer.delegatedProperties[56]) as CheckInternetConnectionUseCase },
                container.errorLogger(),
                container.chatStateManager.value
            )
        }
    }
}
