/*
 * Forwards loader start and stop requests from anywhere to the last registered presenter; with
 * none registered, both calls return null and do nothing.
 */
package pl.pridaria.app.ui.components.loader

object LoaderHost {

    private var presenter: LoaderPresenter? = null

    fun register(presenter: LoaderPresenter) {
        this.presenter = presenter
    }

    fun startLoaderJob(): OngoingLoaderJob? {
        return presenter?.startLoaderJob()
    }

    fun stopLoaderJob(job: OngoingLoaderJob?): Unit? {
        return presenter?.stopLoaderJob(job)
    }
}
