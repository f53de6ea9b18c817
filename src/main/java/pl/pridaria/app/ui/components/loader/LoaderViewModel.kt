/*
 * Acts as the loader presenter: each started job is kept in a set, and the overlay is visible
 * exactly while that set is non-empty.
 */
package pl.pridaria.app.ui.components.loader

import androidx.lifecycle.viewModelScope
import pl.pridaria.app.common.data.ViewData
import pl.pridaria.app.common.data.ViewDataSource
import pl.pridaria.app.ui.PridariaViewModel

internal class LoaderViewModel : PridariaViewModel(), LoaderPresenter {

    private val _visibility = ViewDataSource<Boolean>(viewModelScope)
    val visibility: ViewData<Boolean> = _visibility.publish()

    private var jobs = mutableSetOf<OngoingLoaderJob>()

    init {
        // Registering in init makes the most recently created instance the one LoaderHost forwards
        // to.
        LoaderHost.register(this)
    }

    private fun updateVisibility() {
        _visibility.set(jobs.isNotEmpty())
    }

    override fun startLoaderJob(): OngoingLoaderJob {
        val job = OngoingLoaderJob()
        jobs.add(job)
        updateVisibility()
        return job
    }

    override fun stopLoaderJob(job: OngoingLoaderJob?) {
        jobs.remove(job)
        updateVisibility()
    }
}
