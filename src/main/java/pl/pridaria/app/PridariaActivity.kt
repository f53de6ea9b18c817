/*
 * Single entry activity. onCreate picks the start route, onboarding or map, and then either
 * composes the UI at once or first shows the flavor's splash layout for one second. The push-token
 * check runs in the background, and any ACTION_VIEW intent is passed to OpenLinkUseCase, both at
 * launch and through onNewIntent. Each resume sets checkLoginKey, refreshes the user language and
 * initializes remote config on an IO coroutine scope.
 */
package pl.pridaria.app

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.activity.compose.setContent

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.config.Flavor
import pl.pridaria.app.common.log.Houston
import pl.pridaria.app.common.utils.runSafely
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager
import pl.pridaria.app.domain.rent.RemoteConfigManager
import pl.pridaria.app.feature.profile.usecase.OpenLinkUseCase
import pl.pridaria.app.feature.profile.usecase.UpdateUserLanguageUseCase
import pl.pridaria.app.navigation.NavigationCommand
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.push.CheckPushTokenUseCase
import pl.pridaria.app.push.NotificationChannels

class PridariaActivity : Hilt_PridariaActivity() {

    @Inject lateinit var dataStoreManager: DataStoreManager

    @Inject lateinit var navigator: Navigator

    @Inject lateinit var appConfig: AppConfig

    @Inject lateinit var updateUserLanguageUseCase: UpdateUserLanguageUseCase

    @Inject lateinit var checkPushTokenUseCase: CheckPushTokenUseCase

    @Inject lateinit var openLinkUseCase: OpenLinkUseCase

    @Inject lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Background work from the use cases runs on this IO scope, off the main thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Bound to the main looper so that the delayed setContent runs on the UI thread.
     */
    private val splashHandler = Handler(Looper.getMainLooper())

    companion object {
        // Companion state shared across instances; this class only ever sets it to true, on each
        // resume.
        var checkLoginKey = false
    }

    private fun getShowOnboardingOnStart(): Boolean {
        // Defaults to true, so with no stored flag the onboarding is shown.
        return dataStoreManager.getFlag(DataStoreKey.ShowOnboarding, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Houston.d("Activity created")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.create(this)
        }
        // A mutable holder is captured by the content lambdas, and they read the route when
        // composition runs.
        val startDestination = Ref.ObjectRef<String>()
        startDestination.element = NavigationCommand.Map.path()
        // Onboarding replaces the map only when the config enables it and the stored flag is still
        // on.
        if (appConfig.hasOnboarding && getShowOnboardingOnStart()) {
            startDestination.element = NavigationCommand.Onboarding.path()
        }
        val openMap = {
            setContent { OnCreateSetContentLambda(this, startDestination)() }
        }
        val splashId =
                when (appConfig.flavor) {
                    Flavor.Pridaria -> R.layout.splash_pridaria
                    Flavor.GZM -> R.layout.splash_gzm
                    Flavor.WRM -> R.layout.splash_wrm
                    else -> null
                }
        // Show the flavor's splash layout for a second before composing the UI
        if (splashId != null) {
            // The splash layout stays visible for 1000 ms, and then setContent replaces it;
            // onDestroy removes this callback so that it never fires after the activity is gone.
            splashHandler.postDelayed({ openMap() }, 1000)
            setContentView(splashId)
        } else {
            openMap()
        }
        // runSafely is given the push-token check, and onCreate goes on without waiting for it.
        scope.runSafely { checkPushTokenUseCase() }
        // Handles the launch intent; later intents arrive through onNewIntent.
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        splashHandler.removeCallbacksAndMessages(null)
        Houston.d("Activity destroyed")
    }

    override fun onStart() {
        super.onStart()
        Houston.d("Activity started")
    }

    override fun onResume() {
        super.onResume()
        checkLoginKey = true
        Houston.d("Activity resumed")
        scope.runSafely {
            updateUserLanguageUseCase()
            remoteConfigManager.init()
        }
    }

    override fun onStop() {
        super.onStop()
        Houston.d("Activity stopped")
    }

    override fun onPause() {
        super.onPause()
        Houston.d("Activity paused")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        val action: String? = intent.action
        val data: Uri? = intent.data
        // Case-sensitive comparison; a null action returns false, so nothing is opened.
        if (action.equals(Intent.ACTION_VIEW, false)) {
            // Does nothing when the intent has no data URI; otherwise the URI is passed on as a
            // string.
            data?.run { openLinkUseCase(this.toString()) }
        }
    }
}
