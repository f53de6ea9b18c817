/*
 * Builds one dependency per call, chosen by the id fixed at construction, and returns it as Any?
 * so the caller must cast it to the expected type. Every input comes from the shared AppContainer
 * in one of three ways: its .value properties, its helper functions such as errorLogger() and
 * conversationStateHolder(), or its delegated properties read through getValue with an index into
 * AppContainer.delegatedProperties. The class keeps no state beyond container and id, and each
 * call of invoke constructs a new object. Whether that object is reused later depends on how the
 * container stores it.
 */
package app.factories

import configuration.ColorsConfiguration
import device.ConnectionStatusMonitor
import device.DeviceInfoProvider
import factory.ConfigurationFactory
import http.HttpClient
import http.HttpClientBuilder
import model.ColorConfig
import provider.AppearanceConfigurationHolder
import app.data.remote.ColorsConfigurationHolder
import provider.FeaturesConfigurationHolder
import app.data.remote.StringsConfigurationHolder
import provider.UserProvider
import repository.AttachmentRepository
import repository.FileRepository
import repository.UploadRepository
import setup.InputSettings
import style.GradientColor
import style.SolidColor
import theme.ColorResolver
import tracking.EventTracker
import usecase.CheckInternetConnectionUseCase
import usecase.CreateTempFileUseCase
import usecase.GetAppearanceUseCase
import usecase.GetColorsUseCase
import usecase.GetConversationHistoryUseCase
import usecase.GetDeviceIdUseCase
import usecase.GetFeaturesUseCase
import usecase.GetFileDimensionsUseCase
import usecase.GetFileNameUseCase
import usecase.GetFormatsUseCase
import usecase.GetStringsUseCase
import usecase.GetUserProfileUseCase
import usecase.ReconnectUseCase
import usecase.SaveFileUseCase
import usecase.SendButtonUseCase
import usecase.SendFileUseCase
import usecase.SendTextUseCase
import usecase.ShareFileUseCase
import usecase.SubscribeToConnectionStatusUseCase
import usecase.SubscribeToNewMessagesUseCase
import usecase.SynchronizeMessagesUseCase
import util.ColorUtils
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

