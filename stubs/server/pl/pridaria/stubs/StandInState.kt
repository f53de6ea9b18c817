// Stand-in for the app's backend (and Google Directions): the in-memory state it answers from.
package pl.pridaria.stubs

import kotlin.math.cos
import kotlin.math.sqrt

/** One error of the app's NbplErrorCode list: wire code, HTTP status, default message. */
class NbplFailure(val errorCode: String, val httpStatus: Int, override val message: String) : RuntimeException(message)

object Errors {
    fun missingArgument(what: String) = NbplFailure("nbpl-100", 400, "Missing or wrong type argument: $what")
    fun unauthorized() = NbplFailure("nbpl-101", 401, "Unauthorized")
    fun noUserForLoginKey() = NbplFailure("nbpl-102", 404, "No user for NBDE loginkey")
    fun pinRecoverLimit() = NbplFailure("nbpl-103", 403, "Pin recover limit")
    fun peselNotValid() = NbplFailure("nbpl-104", 400, "Pesel not valid or exists")
    fun bikeNotFound() = NbplFailure("nbpl-201", 404, "Bike not found")
    fun bikeNotAvailable() = NbplFailure("nbpl-202", 423, "Bike state not acceptable for rent")
    fun tooManyBikesRented() = NbplFailure("nbpl-203", 423, "Too many bikes rented")
    fun rentalNotFound() = NbplFailure("nbpl-204", 404, "Rental not found")
    fun breakAlreadyOpened() = NbplFailure("nbpl-205", 400, "Rental break already opened")
    fun breakNotOpened() = NbplFailure("nbpl-206", 400, "Rental break not opened")
    fun placeNotFound() = NbplFailure("nbpl-207", 404, "Place not found")
    fun frameLockProbablyOpen() = NbplFailure("nbpl-208", 409, "Frame lock probably open")
    fun noReturnViaFramelock() = NbplFailure("nbpl-209", 409, "No return via framelock")
    fun placeNotNearby() = NbplFailure("nbpl-210", 409, "Place not nearby")
    fun notAuthorizedForAction() = NbplFailure("nbpl-212", 403, "Service not authorized for action")
    fun stationIsNotNearby() = NbplFailure("nbpl-211", 403, "Station is not nearby")
    fun userNotActive() = NbplFailure("nbpl-301", 403, "User not active")
    fun userHasLowCredits() = NbplFailure("nbpl-302", 402, "User has low credits")
    fun dataNotFound() = NbplFailure("nbpl-404", 404, "Data not found")
    fun invalidVoucher() = NbplFailure("nbpl-601", 404, "Invalid voucher code")
    fun voucherAlreadyUsed() = NbplFailure("nbpl-602", 409, "Voucher already used")
    fun closeAccountFinished() = NbplFailure("nbpl-426", 403, "User already finished close account process")
    fun notEnoughBikes() = NbplFailure("nbpl-427", 400, "Not enough bikes")
    /** Over the brand's booking limit: HTTP 423, which the app reads as "limit reached". */
    fun bookingLimit() = NbplFailure("nbpl-427", 423, "Booking limit reached")
    fun bookingTimeExpired() = NbplFailure("nbpl-428", 400, "Booking time expired")
    fun invalidAgreement() = NbplFailure("nbpl-512", 400, "Invalid agreement")
}

class Brand(
    val uid: String, val name: String, val phone: String,
    val bookingPrice: Double, val maxBookedBikes: Int, val minCredits: Double, val maxSubscriptions: Int,
    val freeSeconds: Int, val pricePerHalfHour: Double, val freestandingFee: Double,
)

class Station(
    val uid: String, val number: Int, val name: String, val lat: Double, val lng: Double,
    val placeType: String, val brandUid: String, val city: String,
)

class Bike(val number: Int, val type: String, val brandUid: String, var lat: Double, var lng: Double, var placeNumber: Int?, val battery: Int?) {
    var rentalId: Int? = null
    var bookingId: Int? = null
}

class User(val id: String, var mobile: String, var brandUid: String) {
    var email = ""
    var language = "pl"
    var firstName = ""
    var lastName = ""
    var pesel = ""
    var address = ""
    var city = ""
    var zip = ""
    var country = "PL"
    var credits = 0.0
    var freeSeconds = 0
    var isActive = true
    var pin: Long? = null
    var pinRecoveries = 0
    var loginKey: String? = null
    var deviceToken: String? = null
    var deviceType: String? = null
    var hasPaymentCard = false
    var closeToken: String? = null
    var closeTokenCreatedAt: String? = null
    var closeFinished = false
    var warsawCard: Pair<String, String>? = null
    val agreements = linkedMapOf("terms" to true, "privacy" to true, "marketing" to false)
    val usedVouchers = mutableMapOf<String, String>()
    val transactions = mutableListOf<Transaction>()
    val subscriptions = mutableListOf<Subscription>()
}

