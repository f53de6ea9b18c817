package pl.pridaria.app.ui.components.loader

/**
 * Shows the loader while jobs are held; LoaderViewModel registers itself with LoaderHost as one.
 */
interface LoaderPresenter {
    fun startLoaderJob(): OngoingLoaderJob

    fun stopLoaderJob(job: OngoingLoaderJob?)
}
