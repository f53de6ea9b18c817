/*
 * Supplies SDK dependencies through zero-argument lambdas chosen by an integer index. Each
 * companion field is one instance whose index picks a branch of invoke, so ChatSdk can hand one
 * straight to lazy. Indices 0–25 read ChatSdk.dependencies on every call, so dependencies must be
 * assigned first. Indices 26–28 and any other index build a new object on every call.
 */
package app.priledex.metadata

import account.AccountState
import components.ComponentHolder
import dispatch.DispatchersProvider
import kotlin.jvm.internal.Lambda
import model.PasswordPolicyDetailsResponse
import services.ServiceHolder

/**
 * The arity is recorded by the Lambda base; only serviceProviderIndex affects the returned value.
 */
class ServiceProvider(arity: Int, @JvmField val serviceProviderIndex: Int) : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any {
        // Nothing is cached here, so lazy or the caller must keep the result; for example, index 5
        // returns dependencies.secondaryService on each call.
        return when (serviceProviderIndex) {
            0 -> ChatSdk.dependencies.scope
            1 -> ChatSdk.dependencies.primaryService
            2 -> ChatSdk.dependencies.primaryService
            // Indices 3, 8, 13, 15, 22 and 23 yield Unit without touching dependencies.
            3 -> Unit
            4 -> ChatSdk.dependencies.primaryService
            5 -> ChatSdk.dependencies.secondaryService
            6 -> ChatSdk.dependencies.primaryService
            7 -> ChatSdk.dependencies.primaryService
            8 -> Unit
            9 -> ChatSdk.dependencies.paintFactory
            10 -> ChatSdk.dependencies.supportService
            11 -> ChatSdk.dependencies.primaryService
            12 -> ChatSdk.dependencies.primaryService
            13 -> Unit
            14 -> ChatSdk.dependencies.primaryService
            15 -> Unit
            16 -> ChatSdk.dependencies.paintFactory
            17 -> ChatSdk.dependencies.supportService
            18 -> ChatSdk.dependencies.urlClickNotifier
            19 -> ChatSdk.dependencies.imageLoader
            20 -> ChatSdk.dependencies.primaryService
            21 -> ChatSdk.dependencies.primaryService
            22 -> Unit
            23 -> Unit
            24 -> ChatSdk.dependencies.primaryService
            25 -> ChatSdk.dependencies.supportService
            // Builds a fresh AccountState on each call and sets its policy response to the
            // PasswordPolicyDetailsResponse value.
            26 -> AccountState().apply {
                passwordPolicyDetailsResponse = PasswordPolicyDetailsResponse
            }
            // Indices 27, 28 and any unlisted index, such as 29 or a negative one, construct a new
            // instance per call rather than reading dependencies.
            27 -> ComponentHolder()
            28 -> DispatchersProvider()
            else -> ServiceHolder()
        }
    }

    /**
     * Every field passes arity 0 and a distinct index from 0 to 29; the ordinal names count
     * repeated targets, e.g. eleven fields return primaryService.
     */
    companion object {
        @JvmField val scopeProvider = ServiceProvider(0, 0)
        @JvmField val firstPrimaryServiceProvider = ServiceProvider(0, 1)
        @JvmField val secondPrimaryServiceProvider = ServiceProvider(0, 2)
        @JvmField val firstUnitProvider = ServiceProvider(0, 3)
        @JvmField val thirdPrimaryServiceProvider = ServiceProvider(0, 4)
        @JvmField val secondaryServiceProvider = ServiceProvider(0, 5)
        @JvmField val fourthPrimaryServiceProvider = ServiceProvider(0, 6)
        @JvmField val fifthPrimaryServiceProvider = ServiceProvider(0, 7)
        @JvmField val secondUnitProvider = ServiceProvider(0, 8)
        @JvmField val firstPaintFactoryProvider = ServiceProvider(0, 9)
        @JvmField val firstSupportServiceProvider = ServiceProvider(0, 10)
        @JvmField val sixthPrimaryServiceProvider = ServiceProvider(0, 11)
        @JvmField val seventhPrimaryServiceProvider = ServiceProvider(0, 12)
        @JvmField val thirdUnitProvider = ServiceProvider(0, 13)
        @JvmField val eighthPrimaryServiceProvider = ServiceProvider(0, 14)
        @JvmField val fourthUnitProvider = ServiceProvider(0, 15)
        @JvmField val secondPaintFactoryProvider = ServiceProvider(0, 16)
        @JvmField val secondSupportServiceProvider = ServiceProvider(0, 17)
        @JvmField val urlClickNotifierProvider = ServiceProvider(0, 18)
        @JvmField val imageLoaderProvider = ServiceProvider(0, 19)
        @JvmField val ninthPrimaryServiceProvider = ServiceProvider(0, 20)
        @JvmField val tenthPrimaryServiceProvider = ServiceProvider(0, 21)
        @JvmField val fifthUnitProvider = ServiceProvider(0, 22)
        @JvmField val sixthUnitProvider = ServiceProvider(0, 23)
        @JvmField val eleventhPrimaryServiceProvider = ServiceProvider(0, 24)
        @JvmField val thirdSupportServiceProvider = ServiceProvider(0, 25)
        @JvmField val accountStateProvider = ServiceProvider(0, 26)
        @JvmField val componentHolderProvider = ServiceProvider(0, 27)
        @JvmField val dispatchersProvider = ServiceProvider(0, 28)
        /**
         * Index 29 has no branch of its own, so it falls to else and yields a new ServiceHolder.
         */
        @JvmField val serviceHolderProvider = ServiceProvider(0, 29)
    }
}
