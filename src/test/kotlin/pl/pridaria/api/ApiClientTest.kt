/*
 * Checks the app's HTTP layer against a MockWebServer. Each test queues one canned answer per call
 * and runs a repository or API call through the ApiClient taken from the app's generated Dagger
 * component. It then inspects either the request that went out or the result that came back. setUp
 * must run first: it starts the server, points the backend and Directions URL properties at it,
 * and logs in a user, so calls carry brand pl and loginkey key-1. The tests cover request shape,
 * JSON decoding, the logout tied to one error code, and how error codes map to result types.
 */
package pl.pridaria.api

import androidx.test.core.app.ApplicationProvider
import api.client.ApiClient
import java.math.BigDecimal
import java.net.InetAddress
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.pridaria.api.model.AdLocation
import pl.pridaria.api.model.GetRentabilityInput
import pl.pridaria.api.model.VarsovianCardType
import pl.pridaria.app.PridariaApplication
import pl.pridaria.app.R
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.data.Either
import pl.pridaria.app.common.domain.DefaultBackendResponseException
import pl.pridaria.app.domain.data.local.DataStoreKey
import pl.pridaria.app.domain.data.local.DataStoreManager
import pl.pridaria.app.domain.data.remote.AdApiRepository
import pl.pridaria.app.domain.data.remote.BikeApiRepository
import pl.pridaria.app.domain.data.remote.BookingApiRepository
import pl.pridaria.app.domain.data.remote.EntryApiRepository
import pl.pridaria.app.domain.data.remote.GoogleMapApiRepository
import pl.pridaria.app.domain.data.remote.MapApiRepository
import pl.pridaria.app.domain.data.remote.PlaceApiRepository
import pl.pridaria.app.domain.data.remote.PushApiRepository
import pl.pridaria.app.domain.data.remote.RemoteDataModule
import pl.pridaria.app.domain.data.remote.UserInfoApiRepository
import pl.pridaria.app.domain.data.remote.WalletApiRepository
import pl.pridaria.app.domain.data.remote.WarsawCardApiRepository
import pl.pridaria.app.domain.map.LocationPoint
import pl.pridaria.app.domain.user.LoginData
import pl.pridaria.app.domain.user.UserStore
import pl.pridaria.app.feature.bike.data.RentError
import pl.pridaria.app.feature.bike.data.RentabilityError
import pl.pridaria.app.feature.bike.domain.RentMapper
import pl.pridaria.app.feature.bike.domain.RentabilityMapper
import pl.pridaria.app.feature.login.data.LoginAttemptResult
import pl.pridaria.app.feature.login.data.LoginDataMapper
import pl.pridaria.app.feature.profile.data.UserName
import pl.pridaria.app.feature.profile.domain.CloseAccountMapper
import pl.pridaria.app.feature.profile.domain.UserCloseTokenResult
import pl.pridaria.app.network.NetworkModule
import pl.pridaria.app.util.language