class Transaction(val id: Int, val type: String, val amount: Double, val date: String, val description: String, val rentalId: Int? = null)

class Subscription(val id: Int, val name: String, val price: Double, val freeSeconds: Int, val validUntil: Long)

class RoutePoint(val lat: Double, val lng: Double)

class Rental(
    val id: Int, val userId: String, val bike: Bike, val startPlace: Station?, val startLat: Double, val startLng: Double,
    val startTime: Long,
) {
    /** The lock code of a bike without 4G, which the app shows for the ride. */
    val code = if (bike.type.endsWith("_4_G")) null else (1000..9999).random().toString()
    var endTime = 0L
    var endPlace: Station? = null
    var endLat = 0.0
    var endLng = 0.0
    var onBreak = false
    var frameLockOpen = true
    var price = 0.0
    var usedFreeSeconds = 0
    val charges = mutableListOf<Pair<String, Double>>()
    val route = mutableListOf(RoutePoint(startLat, startLng))
    val active get() = endTime == 0L
}

class Booking(val id: Int, val userId: String, val place: Station, val bikes: List<Bike>, val until: Long) {
    var cancelled = false
}

class Report(val userId: String, val kind: String, val fields: Map<String, String>, val photoBytes: Int)

class ProblemDef(val id: Int, val scope: String, val category: String, val name: String)

class Ad(val location: String, val brandUid: String, val href: String, val title: String, val button: String, val imageUrl: String?)

/** Everything the stand-in knows; created once with seed data, changed only by requests. */
class StandInState(private val clock: () -> Long = { System.currentTimeMillis() / 1000 }) {
    val brands = listOf(
        Brand("pl", "Wrocławski Rower Miejski", "+48 71 700 00 00", 1.0, 2, 10.0, 1, 1200, 1.0, 2.0),
        Brand("vw", "Veturilo", "+48 22 500 00 00", 1.0, 2, 10.0, 1, 1200, 1.0, 2.0),
    )
    val stations = mutableListOf<Station>()
    val bikes = mutableListOf<Bike>()
    val users = mutableListOf<User>()
    val rentals = mutableListOf<Rental>()
    val bookings = mutableListOf<Booking>()
    val reports = mutableListOf<Report>()
    val problems = mutableListOf<ProblemDef>()
    val ads = mutableListOf<Ad>()
    val vouchers = mapOf("WELCOME10" to 10.0)
    val sentSms = mutableListOf<Pair<String, String>>()
    var lastLockCheck: Triple<Double, Double, Long>? = null
    private var nextId = 1000

    fun now() = clock()
    fun newId() = ++nextId

