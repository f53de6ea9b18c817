/*
 * Registers a push token with the service API for the signed-in user, taking the domain and login
 * key from UserSource at call time.
 */
package pl.pridaria.app.domain.data.remote

import pl.pridaria.api.ServiceApi
import pl.pridaria.api.model.InsertUserDeviceInfoInput
import pl.pridaria.app.domain.data.PushRepository
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.push.PushService
import retrofit2.Response

class PushApiRepository(
    private val serviceApi: ServiceApi,
    private val userSource: UserSource
) : PushRepository {

    /**
     * The domain is passed as the service UID, and DEVICE_TYPE is a constant from PushService, so
     * every call reports the same device type.
     */
    override suspend fun updatePushToken(token: String): Response<Unit> =
        serviceApi.serviceControllerInsertUserDevice(
            serviceUid = userSource.domain(),
            loginkey = userSource.loginKey(),
            insertUserDeviceInfoInput = InsertUserDeviceInfoInput(
                deviceType = PushService.DEVICE_TYPE,
                deviceToken = token
            )
        )
}
