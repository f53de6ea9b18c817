/*
 * Injects dependencies into PridariaActivity through Hilt. Each constructor registers a
 * context-available listener, and that listener calls inject() during super.onCreate. inject()
 * fetches the component from the lazily built ActivityComponentManager and fills the subclass's
 * @Inject fields once. onCreate then takes the manager's SavedStateHandleHolder and onDestroy
 * clears it. The default ViewModel factory is wrapped so that Hilt view models can be created.
 */
package pl.pridaria.app

import androidx.activity.contextaware.OnContextAvailableListener

import androidx.appcompat.app.AppCompatActivity

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

import dagger.hilt.android.internal.managers.ActivityComponentManager

import dagger.hilt.android.internal.managers.SavedStateHandleHolder

import dagger.hilt.internal.GeneratedComponentManager

import dagger.hilt.internal.GeneratedComponentManagerHolder

abstract class Hilt_PridariaActivity : AppCompatActivity, GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked read in lazyComponentManager sees a manager that another thread has
     * fully published.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentManagerLock = Any()
    /**
     * Guards inject() so that the fields are injected only once, even if the listener fires more
     * than once.
     */
    private var injected = false

    constructor() : super() {
        _initHiltInternal()
    }

    constructor(contentLayoutId: Int) : super(contentLayoutId) {
        _initHiltInternal()
    }

    private fun _initHiltInternal() {
        // Registering the listener in the constructor makes the @Inject fields ready before the
        // subclass's onCreate body runs.
        addOnContextAvailableListener(
                object : OnContextAvailableListener {
                    override fun onContextAvailable(context: Context) {
                        this@Hilt_PridariaActivity.inject()
                    }
                }
        )
    }

    override fun componentManager(): ActivityComponentManager {
        return lazyComponentManager()
    }

    /**
     * Open so that a subclass can supply its own manager; it is called at most once, from
     * lazyComponentManager.
     */
    open fun createComponentManager(): ActivityComponentManager {
        return ActivityComponentManager(this)
    }

    final override fun generatedComponent(): Any {
        return lazyComponentManager().generatedComponent()
    }

    /**
     * Wraps the platform factory so that Hilt view models resolve, while other view models still
     * go through the wrapped factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val factory: ViewModelProvider.Factory = super.defaultViewModelProviderFactory
        return DefaultViewModelFactories.getActivityFactory(this, factory)
    }

    open fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as PridariaActivity_GeneratedInjector).injectPridariaActivity(this as PridariaActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so injection has finished and the component manager can be
        // read.
        initSavedStateHandleHolder()
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    fun lazyComponentManager(): ActivityComponentManager {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second check under the lock stops two threads from each creating one.
        return componentManager
                ?: synchronized(componentManagerLock) {
                    componentManager ?: createComponentManager().also { componentManager = it }
                }
    }

    private fun initSavedStateHandleHolder() {
        // Only runs when the application is a Hilt application. Otherwise the holder stays null and the safe call
        // in onDestroy does nothing.
        if (getApplication() is GeneratedComponentManager<*>) {
            val holder = lazyComponentManager().savedStateHandleHolder
            savedStateHandleHolder = holder
            // The holder needs creation extras before it can hand out a SavedStateHandle
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    /**
     * Set only when the application is a Hilt application; otherwise it stays null.
     */
    private var savedStateHandleHolder: SavedStateHandleHolder? = null
}