/**
 * The API layer through the client the app builds: the Dagger component's ApiClient (NetworkModule:
 * logging, logout check, apiKey) and UserStore, with `pridaria.backendUrl` and the Directions URL
 * pointed at a MockWebServer, and the app's repositories and mappers on top.
 */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    private val server = MockWebServer()
    /**
     * A getter, so each use asks Robolectric for the current application instead of keeping one.
     */
    private val application get() = ApplicationProvider.getApplicationContext<PridariaApplication>()
    /**
     * Lazy, so the component is read only on first use inside setUp or a test, once the
     * application exists.
     */
    private val component by lazy { application.generatedComponent() }
    /**
     * Reads the component's private provider field by name. The tests therefore use the client the
     * component hands out, not one they build themselves.
     */
    private val apiClient by lazy { provided<ApiClient>("apiClientProvider") }
    /**
     * The store the requests' loginkey comes from, so logging in or out here changes what later
     * calls send.
     */
    private val userStore by lazy { provided<UserStore>("userStoreProvider") }
    /**
     * Builds API interfaces on apiClient for the repositories the tests construct by hand rather
     * than take from the component.
     */
    private val api = RemoteDataModule()

    // The component keeps its providers and repository builders private, as Dagger generates them.
    @Suppress("UNCHECKED_CAST")
    private fun <T> provided(field: String): T =
        (component.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(component) as dagger.internal.Provider<T>).get()

    /**
     * Calls a private no-argument method of the component by name and casts its result. A wrong
     * name fails with NoSuchMethodException on first use.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> built(method: String): T = component.javaClass.getDeclaredMethod(method).apply { isAccessible = true }.invoke(component) as T

    /**
     * Repositories built by the component with the dependencies it wires in. They are lazy, so
     * none is built before setUp has run.
     */
    private val bikes by lazy { built<BikeApiRepository>("bikeApiRepository") }
    private val maps by lazy { built<MapApiRepository>("mapApiRepository") }
    private val userInfo by lazy { built<UserInfoApiRepository>("userInfoApiRepository") }
    private val push by lazy { built<PushApiRepository>("pushApiRepository") }

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // Both properties get the same root URL, so backend and Directions calls alike consume the
        // next queued answer, in order.
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, server.url("/").toString())
        System.setProperty(ApiClient.DIRECTIONS_URL_PROPERTY, server.url("/").toString())
        // Logs in u-1 with loginkey key-1 and domain pl. The expected paths below use pl as the
        // service uid, and the expected loginkey header is key-1.
        userStore.login(LoginData(id = "u-1", loginKey = "key-1", domain = "pl"))
    }

    /**
     * Releases the port before the next test starts its own server.
     */
    @After
    fun tearDown() = server.shutdown()

    /**
     * Every canned answer is built here, with a JSON Content-Type and the body exactly as given.
     */
    private fun json(status: Int, body: String) = MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(body)

    /** The backend's error body, compact and in this key order as the backend sends it. */
    private fun error(status: Int, code: String, message: String) =
        json(status, """{"errorCode":"$code","httpStatus":$status,"message":"$message","timeStamp":"2026-12-16T09:00:00.000Z"}""")

    /**
     * Queues exactly one answer and runs the suspend call to the end on the test thread. A call
     * that made two requests would leave the next call reading the wrong answer.
     */
    private fun <T> answered(response: MockResponse, call: suspend () -> T): T {
        server.enqueue(response)
        return runBlocking { call() }
    }

    /**
     * Runs the call only for what it sends, and returns the request the server recorded.
     */
    private fun sent(call: suspend () -> Any?): RecordedRequest {
        // The answer does not matter here; an error status keeps Retrofit from decoding it.
        answered(json(500, "{}"), call)
        // Waits up to 5 seconds. takeRequest returns null if nothing arrived, and !! then fails
        // the test.
        return server.takeRequest(5, TimeUnit.SECONDS)!!
    }

    private fun RecordedRequest.query(name: String): String? = requestUrl!!.queryParameter(name)

    @Test
    fun eachApiFamilySendsTheApiKeyAndTheParametersTheCodeSets() {
        // The key held by the component's AppConfig. Every request below, logged in or not, must
        // carry it as exactly one apiKey header.
        val apiKey = provided<AppConfig>("appConfigProvider").apiKey
        // Compares method, encoded path, the single apiKey header, the loginkey header (null
        // meaning absent) and the named query parameters. The body is read only when one is
        // expected, because readUtf8 consumes the buffer.
        fun check(request: RecordedRequest, method: String, path: String, loginkeyHeader: String?, query: Map<String, List<String>> = emptyMap(), body: String? = null) {
            assertEquals(method, request.method)
            assertEquals(path, request.requestUrl!!.encodedPath)
            assertEquals(listOf(apiKey), request.headers.values("apiKey"))
            assertEquals(loginkeyHeader, request.getHeader("loginkey"))
            // queryParameterValues returns every occurrence in order. A two-item list therefore
            // means a repeated parameter, while one string such as pl,vw means a single joined
            // value.
            query.forEach { (name, values) -> assertEquals(name, values, request.requestUrl!!.queryParameterValues(name)) }
            body?.let { assertEquals(it, request.body.readUtf8()) }
        }

        // ServiceApi: the user's brand as serviceUid, the loginkey header, paging 1-based.
        check(sent { bikes.rentHistory(2, 30) }, "GET", "/api/service/pl/user/rentals/history", "key-1", mapOf("page" to listOf("2"), "size" to listOf("30")))
        // The body is compared as the exact string sent, so key order and the absence of spaces
        // are part of the check.
        check(sent { push.updatePushToken("token-1") }, "POST", "/api/service/pl/user/device", "key-1", body = """{"deviceType":"ANDROID","deviceToken":"token-1"}""")
        // AdApi: language, the enum's wire value, the bike number as a plain number.
        val ads = AdApiRepository(api.adApi(apiClient), userStore)
        // BigDecimal 650001 must reach the URL as 650001, with no decimal point or exponent, and
        // AdLocation.BIKE as lowercase bike.
        check(sent { ads.getAd(BigDecimal("650001"), AdLocation.BIKE) }, "GET", "/api/service/pl/ad", "key-1",
            mapOf("language" to listOf(language), "adLocation" to listOf("bike"), "bikeNumber" to listOf("650001")))
        // ConfigApi joins the brands into one value; MapApi and FlexzoneApi repeat the key. No loginkey.
        check(sent { maps.remoteConfigs("en", listOf("pl", "vw")) }, "GET", "/api/config/remote", null, mapOf("language" to listOf("en"), "brandsUids" to listOf("pl,vw")))
        // brandsUids is repeated here, once per brand, unlike the remote config call above, where
        // the same list becomes pl,vw.
        check(sent { maps.locations(listOf("pl", "vw")) }, "GET", "/api/maps/locations", null, mapOf("brandsUids" to listOf("pl", "vw")))
        check(sent { maps.flexzones(listOf("pl")) }, "GET", "/api/maps/flexzones", null, mapOf("brandsUids" to listOf("pl")))
        // UserApi: PIN recovery names the brand in X-Client-Id and in the body.
        val entry = EntryApiRepository(api.userApi(apiClient))
        val recovery = sent { entry.recoverPin("48500600700", "vw") }
        check(recovery, "POST", "/api/user/pin/recovery", null, body = """{"mobile":"48500600700","brandUid":"vw"}""")
        // The brand passed to recoverPin, vw, goes to X-Client-Id even though the logged-in user's
        // domain is pl.
        assertEquals("vw", recovery.getHeader("X-Client-Id"))
        check(sent { userInfo.getUserCloseToken("pl") }, "GET", "/api/service/pl/user/close/token", "key-1")
        // PlaceApi, RentalApi, BookingApi, VarsovianCardApi.
        check(sent { PlaceApiRepository(api.placeAPi(apiClient), userStore).placeDetails(BigDecimal(15001)) }, "GET", "/api/service/pl/place/15001", "key-1")
        // Rental id 77 goes into the path. No body is expected, so none is compared.
        check(sent { bikes.openFrameLock("77") }, "POST", "/api/service/pl/user/rental/77/framelock", "key-1")
        // The booking id travels as a JSON number in the body, not in the path.
        check(sent { BookingApiRepository(api.bookingApi(apiClient), userStore).cancel(5) }, "POST", "/api/service/pl/booking/cancel", "key-1", body = """{"id":5}""")
        check(sent { WarsawCardApiRepository(api.varsovianCardApi(apiClient), userStore).addWarsawCard("12345678", VarsovianCardType.P) },
            "POST", "/api/service/pl/user/varsovianCard", "key-1", body = """{"cardNumber":"12345678","cardType":"P"}""")
        // The proxy APIs carry the loginkey as a query parameter.
        check(sent { userInfo.updateUserName("pl", UserName("Jan", "Kowalski")) }, "POST", "/api/service/pl/pridaria/updateUser.json", null,
            mapOf("loginkey" to listOf("key-1"), "forename" to listOf("Jan"), "name" to listOf("Kowalski")))
        // This repository takes the payment API and the user API together.
        val wallet = WalletApiRepository(api.paymentApi(apiClient), api.userApi(apiClient), userStore)
        // On these .json paths the loginkey header is absent, and key-1 travels in the query
        // instead.
        check(sent { wallet.submitVoucherCode("WELCOME10") }, "GET", "/api/service/pl/pridaria/voucher.json", null, mapOf("loginkey" to listOf("key-1"), "code" to listOf("WELCOME10")))
        check(sent { bikes.return4gBike("77") }, "GET", "/api/service/pl/pridaria/return.json", null, mapOf("loginkey" to listOf("key-1"), "rental" to listOf("77")))
        // GoogleMapsApi names maps.googleapis.com; the Directions setting sends it here, path and query kept.
        val route = GoogleMapApiRepository(api.googleMapsApi(apiClient), application)
        // Each point is expected as lat,lng with no space, e.g. origin 51.11,17.032. The key comes
        // from the app's string resource, and only the host changes, so the path stays
        // /maps/api/directions/json.
        check(sent { route.getMapRoutes(LocationPoint(51.11, 17.032), LocationPoint(51.0987, 17.0367)) }, "GET", "/maps/api/directions/json", null,
            mapOf("mode" to listOf("walking"), "key" to listOf(application.getString(R.string.GOOGLE_MAP_API_KEY)), "origin" to listOf("51.11,17.032"), "destination" to listOf("51.0987,17.0367")))
    }

    @Test
    fun responsesDecodeIntoTheModelsWithBigDecimalAndOffsetDateTime() {
        // credits keeps its scale. 12.50 in the JSON must equal BigDecimal("12.50"), and
        // BigDecimal.equals compares scale too, so 12.5 would fail.
        val check = answered(json(200, """{"isActive":true,"credits":12.50,"freeSeconds":1200}""")) { userInfo.getLoginKeyCheck("pl") }.body()!!
        assertEquals(BigDecimal("12.50"), check.credits)
        // The integer 1200 decodes with scale 0, matching BigDecimal(1200).
        assertEquals(BigDecimal(1200), check.freeSeconds)

        val token = answered(json(200, """{"token":"t-1","nbdeUserId":42,"isProcessFinished":false,"createdAt":"2026-12-16T10:15:30.250+01:00"}""")) {
            userInfo.getUserCloseToken("pl")
        }.body()!!
        // The offset is kept, not converted to UTC: 10:15:30.250+01:00 must equal an
        // OffsetDateTime at +1 hour with 250,000,000 nanoseconds.
        assertEquals(OffsetDateTime.of(2026, 12, 16, 10, 15, 30, 250_000_000, ZoneOffset.ofHours(1)), token.createdAt)
        assertEquals(BigDecimal(42), token.nbdeUserId)

        // Only some fields are asserted. The rest of the body just has to decode, including an
        // endPlace of zeros with an empty name.
        val rental = answered(json(200, """{"rentalId":"77","price":3.5,"startPlace":{"lat":51.11,"lng":17.032,"name":"Rynek"},
            "endPlace":{"lat":0,"lng":0,"name":""},"calories":40,"co2":160,"startTime":1797411600,"endTime":1797413400,
            "bike":{"number":"650001","bikeType":"STANDARD_4_G"},"transactions":[{"category":"BASE_PRICE","amount":3.5}],
            "routePoints":[{"lat":51.11,"lng":17.032}],"distance":1200,"imgUrlRegularBg":"https://cdn.example/b.png"}""")) {
            bikes.rentalDetails("77")
        }.body()!!
        assertEquals(BigDecimal("3.5"), rental.price)
        assertEquals(BigDecimal("51.11"), rental.startPlace.lat)
        // startTime stays a number: the JSON integer decodes to a BigDecimal with scale 0.
        assertEquals(BigDecimal(1797411600), rental.startTime)
        assertEquals("650001", rental.bike.number)
        assertEquals(BigDecimal("3.5"), rental.transactions.single().amount)
        // priceService is absent from the JSON and must decode to null instead of failing.
        assertNull(rental.priceService)
    }

    @Test
    fun theNoUserErrorLogsTheUserOutAndOtherErrorsDoNot() {
        // A 404 with nbpl-204 is an ordinary error, and the user stays logged in.
        answered(error(404, "nbpl-204", "Rental not found")) { bikes.rentalDetails("1") }
        assertTrue(userStore.isLoggedIn())

        // nbpl-102, with the same 404 status as above, logs the user out during the failing call
        // itself.
        answered(error(404, "nbpl-102", "No user for NBDE loginkey")) { bikes.activeRents() }
        assertFalse(userStore.isLoggedIn())
        // The logout clears the in-memory user, resets the loginkey to an empty string, and
        // removes the LoginData stored in the DataStore.
        assertNull(userStore.user().value)
        assertEquals("", userStore.loginKey())
        assertNull(DataStoreManager(application).getObject(DataStoreKey.LoginData, LoginData.serializer()))
        // Drains the two requests made above, so that sent below takes the request of its own call
        // and not an older one.
        server.takeRequest()
        server.takeRequest()
        // The next call goes out without a loginkey.
        assertEquals("", sent { bikes.activeRents() }.getHeader("loginkey"))
    }

    @Test
    fun theAppsErrorCodesMapToItsErrorTypes() {
        // Called on ServiceApi itself: the repository reads the device location, which a test has not.
        val service = api.serviceApi(apiClient)
        // Calls the service method directly with brand pl and loginkey key-1, then maps the raw
        // response.
        fun rentability(response: MockResponse) = answered(response) {
            RentabilityMapper().map(service.serviceControllerGetRentability("pl", BigDecimal(650001), "key-1", GetRentabilityInput("51.11", "17.032")))
        }
        // Three codes at three statuses give three RentabilityError values, each wrapped in
        // Either.Right.
        assertEquals(Either.Right(RentabilityError.BikeNotAvailable), rentability(error(423, "nbpl-202", "Bike state not acceptable for rent")))
        assertEquals(Either.Right(RentabilityError.AccountInactive), rentability(error(403, "nbpl-301", "User not active")))
        assertEquals(Either.Right(RentabilityError.BikeTooFar), rentability(error(409, "nbpl-210", "Place not nearby")))

        val entry = EntryApiRepository(api.userApi(apiClient))
        // A 401 with nbpl-101 on login maps to WrongPin rather than being thrown.
        assertEquals(LoginAttemptResult.WrongPin, answered(error(401, "nbpl-101", "Unauthorized")) { LoginDataMapper().map(entry.login("48500600700", "123456")) })
        assertEquals(UserCloseTokenResult.AlreadyApplied,
            answered(error(403, "nbpl-426", "User already finished close account process")) { CloseAccountMapper().map(userInfo.getUserCloseToken("pl")) })

        // nbpl-203 at status 423 maps to LimitReached inside Either.Right.
        assertEquals(Either.Right(RentError.LimitReached), answered(error(423, "nbpl-203", "Too many bikes rented")) { RentMapper().map(bikes.rent(BigDecimal(650001))) })
        // A code no mapper handles reaches the caller as the generic exception carrying it.
        val generic = runCatching { answered(error(402, "nbpl-302", "User has low credits")) { RentMapper().map(bikes.rent(BigDecimal(650001))) } }.exceptionOrNull()
        // runCatching turns the thrown exception into a value. It must be
        // DefaultBackendResponseException, and its message must name the code.
        assertTrue(generic is DefaultBackendResponseException)
        assertTrue(generic!!.message!!.contains("error code: nbpl-302"))
    }
}
