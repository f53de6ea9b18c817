// Stand-in for the app's backend (and Google Directions): server, request wrapper and the one routing table.
package pl.pridaria.stubs

import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

/** A reply that is a page, not JSON (payment pages opened in a browser). */
class Html(val text: String)

/** A reply that is an image (the icons the map data names). */
class Png(val bytes: ByteArray)

class Part(val name: String, val fileName: String?, val bytes: ByteArray) {
    val text get() = String(bytes, Charsets.UTF_8)
}

/** One request as the handlers see it. */
class Call(val request: RecordedRequest, val params: Map<String, String>, val state: StandInState, val baseUrl: String) {
    val url: HttpUrl = request.requestUrl!!
    private val body: ByteArray = request.body.readByteArray()
    val bodyText: String get() = String(body, Charsets.UTF_8)
    val loginKey: String? get() = request.getHeader("loginkey") ?: url.queryParameter("loginkey")
    val user: User get() = state.userByKey(loginKey) ?: throw Errors.noUserForLoginKey()

    fun query(name: String): String? = url.queryParameter(name)
    fun queries(name: String): List<String> = url.queryParameterValues(name).filterNotNull()
    fun path(name: String): String = params.getValue(name)
    fun pathInt(name: String): Int = path(name).toBigDecimalOrNull()?.toInt() ?: throw Errors.missingArgument(name)

    @Suppress("UNCHECKED_CAST")
    fun json(): Map<String, Any?> =
        if (body.isEmpty()) emptyMap() else (BackendStandIn.json.fromJson(bodyText) as? Map<String, Any?>) ?: emptyMap()