    init {
        val wroclaw = listOf(
            "Rynek" to (51.1100 to 17.0320), "Dworzec Główny" to (51.0987 to 17.0367),
            "Plac Grunwaldzki" to (51.1117 to 17.0600), "Hala Stulecia" to (51.1069 to 17.0772),
            "Galeria Dominikańska" to (51.1078 to 17.0397), "Politechnika" to (51.1074 to 17.0622),
        )
        wroclaw.forEachIndexed { i, (name, pos) ->
            stations += Station("pl-${15001 + i}", 15001 + i, name, pos.first, pos.second, if (i == 3) "ELECTRIC_STATION" else "STATION", "pl", "Wrocław")
        }
        stations += Station("vw-9001", 9001, "Metro Centrum", 52.2300, 21.0110, "STATION", "vw", "Warszawa")
        stations += Station("vw-9002", 9002, "Plac Zamkowy", 52.2477, 21.0137, "STATION", "vw", "Warszawa")
        var number = 650001
        stations.forEachIndexed { i, s ->
            repeat(2 + i % 3) { k ->
                val type = if (s.placeType == "ELECTRIC_STATION" || k == 2) "ELECTRIC" else if (k == 1 && i % 2 == 1) "STANDARD_3_G" else "STANDARD_4_G"
                bikes += Bike(number++, type, s.brandUid, s.lat, s.lng, s.number, if (type == "ELECTRIC") 80 - 10 * k else null)
            }
        }
        // Bikes left outside stations: each stands as its own freestanding place.
        listOf(51.1042 to 17.0251, 51.1150 to 17.0450).forEachIndexed { i, (lat, lng) ->
            val bike = Bike(number++, if (i == 0) "STANDARD_4_G" else "ELECTRIC", "pl", lat, lng, null, if (i == 0) null else 55)
            bikes += bike
        }
        users += User("u-1", "48500600700", "pl").apply {
            email = "tester@example.com"; firstName = "Jan"; lastName = "Testowy"; credits = 25.0; freeSeconds = 1200
            // Registered before: the PIN it got then is the code it logs in with.
            pin = (100000..999999).random().toLong()
        }
        users += User("u-2", "48500600701", "pl").apply { email = "inactive@example.com"; isActive = false }
        listOf(
            "bike" to listOf("BRAKES" to "Hamulce nie działają", "TIRES" to "Przebita opona", "GEARS" to "Przerzutki", "LIGHT" to "Światła", "SADDLE" to "Siodełko", "POWERTRAIN" to "Łańcuch"),
            "station" to listOf("OTHER" to "Stojak uszkodzony", "OTHER" to "Terminal nie działa"),
            "rental" to listOf("OTHER" to "Nie mogę zakończyć wypożyczenia", "OTHER" to "Błędna opłata"),
            "message" to listOf("OTHER" to "Wiadomość do biura"),
            "other" to listOf("OTHER" to "Inny problem"),
        ).forEach { (scope, list) -> list.forEach { (cat, name) -> problems += ProblemDef(problems.size + 1, scope, cat, name) } }
        // The damaged-bike form offers all seven parts, "other" included.
        problems += ProblemDef(problems.size + 1, "bike", "OTHER", "Inny problem z rowerem")
        ads += Ad("wallet", "pl", "https://ads.example/wallet", "Doładuj 50 zł, jedź dłużej", "Sprawdź", null)
        ads += Ad("summary", "pl", "https://ads.example/summary", "Dziękujemy za przejazd", "Więcej", null)
    }

    fun brand(uid: String?) = brands.firstOrNull { it.uid == uid } ?: brands.first()
    fun userByKey(key: String?) = if (key.isNullOrEmpty()) null else users.firstOrNull { it.loginKey == key }
    fun userByMobile(mobile: String): User? {
        val digits = mobile.filter(Char::isDigit)
        if (digits.length < 9) return null
        return users.firstOrNull { it.mobile.takeLast(9) == digits.takeLast(9) }
    }
    fun station(number: Int?) = stations.firstOrNull { it.number == number }
    fun bike(number: Int?) = bikes.firstOrNull { it.number == number }

    /** Bookings whose time ran out release their bikes when anything looks at them. */
    fun activeBookings(userId: String? = null): List<Booking> {
        bookings.filter { !it.cancelled && it.until <= now() }.forEach { b -> b.bikes.forEach { if (it.bookingId == b.id) it.bookingId = null } }
        return bookings.filter { !it.cancelled && it.until > now() && (userId == null || it.userId == userId) }
    }

    /** A station, or a bike left outside any station, which is a place of its own under its number. */
    fun place(number: Int?): Station? = station(number) ?: bike(number)?.takeIf { it.placeNumber == null && it.rentalId == null }?.let {
        Station("bike-${it.number}", it.number, "Rower ${it.number}", it.lat, it.lng, "FREESTANDING_BIKE", it.brandUid, "")
    }

    fun freeBikesAt(station: Station) = bikes.filter {
        (it.placeNumber == station.number || (it.placeNumber == null && it.number == station.number)) && it.rentalId == null && it.bookingId == null
    }

    fun nearestStation(lat: Double, lng: Double, maxMetres: Double, brandUid: String? = null) =
        stations.filter { brandUid == null || it.brandUid == brandUid }
            .map { it to distance(lat, lng, it.lat, it.lng) }.filter { it.second <= maxMetres }.minByOrNull { it.second }?.first

    fun charge(user: User, type: String, amount: Double, description: String, rentalId: Int? = null) {
        user.credits = Math.round((user.credits + amount) * 100) / 100.0
        user.transactions.add(0, Transaction(newId(), type, amount, iso(now()), description, rentalId))
    }

    companion object {
        fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            val dy = (lat2 - lat1) * 111_320.0
            val dx = (lng2 - lng1) * 111_320.0 * cos(Math.toRadians((lat1 + lat2) / 2))
            return sqrt(dx * dx + dy * dy)
        }
        fun iso(epochSeconds: Long): String = java.time.OffsetDateTime.ofInstant(java.time.Instant.ofEpochSecond(epochSeconds), java.time.ZoneOffset.UTC).toString()
    }
}
