/*
 * Serves rental history to Paging in pages numbered from 1. Each page is fetched from the API,
 * mapped, and every rental is stored in the details cache before the page is returned. A loader
 * job covers each load, and failures are logged and returned as errors instead of being thrown.
 */
package pl.pridaria.app.feature.history.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import pl.pridaria.app.common.log.Houston
import pl.pridaria.app.domain.data.remote.BikeApiRepository
import pl.pridaria.app.domain.rent.RentalDetailsCache
import pl.pridaria.app.feature.summary.data.RentalDetails
import pl.pridaria.app.ui.components.loader.LoaderHost

class RentHistorySource(
    private val bikeApiRepository: BikeApiRepository,
    private val mapper: RentHistoryMapper,
    private val rentalDetailsCache: RentalDetailsCache
) : PagingSource<Int, RentalDetails>() {

    companion object {
        private const val DEFAULT_PAGE_SIZE = 30
    }

    override fun getRefreshKey(state: PagingState<Int, RentalDetails>): Int? {
        // Keys are page numbers: refresh reloads the page holding the anchor item.
        return state.anchorPosition?.let { state.closestPageToPosition(it) }?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RentalDetails> {
        // A null key means the first load, so paging starts at page 1.
        val page = params.key ?: 1
        val loadJob = LoaderHost.startLoaderJob()

        return try {
            val rentHistory = mapper.map(
                bikeApiRepository.rentHistory(page = page, limit = DEFAULT_PAGE_SIZE)
            )
            rentHistory.rents.forEach { rentalDetails -> rentalDetailsCache.put(rentalDetails) }

            val prevKey = if (page == 1) null else page - 1
            // Only an empty page ends the list. If page 3 returns 12 rentals, page 4 is still
            // requested, and its empty result sets nextKey to null.
            val nextKey = if (rentHistory.rents.isNotEmpty()) page + 1 else null

            LoadResult.Page(
                data = rentHistory.rents,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (ex: Exception) {
            Houston.e(ex)

            LoadResult.Error(ex)
        } finally {
            // Runs on success and on failure, so the loader job started above is stopped either
            // way.
            LoaderHost.stopLoaderJob(loadJob)
        }
    }

}
