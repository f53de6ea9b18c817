/*
 * Sends problem and lost-bike reports to the service API and fetches reportable problems for a
 * category, taking the domain and login key from UserSource on every call.
 */
package pl.pridaria.app.domain.data.remote

import java.math.BigDecimal
import okhttp3.MultipartBody
import pl.pridaria.api.ServiceApi
import pl.pridaria.api.model.ReportProblemInput
import pl.pridaria.api.model.ReportableProblems
import pl.pridaria.app.domain.data.ReportRepository
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.util.language
import retrofit2.Response

class ReportApiRepository(
        private val serviceApi: ServiceApi,
        private val userSource: UserSource
) : ReportRepository {

    /**
     * The language value is read from the util package's top-level property and sent with the
     * category.
     */
    override suspend fun getProblems(category: String): Response<ReportableProblems>
            = serviceApi.serviceControllerGetReportableProblemsForCategory(userSource.domain(), category, language, userSource.loginKey())

    /**
     * The reason goes in the address field and the comment in notes; BigDecimal.toInt drops any
     * fraction, so bike 12.7 is sent as 12, and a null number or point sends null.
     */
    override suspend fun reportLost(bikeNumber: BigDecimal?, reason: String, comment: String, point: LocationPoint?, photo: MultipartBody.Part?): Response<Unit>
            = serviceApi.serviceControllerReportLostBike(
                    loginkey = userSource.loginKey(),
                    serviceUid = userSource.domain(),
                    bikeNumber = bikeNumber?.toInt(),
                    notes = comment,
                    address = reason,
                    lat = point?.latitude?.toString(),
                    lng = point?.longitude?.toString(),
                    photo = photo)

    override suspend fun reportProblem(input: ReportProblemInput): Response<Any>
            = serviceApi.serviceControllerReportProblem(userSource.domain(), userSource.loginKey(), input)

    /**
     * Problem IDs are sent as one comma-joined string, so [3, 7] becomes "3,7".
     */
    override suspend fun reportProblemWithPhoto(problemIds: List<Int>, bikeNumber: Int, comment: String, photo: MultipartBody.Part?): Response<Any>
            = serviceApi.serviceControllerProblemWithPhoto(userSource.domain(), userSource.loginKey(), problemIds.joinToString(","), bikeNumber, comment, photo)
}