    /** Multipart form parts by name; file parts are kept under their own name too. */
    fun parts(): Map<String, Part> {
        val type = request.getHeader("Content-Type") ?: return emptyMap()
        val boundary = "--" + (type.substringAfter("boundary=", "").trim('"').ifEmpty { return emptyMap() })
        val raw = String(body, Charsets.ISO_8859_1)
        return raw.split(boundary).drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
            val headers = chunk.substringBefore("\r\n\r\n")
            val content = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: return@mapNotNull null
            val name = Regex("""name="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: return@mapNotNull null
            val file = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
            Part(name, file, content.toByteArray(Charsets.ISO_8859_1))
        }.associateBy { it.name }
    }
}

class Route(val method: String, val template: String, val handler: Call.() -> Any?) {
    private val segments = template.split("/")

    fun match(method: String, path: String): Map<String, String>? {
        if (!this.method.split("|").contains(method)) return null
        val parts = path.removePrefix("/").split("/")
        if (parts.size != segments.size) return null
        val params = mutableMapOf<String, String>()
        segments.zip(parts).forEach { (t, p) ->
            if (t.startsWith("{")) params[t.trim('{', '}')] = p else if (t != p) return null
        }
        return params
    }
}

/**
 * Stand-in for the app's backend and for the Google Directions call. Start in-process with
 * [start] (a free loopback port unless one is given) or from the command line with [main].
 */
class BackendStandIn(val state: StandInState = StandInState()) {
    private val server = MockWebServer()
    lateinit var url: String
        private set

    private val routes: List<Route> = listOf(
        // Login and account
        Route("POST", "api/user/login") { login() },
        Route("POST", "api/user/pin/recovery") { recoverPin() },
        Route("POST", "api/service/{serviceUid}/user/register") { register() },
        Route("GET", "api/service/{serviceUid}/user/loginkey/check") { loginKeyCheck() },
        Route("POST", "api/service/{serviceUid}/user/logout") { logout() },
        Route("PATCH|PUT", "api/service/{serviceUid}/user") { updateUser() },
        Route("GET", "api/service/{serviceUid}/user/agreements") { agreements() },
        Route("PUT|POST|PATCH", "api/service/{serviceUid}/user/agreements") { updateAgreements() },
        Route("GET", "api/service/{serviceUid}/user/close/token") { closeToken() },
        Route("GET", "account/close") { finishClose() },
        Route("POST", "api/service/{serviceUid}/user/verification/resend") { resendVerification() },
        Route("POST", "api/service/{serviceUid}/user/device") { registerDevice() },
        Route("GET", "api/service/{serviceUid}/user/history") { userHistory() },
        Route("GET", "api/service/{serviceUid}/pridaria/getUserDetails.json") { userDetails() },
        Route("GET|POST|PUT", "api/service/{serviceUid}/pridaria/updateUser.json") { updateUserProxy() },
        // Config and map
        Route("GET", "api/config/remote") { remoteConfig() },
        Route("GET", "api/service/{serviceUid}/config/remote") { serviceConfig() },
        Route("GET", "api/maps/cities") { cities() },
        Route("GET", "api/maps/locations") { locations() },
        Route("GET", "api/maps/flexzones") { flexzones() },
        Route("GET", "api/maps/service/{serviceUid}/flexzones") { serviceFlexzones() },
        Route("GET", "api/service/{serviceUid}/place/{number}") { placeDetails() },
        Route("GET", "maps/api/directions/json") { walkingRoute() },
        Route("GET", "img/{name}") { image() },
        // Bikes and rentals
        Route("GET", "api/service/{serviceUid}/bike/{bikeNumber}/details") { bikeDetails() },
        Route("POST", "api/service/{serviceUid}/attributes/bikes") { bikesAttributes() },
        Route("POST", "api/service/{serviceUid}/bike/{bikeNumber}/rentability") { rentability() },
        Route("POST", "api/service/{serviceUid}/bike/{bikeNumber}/rent") { rent() },
        Route("GET", "api/service/{serviceUid}/user/activeRentals") { activeRentals() },
        Route("GET", "api/service/{serviceUid}/user/rental/{rentalId}/break") { rentalBreak() },
        Route("POST|GET", "api/service/{serviceUid}/user/rental/{rentalId}/framelock") { openFrameLock() },
        Route("GET", "api/service/{serviceUid}/user/rental/{rentalId}") { rentalDetails() },
        Route("GET", "api/service/{serviceUid}/user/rentals/history") { rentalsHistory() },
        Route("POST", "api/service/{serviceUid}/place/return/lock/check") { checkLockReturn() },
        Route("GET", "api/service/{serviceUid}/pridaria/return.json") { return4g() },
        // Bookings
        Route("POST", "api/service/{serviceUid}/booking/begin") { beginBooking() },
        Route("GET", "api/service/{serviceUid}/booking") { listBookings() },
        Route("POST", "api/service/{serviceUid}/booking/cancel") { cancelBooking() },
        // Wallet
        Route("GET", "api/service/{serviceUid}/user/transactions") { transactions() },
        Route("GET", "api/service/{serviceUid}/pridaria/getPaymentForm.json") { paymentForm() },
        Route("GET", "api/service/{serviceUid}/pridaria/getPaymentLinks.json") { paymentLinks() },
        Route("GET|POST", "pay/{kind}") { pay() },
        Route("GET", "api/service/{serviceUid}/pridaria/voucher.json") { voucher() },
        Route("GET", "api/service/{serviceUid}/user/subscriptions") { subscriptions() },
        Route("POST", "api/service/{serviceUid}/user/subscriptions") { buySubscription() },
        // Reports, Warsaw card, ads
        Route("GET", "api/service/{serviceUid}/{category}/problems") { problems() },
        Route("POST", "api/service/{serviceUid}/report/problem") { reportProblem() },
        Route("POST", "api/service/{serviceUid}/report/problemWithPhoto") { reportProblemWithPhoto() },
        Route("POST", "api/service/{serviceUid}/report/lostBike") { reportLostBike() },
        Route("GET", "api/service/{serviceUid}/user/varsovianCard") { warsawCard() },
        Route("POST|PUT", "api/service/{serviceUid}/user/varsovianCard") { addWarsawCard() },
        Route("DELETE", "api/service/{serviceUid}/user/varsovianCard") { deleteWarsawCard() },
        Route("GET", "api/service/{serviceUid}/ad") { ad() },
        // What a station's lock does by itself: a bike put into a rack ends its rental.
        Route("POST", "standin/bike/{bikeNumber}/dock/{number}") { dock() },
    )

    private val dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val path = request.requestUrl?.encodedPath ?: "/"
            val method = request.method ?: "GET"
            for (route in routes) {
                val params = route.match(method, path) ?: continue
                return synchronized(state) {
                    try {
                        reply(200, Call(request, params, state, url).(route.handler)())
                    } catch (e: NbplFailure) {
                        log("$method $path -> ${e.httpStatus} ${e.errorCode}")
                        error(e)
                    }
                }
            }
            log("$method $path -> 404 (no route)")
            return error(Errors.dataNotFound())
        }
    }

    fun start(port: Int = 0): String {
        server.dispatcher = dispatcher
        server.start(InetAddress.getByName("127.0.0.1"), port)
        url = server.url("/").toString()
        // The app reads its backend and Directions base URLs from these (NetworkModule, ApiClient).
        System.setProperty("pridaria.backendUrl", url)
        // Directions is served from this same plain-HTTP loopback address, whereas the public
        // Google Directions API lives on its own HTTPS host.
        System.setProperty("pridaria.directionsUrl", url)
        log("backend stand-in listening on $url")
        return url
    }

    fun stop() = server.shutdown()

    /** How many requests have come so far. */
    val requestCount: Int get() = server.requestCount

    /** The last code "sent" by SMS to this phone number (digits; the last nine are compared). */
    fun lastSmsCode(phone: String): String? =
        state.sentSms.lastOrNull { it.first.takeLast(9) == phone.filter(Char::isDigit).takeLast(9) }?.second

    val lastSmsCode: String? get() = state.sentSms.lastOrNull()?.second

    /** A station's rack locking a bike: ends its rental there, as the physical lock would. */
    fun dockBike(bikeNumber: Int, stationNumber: Int) = synchronized(state) { state.endRental(bikeNumber, stationNumber) }

    companion object {
        val json = Moshi.Builder().build().adapter(Any::class.java)

        fun log(line: String) = println("[stand-in] $line")

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toInt() ?: System.getProperty("standin.port")?.toInt() ?: 8080
            val standIn = BackendStandIn()
            standIn.start(port)
            log("test user: +${standIn.state.users.first().mobile}; ask for a code (PIN recovery), it is printed here")
            Thread.currentThread().join()
        }

        private fun reply(status: Int, value: Any?): MockResponse = when (value) {
            is Html -> MockResponse().setResponseCode(status).setHeader("Content-Type", "text/html; charset=utf-8").setBody(value.text)
            is Png -> MockResponse().setResponseCode(status).setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(value.bytes))
            else -> MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(json.toJson(value ?: emptyMap<String, Any>()))
        }

        /** Compact, keys in this order: the app's LogoutInterceptor matches the body's first characters. */
        private fun error(e: NbplFailure) = reply(
            e.httpStatus,
            linkedMapOf("errorCode" to e.errorCode, "httpStatus" to e.httpStatus, "message" to e.message, "timeStamp" to StandInState.iso(System.currentTimeMillis() / 1000)),
        )
    }
}
