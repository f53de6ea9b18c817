/*
 * Supplies the app's remote dependencies through Dagger. The outer module turns one ApiClient into
 * an instance of each API interface, and the nested abstract module binds every repository
 * interface to its Api-backed implementation. Repositories such as MapApiRepository then receive
 * these API objects through their constructors. None of the provider methods carries a scope
 * annotation, so Dagger calls a provider again for each request rather than reusing one instance.
 */
package pl.pridaria.app.domain.data.remote

import api.client.ApiClient
import dagger.Binds
import dagger.Module
import dagger.Provides
import pl.pridaria.api.AdApi
import pl.pridaria.api.BookingApi
import pl.pridaria.api.ConfigApi
import pl.pridaria.api.MapApi
import pl.pridaria.api.MapsApi
import pl.pridaria.api.PlaceApi
import pl.pridaria.api.RentalApi
import pl.pridaria.api.ServiceApi
import pl.pridaria.api.UserApi
import pl.pridaria.api.VarsovianCardApi
import pl.pridaria.api.proxy.BikeApi
import pl.pridaria.api.proxy.GoogleMapsApi
import pl.pridaria.api.proxy.PaymentApi
import pl.pridaria.api.proxy.UserInfoApi
import pl.pridaria.api.proxy.model.FlexzoneApi
import pl.pridaria.app.domain.data.AdRepository
import pl.pridaria.app.domain.data.BikeRepository
import pl.pridaria.app.domain.data.EntryRepository
import pl.pridaria.app.domain.data.GoogleMapRepository
import pl.pridaria.app.domain.data.MapRepository
import pl.pridaria.app.domain.data.PlaceRepository
import pl.pridaria.app.domain.data.PushRepository
import pl.pridaria.app.domain.data.ReportRepository
import pl.pridaria.app.domain.data.UserInfoRepository
import pl.pridaria.app.domain.data.WalletRepository
import pl.pridaria.app.domain.data.WarsawCardRepository

@Module
class RemoteDataModule {

    /**
     * Each provider follows one pattern: the interface class is handed to ApiClient.create, and
     * the result is returned with its type inferred from that call, which is the type Dagger binds
     * it under.
     */
    @Provides
    fun adApi(apiClient: ApiClient) = apiClient.create(AdApi::class.java)

    @Provides
    fun bikeApi(apiClient: ApiClient) = apiClient.create(BikeApi::class.java)

    @Provides
    fun bookingApi(apiClient: ApiClient) = apiClient.create(BookingApi::class.java)

    @Provides
    fun configApi(apiClient: ApiClient) = apiClient.create(ConfigApi::class.java)

    @Provides
    fun flexzoneApi(apiClient: ApiClient) = apiClient.create(FlexzoneApi::class.java)

    @Provides
    fun googleMapsApi(apiClient: ApiClient) = apiClient.create(GoogleMapsApi::class.java)

    @Provides
    fun mapApi(apiClient: ApiClient) = apiClient.create(MapApi::class.java)

    @Provides
    fun mapsApi(apiClient: ApiClient) = apiClient.create(MapsApi::class.java)

    @Provides
    fun paymentApi(apiClient: ApiClient) = apiClient.create(PaymentApi::class.java)

    /**
     * Dagger keys providers by return type, not by method name, so the spelling of placeAPi has no
     * effect on injection.
     */
    @Provides
    fun placeAPi(apiClient: ApiClient) = apiClient.create(PlaceApi::class.java)

    @Provides
    fun rentalApi(apiClient: ApiClient) = apiClient.create(RentalApi::class.java)

    @Provides
    fun serviceApi(apiClient: ApiClient) = apiClient.create(ServiceApi::class.java)

    @Provides
    fun userApi(apiClient: ApiClient) = apiClient.create(UserApi::class.java)

    @Provides
    fun userInfoApi(apiClient: ApiClient) = apiClient.create(UserInfoApi::class.java)

    @Provides
    fun varsovianCardApi(apiClient: ApiClient) = apiClient.create(VarsovianCardApi::class.java)

    @Module
    abstract class MapRepositoryModule {

        @Binds
        abstract fun bindAdRepository(repository: AdApiRepository): AdRepository

        @Binds
        abstract fun bindBikeRepository(repository: BikeApiRepository): BikeRepository

        @Binds
        abstract fun bindEntryRepository(repository: EntryApiRepository): EntryRepository

        @Binds
        abstract fun bindGoogleMapRepository(repository: GoogleMapApiRepository): GoogleMapRepository

        @Binds
        abstract fun bindMapRepository(repository: MapApiRepository): MapRepository

        @Binds
        abstract fun bindPlaceRepository(repository: PlaceApiRepository): PlaceRepository

        // Adding a repository means adding its implementation here with a matching @Binds line;
        // binding the same interface twice is a Dagger compile error.
        @Binds
        abstract fun bindPushApiRepository(repository: PushApiRepository): PushRepository

        @Binds
        abstract fun bindReportRepository(repository: ReportApiRepository): ReportRepository

        @Binds
        abstract fun bindUserInfoRepository(repository: UserInfoApiRepository): UserInfoRepository

        @Binds
        abstract fun bindWalletRepository(repository: WalletApiRepository): WalletRepository

        @Binds
        abstract fun bindWarsawCardRepository(repository: WarsawCardApiRepository): WarsawCardRepository
    }
}