// Creates the dependency selected by id from the values held by the container.
class ComponentFactory(val container: AppContainer, val id: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Takes no arguments, matching the arity of 0 passed to Lambda, so the id alone decides what
     * is built.
     */
    override fun invoke(): Any? {
        // Ids 0 to 28 each have their own branch, and every other value, including 29 and any
        // negative id, falls to the else branch and builds a ConnectionStatusMonitor.
        return when (id) {
            // Each call reads sessionStorage.value, conversationStateHolder() and errorLogger()
            // afresh rather than caching them in this factory.
            0 -> CreateTempFileUseCase(container.sessionStorage.value, container.conversationStateHolder(), container.errorLogger())
            1 -> {
                container.configurationFactoryDelegate.let { it.getValue(container, AppContainer.delegatedProperties[3]) as ConfigurationFactory }
                InputSettings()
            }
            2 -> EventTracker(container.errorLogger())
            // GetConversationHistoryUseCase, SaveFileUseCase, SendTextUseCase, ShareFileUseCase,
            // GetFileNameUseCase and SubscribeToNewMessagesUseCase all take their resources from
            // the static AppContainer.resourceProvider(container) rather than from an instance
            // member.
            3 -> GetConversationHistoryUseCase(AppContainer.resourceProvider(container))
            4 -> SaveFileUseCase(AppContainer.resourceProvider(container))
            5 -> GetFileDimensionsUseCase(container.fileRepository.value)
            // Index 1 of delegatedProperties is read together with deviceInfoProviderDelegate here
            // and again in branch 16. The index and the cast type must stay paired with that
            // delegate, or the cast fails at runtime with a ClassCastException.
            6 -> GetDeviceIdUseCase(container.deviceInfoProviderDelegate.let { it.getValue(container, AppContainer.delegatedProperties[1]) as DeviceInfoProvider })
            7 -> SendTextUseCase(AppContainer.resourceProvider(container))
            8 -> {
                // A fresh builder is made for every call, so client settings are never shared
                // between calls.
                val builder = HttpClientBuilder()
                val unit = TimeUnit.SECONDS
                // Connect and read timeouts are both 60 seconds, set before applyDefaults is
                // called.
                builder.connectTimeout(60L, unit)
                builder.readTimeout(60L, unit)
                builder.applyDefaults()
                // Interceptors are added in this order, auth before logging. The auth interceptor
                // is the one ServiceFactory branch 15 builds from sessionStorage.
                builder.addInterceptor(container.authInterceptor.value)
                builder.addInterceptor(container.loggingInterceptor.value)
                HttpClient(builder)
            }
            // Index 2 must resolve to the ConnectionStatusMonitor, which is the object the else
            // branch of this same factory builds from socketRepository.
            9 -> SubscribeToConnectionStatusUseCase(container.connectionStatusMonitorDelegate.let { it.getValue(container, AppContainer.delegatedProperties[2]) as ConnectionStatusMonitor })
            10 -> ShareFileUseCase(AppContainer.resourceProvider(container))
            11 -> GetFileNameUseCase(AppContainer.resourceProvider(container))
            // The values are read in one order but passed in another: sessionStorage is read first
            // and goes last in the FileRepository constructor call.
            12 -> {
                val sessionStorage = container.sessionStorage.value
                val conversationStateHolder = container.conversationStateHolder()
                val networkMonitor = container.networkMonitor.value
                val errorLogger = container.errorLogger()
                FileRepository(conversationStateHolder, networkMonitor, errorLogger, sessionStorage)
            }
            // Uses the NetworkMonitor that ServiceFactory branch 1 builds from the context.
            13 -> CheckInternetConnectionUseCase(container.networkMonitor.value)
            // Reads the holder whose format list ServiceFactory branch 23 fills with five file
            // types.
            14 -> GetFormatsUseCase(container.formatsConfigurationHolder.value)
            15 -> SendButtonUseCase(container.sessionStorage.value, container.conversationStateHolder())
            // Arguments are positional and must follow the AttachmentRepository constructor order:
            // context, device info, string resolver, network monitor, error logger.
            16 -> AttachmentRepository(
                container.context(),
                container.deviceInfoProviderDelegate.let { it.getValue(container, AppContainer.delegatedProperties[1]) as DeviceInfoProvider },
                container.stringResolver(),
                container.networkMonitor.value,
                container.errorLogger()
            )
            // Combines the file, socket and messages repositories with the session storage and the
            // chat state manager, reading each through its container .value property.
            17 -> SynchronizeMessagesUseCase(
                container.fileRepository.value,
                container.socketRepository.value,
                container.messagesRepository.value,
                container.sessionStorage.value,
                container.chatStateManager.value
            )
            // Index 16 must yield the FeaturesConfigurationHolder that ServiceFactory branch 8
            // builds from featuresConfiguration.
            18 -> GetFeaturesUseCase(container.featuresConfigurationHolderDelegate.let { it.getValue(container, AppContainer.delegatedProperties[16]) as FeaturesConfigurationHolder })
            19 -> SendFileUseCase(container.sessionStorage.value, container.conversationStateHolder())
            // Builds the colour configuration from app resources rather than from other container
            // values. The configuration factory supplies only the colours provider, whose context
            // is used for every read below.
            20 -> {
                val configurationFactory = container.configurationFactoryDelegate.let { it.getValue(container, AppContainer.delegatedProperties[3]) as ConfigurationFactory }
                val colorsConfiguration = ColorsConfiguration()
                val colorsProvider = configurationFactory.colorsProvider
                // Only the first two colours pass through ColorUtils.resolveColor. All the other
                // slots use context.getColor directly, so the two kinds of lookup may differ in
                // how they resolve a colour.
                val primaryColor = ColorUtils.resolveColor(colorsProvider.context, 2131034308)
                val context = colorsProvider.context
                val secondaryColor = ColorUtils.resolveColor(context, 2131034298)
                // ColorConfig is filled purely by position, so the order of the arguments must
                // match its constructor exactly. Several resource ids feed more than one slot.
                // Three slots get a GradientColor built from the same pair of ids, and one slot
                // gets a SolidColor.
                colorsConfiguration.colors = ColorConfig(
                    primaryColor,
                    secondaryColor,
                    context.getColor(2131034293),
                    context.getColor(2131034296),
                    context.getColor(2131034298),
                    context.getColor(2131034298),
                    GradientColor(context.getColor(2131034293), context.getColor(2131034292)),
                    context.getColor(2131034312),
                    context.getColor(2131034295),
                    context.getColor(2131034295),
                    context.getColor(2131034296),
                    context.getColor(2131034295),
                    context.getColor(2131034312),
                    SolidColor(context.getColor(2131034295)),
                    context.getColor(2131034296),
                    context.getColor(2131034297),
                    GradientColor(context.getColor(2131034293), context.getColor(2131034292)),
                    context.getColor(2131034310),
                    context.getColor(2131034297),
                    context.getColor(2131034297),
                    context.getColor(2131034296),
                    context.getColor(2131034295),
                    context.getColor(2131034300),
                    context.getColor(2131034287),
                    context.getColor(2131034296),
                    context.getColor(2131034298),
                    context.getColor(2131034298),
                    GradientColor(context.getColor(2131034293), context.getColor(2131034292)),
                    context.getColor(2131034294),
                    context.getColor(2131034293),
                    context.getColor(2131034304),
                    context.getColor(2131034304),
                    context.getColor(2131034306),
                    context.getColor(2131034305),
                    context.getColor(2131034304),
                    context.getColor(2131034289),
                    context.getColor(2131034291),
                    context.getColor(2131034285),
                    context.getColor(2131034296),
                    context.getColor(2131034312),
                    context.getColor(2131034308),
                    context.getColor(2131034312),
                    context.getColor(2131034310),
                    context.getColor(2131034296),
                    context.getColor(2131034298),
                    context.getColor(2131034301),
                    context.getColor(2131034302),
                    context.getColor(2131034303),
                    context.getColor(2131034289),
                    context.getColor(2131034291),
                    context.getColor(2131034296),
                    context.getColor(2131034298),
                    context.getColor(2131034307),
                    context.getColor(2131034286),
                    context.getColor(2131034297),
                    context.getColor(2131034297)
                )
                // The returned configuration already has its colors set. Branch 23 later wraps
                // container.colorsConfiguration.value in a ColorsConfigurationHolder.
                colorsConfiguration
            }
            // Index 15 must yield the StringsConfigurationHolder that ServiceFactory branch 24
            // builds, and through it the strings made in ServiceFactory branch 21.
            21 -> GetStringsUseCase(container.stringsConfigurationHolderDelegate.let { it.getValue(container, AppContainer.delegatedProperties[15]) as StringsConfigurationHolder })
            22 -> SubscribeToNewMessagesUseCase(container.conversationStateHolder(), container.sessionStorage.value, AppContainer.resourceProvider(container))
            // Starts a chain of lookups. ServiceFactory branch 26 reads this holder through index
            // 14 to make GetColorsUseCase, and branch 27 below reads that use case through index
            // 26 to make ColorResolver.
            23 -> ColorsConfigurationHolder(container.colorsConfiguration.value)
            // Index 20 must match appearanceConfigurationHolderDelegate, and the cast must match
            // the type that delegate holds.
            24 -> GetAppearanceUseCase(container.appearanceConfigurationHolderDelegate.let { it.getValue(container, AppContainer.delegatedProperties[20]) as AppearanceConfigurationHolder })
            25 -> {
                val sessionStorage = container.sessionStorage.value
                val conversationStateHolder = container.conversationStateHolder()
                // Index 13 is also used by ServiceFactory branch 2, so both use cases read the
                // same UserProvider property.
                val userProvider = container.userProviderDelegate.let { it.getValue(container, AppContainer.delegatedProperties[13]) as UserProvider }
                GetUserProfileUseCase(userProvider, sessionStorage, conversationStateHolder)
            }
            26 -> {
                val errorLogger = container.errorLogger()
                val conversationStateHolder = container.conversationStateHolder()
                val sessionStorage = container.sessionStorage.value
                // The repository takes sessionStorage first even though it is read last, matching
                // the UploadRepository constructor order.
                UploadRepository(sessionStorage, conversationStateHolder, errorLogger)
            }
            // Ends the colour chain. ColorResolver depends on GetColorsUseCase, which depends on
            // the holder from branch 23, which wraps the configuration from branch 20.
            27 -> ColorResolver(container.getColorsUseCaseDelegate.let { it.getValue(container, AppContainer.delegatedProperties[26]) as GetColorsUseCase })
            28 -> {
                val conversationStateHolder = container.conversationStateHolder()
                val sessionStorage = container.sessionStorage.value
                // Takes the same two inputs, session storage and conversation state, as
                // SendFileUseCase in branch 19.
                ReconnectUseCase(sessionStorage, conversationStateHolder)
            }
            else -> ConnectionStatusMonitor(container.socketRepository.value)
        }
    }
}
