package pl.pridaria.app

import A2.g_2

import B3.c_2

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.internal.measurement.C1_2

import java.util.Objects

import k0.j_2
import k0.k_2

import kotlin.jvm.internal.y_2

import m7.d_2
import m7.i_2

import o7.b

/**
 * Injection is requested once the context is available, so injected fields are set before a
 * subclass's onCreate body reads them.
 */
abstract class Hilt_PridariaActivity : k_2, b {

    @Volatile
    private var componentManager: m7.b? = null
    private val componentManagerLock = Any()
    private var injected = false

    constructor() : super() {
        _initHiltInternal()
    }

    constructor(contentLayoutId: Int) : super(contentLayoutId) {
        _initHiltInternal()
    }

    /**
     * Both constructors register this listener, so injection happens whichever one is used.
     */
    private fun _initHiltInternal() {
        addOnContextAvailableListener(
                object : g0.b {
                    override fun onContextAvailable(context: Context) {
                        this@Hilt_PridariaActivity.inject()
                    }
                }
        )
    }

    open fun componentManager(): b {
        return lazyComponentManager()
    }

    open fun createComponentManager(): m7.b {
        return m7.b(this)
    }

    final override fun generatedComponent(): Any {
        return lazyComponentManager().generatedComponent()
    }

    /**
     * Wraps the default factory. requireNonNull throws if super returns null instead of building a
     * factory around it.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val factory: ViewModelProvider.Factory = super.getDefaultViewModelProviderFactory()
        val hiltInternalFactoryFactory =
                (W5.a_2.j(l7.a_2::class.java, this) as l7.a_2).getHiltInternalFactoryFactory()
        return l7.f_2(
                hiltInternalFactoryFactory.a,
                Objects.requireNonNull(factory),
                hiltInternalFactoryFactory.b,
        )
    }

    open fun inject() {
        // The flag is set before injecting, so later or re-entrant calls never inject a second
        // time.
        if (!injected) {
            injected = true
            (generatedComponent() as PridariaActivity_GeneratedInjector).injectPridariaActivity(this as PridariaActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSavedStateHandleHolder()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the extras stored in the holder so they are not kept after this activity is
        // destroyed.
        savedStateHandleHolder?.a = null
    }

    fun lazyComponentManager(): m7.b {
        // Double-checked locking. The volatile read skips the lock once a manager exists, and the
        // second check stops concurrent first callers from each creating one.
        return componentManager
                ?: synchronized(componentManagerLock) {
                    componentManager ?: createComponentManager().also { componentManager = it }
                }
    }

    init {
        getSavedStateRegistry().c("androidx:appcompat", Q3.a_2(this))
        addOnContextAvailableListener(j_2(this))
    }

    private fun initSavedStateHandleHolder() {
        // Only runs when the application is a b. Otherwise the holder stays null and the safe call
        // in onDestroy does nothing.
        if (getApplication() is b) {
            val retainedManager = lazyComponentManager().V
            val owner = retainedManager.C
            val factoryContext = retainedManager.P
            val factory = c_2(2, factoryContext)
            val viewModelStore = owner.viewModelStore
            val creationExtras = owner.defaultViewModelCreationExtras
            val provider = g_2(viewModelStore, factory, creationExtras)
            val modelClass = y_2.a(d_2::class.java)
            val canonicalName = C1_2.m(modelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // Uses the same key as ViewModelProvider's default key, so a lookup by class alone
            // returns this same instance.
            val holder = (provider.G("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, modelClass) as d_2).b
            savedStateHandleHolder = holder
            // The holder needs creation extras before it can hand out a SavedStateHandle
            if (holder.a == null) {
                holder.a = getDefaultViewModelCreationExtras()
            }
        }
    }

    private var savedStateHandleHolder: i_2? = null
}
