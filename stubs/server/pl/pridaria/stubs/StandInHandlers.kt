// Stand-in for the app's backend (and Google Directions): one small handler per call, answering from StandInState.
package pl.pridaria.stubs

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/** The images the answers name are served by the stand-in itself ([image]). */
private val Call.img get() = "${baseUrl}img"
private val LANGUAGES = setOf("pl", "en", "de", "uk", "ru")
private val FRAMELOCK_TYPES = setOf("STANDARD_4_G", "ELECTRIC")

/** The app reads every amount in grosze (AmountFormatter); the state keeps them in zł. */
private fun grosze(zl: Double) = Math.round(zl * 100)

private fun num(value: Any?): Double? = when (value) {
    is Number -> value.toDouble()
    is String -> value.toDoubleOrNull()
    else -> null
}

// ---- JSON shapes -------------------------------------------------------------------------------

private fun geo(lat: Double, lng: Double) = mapOf("lat" to lat, "lng" to lng)

private fun bikeJson(b: Bike) = mapOf("number" to b.number.toString(), "bikeType" to b.type, "battery" to b.battery)

private fun Call.placeJson(s: Station): Map<String, Any?> {
    val here = state.bikes.filter { it.placeNumber == s.number && it.rentalId == null }
    return mapOf(
        "uid" to s.uid, "number" to s.number, "name" to s.name, "lat" to s.lat, "lng" to s.lng, "placeType" to s.placeType,
        "brandUid" to s.brandUid, "bikes" to here.map(::bikeJson), "bikesAvailableToRent" to here.count { it.bookingId == null },
        "bookedBikes" to here.count { it.bookingId != null }, "isPlaceNameHidden" to false,
    ) + placeModelJson(s.number, here)
}

/** The fields of the app's Place model (api/model/Place): id, dot image, counts, bicycles and their types. */
private fun Call.placeModelJson(id: Int, here: List<Bike>) = mapOf(
    "id" to id, "imgUrlPlaceDot" to "$img/dot.png", "availableBicyclesNum" to here.count { it.bookingId == null }, "reservedBicyclesNum" to here.count { it.bookingId != null },
    "bicycles" to here.map { bikeJson(it) + ("imgUrlRegularBg" to "$img/${it.type.lowercase()}.png") },
    "availableBicycles" to here.filter { it.bookingId == null }.groupBy { it.type }
        .map { (type, list) -> mapOf("name" to type, "count" to list.size, "imgUrlRegular" to "$img/${type.lowercase()}.png", "imgUrlRegularBg" to "$img/${type.lowercase()}.png") },
)

/** A bike left outside any station is a place of its own. */
private fun Call.freestandingJson(b: Bike) = mapOf(
    "uid" to "bike-${b.number}", "number" to b.number, "name" to "Rower ${b.number}", "lat" to b.lat, "lng" to b.lng,
    "placeType" to if (b.type == "ELECTRIC") "FREESTANDING_ELECTRIC_BIKE" else "FREESTANDING_BIKE", "brandUid" to b.brandUid,
    "bikes" to listOf(bikeJson(b)), "bikesAvailableToRent" to if (b.bookingId == null) 1 else 0,
    "bookedBikes" to if (b.bookingId == null) 0 else 1, "isPlaceNameHidden" to true,
) + placeModelJson(b.number, listOf(b))

private fun placeOf(s: Station?, lat: Double, lng: Double) = mapOf("lat" to lat, "lng" to lng, "name" to (s?.name ?: ""))

private fun Call.rentalJson(r: Rental) = mapOf(
    "rentalId" to r.id.toString(), "price" to grosze(r.price), "priceService" to 0,
    "startPlace" to placeOf(r.startPlace, r.startLat, r.startLng), "endPlace" to placeOf(r.endPlace, r.endLat, r.endLng),
    "calories" to (if (r.active) 0 else ((r.endTime - r.startTime) / 60 * 5).toInt()),
    "co2" to (if (r.active) 0 else ((r.endTime - r.startTime) / 60 * 20).toInt()),
    "startTime" to r.startTime, "endTime" to r.endTime, "bike" to mapOf("number" to r.bike.number.toString(), "bikeType" to r.bike.type),
    "transactions" to r.charges.map { mapOf("category" to it.first, "amount" to grosze(it.second)) },
    "usedFreeSeconds" to r.usedFreeSeconds, "routePoints" to r.route.map { geo(it.lat, it.lng) },
    "distance" to r.route.zipWithNext { a, b -> StandInState.distance(a.lat, a.lng, b.lat, b.lng) }.sum().toInt(),
    "imgUrlRegularBg" to "$img/${r.bike.type.lowercase()}.png",
)

private fun activeRentalJson(r: Rental) = mapOf(
    "rentalId" to r.id.toString(), "bikeNumber" to r.bike.number.toString(), "bikeType" to r.bike.type, "startTime" to r.startTime,
    "placeUid" to r.startPlace?.uid, "isFrameLock" to (r.bike.type in FRAMELOCK_TYPES), "isLocked" to !r.frameLockOpen, "isParked" to r.onBreak, "rentalFlow" to if (r.bike.type in FRAMELOCK_TYPES) "FRAMELOCK" else "ROTARY",
    "code" to r.code,
)

private fun bookingJson(b: Booking) = mapOf(
    "id" to b.id, "bikes" to b.bikes.groupBy { it.type }.map { (type, list) -> mapOf("model" to type, "number" to list.size) },
    "bookedUntil" to StandInState.iso(b.until), "location" to geo(b.place.lat, b.place.lng),
    "bikeNumber" to b.bikes.singleOrNull()?.number, "placeId" to b.place.number, "placeNumber" to b.place.number.toString(),
)

private fun brandConfigJson(b: Brand, base: String) = mapOf(
    "brandUid" to b.uid, "brandName" to b.name, "bokPhoneNumber" to b.phone, "bookingPrice" to grosze(b.bookingPrice),
    "maxBookedBikes" to b.maxBookedBikes, "minCredits" to grosze(b.minCredits), "maxSimultaneousSubscriptions" to b.maxSubscriptions,
    "mapFilters" to mapOf(
        "bikes" to listOf(
            mapOf("name" to "Rower miejski", "imgUrlRegularBg" to "${base}img/standard_4_g.png", "bikeTypes" to listOf("STANDARD_3_G", "STANDARD_4_G")),
            mapOf("name" to "Rower elektryczny", "imgUrlRegularBg" to "${base}img/electric.png", "bikeTypes" to listOf("ELECTRIC")),
        ),
        "bikesAtStations" to true, "bikesOutsideStations" to true,
    ),
    "mapLegend" to listOf(mapOf("title" to "Stacja", "description" to "Liczba rowerów do wypożyczenia", "imageUrl" to "${base}img/station.png")),
    "urlPricing" to "${base}pages/${b.uid}/pricing", "urlTerms" to "${base}pages/${b.uid}/terms", "urlPrivacy" to "${base}pages/${b.uid}/privacy",
    "urlHowItWorks" to "${base}pages/${b.uid}/how-it-works", "urlNews" to "${base}pages/${b.uid}/news",
    "walletButtonsVisibility" to mapOf("paymentCard" to true, "funds" to true, "subscription" to true, "voucher" to true),
    "isBookingEnabled" to true, "isRouteTrackingEnabled" to true, "isMarketingConsentsEnabled" to true,
)

private fun userJson(u: User) = mapOf(
    "id" to u.id, "mobile" to u.mobile, "email" to u.email, "loginkey" to u.loginKey, "language" to u.language, "brandUid" to u.brandUid,
)

/** Amounts in grosze, as the app's AmountFormatter reads them. */
private fun transactionJson(t: Transaction) = mapOf(
    "id" to t.id, "type" to t.type, "amount" to Math.round(t.amount * 100), "createdAt" to t.date, "description" to t.description, "rentalId" to t.rentalId?.toString(),
)

// ---- Login and account -------------------------------------------------------------------------

fun Call.login(): Any {
    val body = json()
    val user = state.userByMobile(body["mobile"]?.toString().orEmpty()) ?: throw Errors.unauthorized()
    val pin = num(body["pin"])?.toLong()
    if (user.pin == null || pin != user.pin) throw Errors.unauthorized()
    user.loginKey = java.util.UUID.randomUUID().toString().replace("-", "")
    BackendStandIn.log("login ${user.mobile} -> loginkey ${user.loginKey}")
    return userJson(user)
}

/** Sends a new 6-digit code by "SMS"; a number not known yet gets an account in the asking brand. */
fun Call.recoverPin(): Any {
    val mobile = json()["mobile"]?.toString().orEmpty().filter(Char::isDigit)
    if (mobile.length < 9) throw Errors.missingArgument("mobile")
    val user = state.userByMobile(mobile) ?: User("u-${state.newId()}", mobile, state.brand(request.getHeader("X-Client-Id") ?: json()["brandUid"]?.toString()).uid).also { state.users += it }
    if (user.pinRecoveries >= 3) throw Errors.pinRecoverLimit()
    user.pinRecoveries++
    user.pin = (100000..999999).random().toLong()
    state.sentSms += user.mobile to user.pin.toString()
    BackendStandIn.log("SMS to +${user.mobile}: code ${user.pin}")
    return emptyMap<String, Any>()
}

fun Call.register(): Any {
    val body = json()
    val mobile = body["mobile"]?.toString().orEmpty().filter(Char::isDigit)
    if (mobile.length < 9) throw Errors.missingArgument("mobile")
    if (state.userByMobile(mobile) != null) throw NbplFailure("nbpl-105", 409, "Mobile already exists")
    state.users += User("u-${state.newId()}", mobile, state.brand(path("serviceUid")).uid).apply { email = body["email"]?.toString().orEmpty() }
    return emptyMap<String, Any>()
}

fun Call.loginKeyCheck(): Any {
    val u = user
    // The app reads wallet amounts in grosze (AmountFormatter).
    return mapOf("isActive" to u.isActive, "credits" to Math.round(u.credits * 100), "freeSeconds" to u.freeSeconds, "hasPaymentCard" to u.hasPaymentCard)
}

fun Call.logout(): Any {
    user.loginKey = null
    return emptyMap<String, Any>()
}

fun Call.updateUser(): Any {
    val u = user
    json()["language"]?.let { if (it !in LANGUAGES) throw Errors.missingArgument("language"); u.language = it.toString() }
    return emptyMap<String, Any>()
}

fun Call.agreements(): Any {
    val u = user
    val wanted = queries("agreementTypes")
    return u.agreements.filterKeys { wanted.isEmpty() || it in wanted }.map { (id, ok) -> mapOf("id" to id, "isAccepted" to ok) }
}

fun Call.updateAgreements(): Any {
    val u = user
    val body = json()
    val accept = (body["agreementsToAccept"] as? List<*>).orEmpty().map { it.toString() }
    val revoke = (body["agreementsToRevoke"] as? List<*>).orEmpty().map { it.toString() }
    val known = u.agreements.keys + state.brands.map { "roaming_${it.uid}" }
    if ((accept + revoke).any { it !in known }) throw Errors.invalidAgreement()
    accept.forEach { u.agreements[it] = true }
    revoke.forEach { u.agreements[it] = false }
    return emptyMap<String, Any>()
}

fun Call.closeToken(): Any {
    val u = user
    if (u.closeFinished) throw Errors.closeAccountFinished()
    if (u.closeToken == null) {
        u.closeToken = java.util.UUID.randomUUID().toString()
        u.closeTokenCreatedAt = StandInState.iso(state.now())
    }
    return mapOf("token" to u.closeToken, "nbdeUserId" to u.id.filter(Char::isDigit).toInt(), "isProcessFinished" to false, "createdAt" to u.closeTokenCreatedAt)
}

/** The close-account web page the app opens with the token. */
fun Call.finishClose(): Any {
    val u = state.users.firstOrNull { it.closeToken != null && it.closeToken == query("token") } ?: throw Errors.dataNotFound()
    u.closeFinished = true
    u.loginKey = null
    return Html("<html><body>Konto zamknięte.</body></html>")
}

fun Call.resendVerification(): Any {
    val u = user
    BackendStandIn.log("verification mail to ${u.email}")
    return emptyMap<String, Any>()
}

fun Call.registerDevice(): Any {
    val u = user
    val body = json()
    u.deviceToken = body["deviceToken"]?.toString() ?: throw Errors.missingArgument("deviceToken")
    u.deviceType = body["deviceType"]?.toString()
    return emptyMap<String, Any>()
}

fun Call.userHistory(): Any {
    val u = user
    val size = query("size")?.toBigDecimalOrNull()?.toInt() ?: 10
    val mine = state.rentals.filter { it.userId == u.id && !it.active }.reversed()
    return mapOf(
        "user" to mapOf("active" to u.isActive, "credits" to u.credits, "currency" to "PLN"),
        "rentals" to mine.take(size).map { rentalJson(it) },
        "payments" to u.transactions.filter { it.type == "PAYMENT" && it.amount > 0 }.take(size).map { mapOf("amount" to it.amount, "date" to it.date, "description" to it.description) },
        "transactions" to u.transactions.take(size).map { mapOf("amount" to it.amount, "date" to it.date, "description" to it.description) },
        "vouchers" to u.usedVouchers.map { (code, date) -> mapOf("code" to code, "amount" to state.vouchers[code], "date" to date) },
        "elementsCount" to mine.size,
    )
}

fun Call.userDetails(): Any {
    val u = user
    return mapOf(
        "user" to mapOf(
            "phone" to u.mobile, "email" to u.email, "firstName" to u.firstName, "lastName" to u.lastName, "pesel" to u.pesel,
            "address" to u.address, "city" to u.city, "zipCode" to u.zip, "country" to u.country, "credits" to "%.2f".format(java.util.Locale.ROOT, u.credits),
        ),
    )
}

fun Call.updateUserProxy(): Any {
    val u = user
    query("pesel")?.let { if (!Regex("\\d{11}").matches(it)) throw Errors.peselNotValid(); u.pesel = it }
    query("forename")?.let { u.firstName = it }
    query("name")?.let { u.lastName = it }
    query("email")?.let { if (!it.contains('@')) throw Errors.missingArgument("email"); u.email = it }
    query("address")?.let { u.address = it }
    query("city")?.let { u.city = it }
    query("zip")?.let { u.zip = it }
    query("country")?.let { u.country = it }
    return emptyMap<String, Any>()
}

// ---- Config and map ----------------------------------------------------------------------------

fun Call.remoteConfig(): Any {
    val wanted = query("brandsUids")?.split(',')?.filter { it.isNotBlank() }
    return mapOf(
        "app" to mapOf("brandsList" to state.brands.map { mapOf("brandUid" to it.uid, "brandName" to it.name, "isRegistrationAllowed" to true, "isActive" to true) }),
        "brands" to state.brands.filter { wanted == null || it.uid in wanted }.map { brandConfigJson(it, baseUrl) },
    )
}

fun Call.serviceConfig(): Any {
    val b = state.brand(path("serviceUid"))
    return mapOf(
        "brand" to mapOf(
            "bokPhoneNumber" to b.phone, "bookingPrice" to grosze(b.bookingPrice), "maxBookedBikes" to b.maxBookedBikes, "minCredits" to grosze(b.minCredits),
            "ads" to state.ads.filter { it.brandUid == b.uid }.map { mapOf("href" to it.href, "textTitle" to it.title, "textButton" to it.button, "imageUrl" to it.imageUrl) },
        ),
    )
}

fun Call.cities(): Any = state.stations.groupBy { it.brandUid to it.city }.map { (key, list) ->
    val lat = list.map { it.lat }
    val lng = list.map { it.lng }
    mapOf(
        "name" to key.second, "brand" to key.first, "iconUrl" to "$img/city.png", "lat" to lat.average(), "lng" to lng.average(), "zoom" to 13,
        "bounds" to mapOf("southWest" to geo(lat.min() - 0.05, lng.min() - 0.08), "northEast" to geo(lat.max() + 0.05, lng.max() + 0.08)),
    )
}

fun Call.locations(): Any {
    val wanted = queries("brandsUids").flatMap { it.split(',') }.filter { it.isNotBlank() }
    state.activeBookings()
    return state.brands.filter { wanted.isEmpty() || it.uid in wanted }.map { brand ->
        val loose = state.bikes.filter { it.brandUid == brand.uid && it.placeNumber == null && it.rentalId == null }
        val cities = state.stations.filter { it.brandUid == brand.uid }.groupBy { it.city }.map { (city, list) ->
            mapOf(
                "name" to city, "geoCoords" to geo(list.map { it.lat }.average(), list.map { it.lng }.average()),
                "places" to list.map { placeJson(it) } + loose.filter { state.nearestStation(it.lat, it.lng, 20_000.0, brand.uid)?.city == city }.map { freestandingJson(it) }, "landMarks" to emptyList<Any>(),
            )
        }
        val first = state.stations.first { it.brandUid == brand.uid }
        mapOf("domain" to brand.uid, "isMainDomain" to (brand.uid == state.brands.first().uid), "geoCoords" to geo(first.lat, first.lng), "name" to brand.name, "zoom" to 13, "cities" to cities)
    }
}

private fun StandInState.flexzoneFeatures(brandUid: String) = stations.filter { it.brandUid == brandUid }.map { s ->
    val d = 0.004
    mapOf(
        "geometry" to mapOf("coordinates" to listOf(listOf(listOf(s.lng - d, s.lat - d), listOf(s.lng + d, s.lat - d), listOf(s.lng + d, s.lat + d), listOf(s.lng - d, s.lat + d), listOf(s.lng - d, s.lat - d)))),
        "properties" to mapOf("color" to "#2E7D32", "fill" to "#332E7D32", "flexzoneId" to s.number),
    )
}

/** Every image the answers name (`img/<name>.png`): a plain square PNG, one colour per name. */
fun Call.image(): Any {
    val square = BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)
    square.setRGB(0, 0, 32, 32, IntArray(32 * 32) { path("name").hashCode() and 0xFFFFFF }, 0, 32)
    return Png(ByteArrayOutputStream().also { ImageIO.write(square, "png", it) }.toByteArray())
}

fun Call.flexzones(): Any {
    val wanted = queries("brandsUids")
    return state.brands.filter { wanted.isEmpty() || it.uid in wanted }.map { mapOf("brandUid" to it.uid, "geojson" to mapOf("features" to state.flexzoneFeatures(it.uid))) }
}

fun Call.serviceFlexzones(): Any = state.flexzoneFeatures(state.brand(path("serviceUid")).uid)

fun Call.placeDetails(): Any {
    val station = state.station(pathInt("number"))
    if (station != null) return placeJson(station)
    val bike = state.bike(pathInt("number"))?.takeIf { it.placeNumber == null && it.rentalId == null } ?: throw Errors.placeNotFound()
    return freestandingJson(bike)
}

/** A walking route along the street grid: north-south first, then east-west, in steps of at most 150 m. */
fun Call.walkingRoute(): Any {
    // Origin and destination must each be a plain "lat,lng" pair here, and no API key is read.
    // Google Directions also accepts addresses and place IDs, and without a valid key it answers
    // REQUEST_DENIED.
    fun point(name: String) = query(name)?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 } ?: throw Errors.missingArgument(name)
    val (lat1, lng1) = point("origin")
    val (lat2, lng2) = point("destination")
    // The route always bends once, at the corner (lat2, lng1), whatever streets lie between the
    // points. Google routes along mapped ways and can return several routes or none.
    val corners = listOf(lat1 to lng1, lat2 to lng1, lat2 to lng2)
    val points = mutableListOf(corners.first())
    corners.zipWithNext().forEach { (a, b) ->
        val n = max(1, ceil(StandInState.distance(a.first, a.second, b.first, b.second) / 150).toInt())
        (1..n).forEach { i -> points += (a.first + (b.first - a.first) * i / n) to (a.second + (b.second - a.second) * i / n) }
    }
    // Steps here are cut at fixed lengths of at most 150 m, and each step carries only
    // start_location and end_location. Google makes one step per manoeuvre and also gives each
    // step distance, duration, polyline, html_instructions and travel_mode.
    val steps = points.distinct().zipWithNext().map { (a, b) -> mapOf("start_location" to geo(a.first, a.second), "end_location" to geo(b.first, b.second)) }
    // Status is always "OK" in this stub. Google can also answer ZERO_RESULTS, NOT_FOUND or
    // INVALID_REQUEST, and adds route-level fields such as overview_polyline, bounds and
    // geocoded_waypoints.
    return mapOf("routes" to listOf(mapOf("legs" to listOf(mapOf("steps" to steps)))), "status" to "OK")
}

// ---- Bikes and rentals -------------------------------------------------------------------------

fun Call.bikeDetails(): Any {
    val u = user
    val b = state.bike(pathInt("bikeNumber")) ?: throw Errors.bikeNotFound()
    val brand = state.brand(b.brandUid)
    val station = state.station(b.placeNumber)
    val booking = state.activeBookings().firstOrNull { it.id == b.bookingId }
    return mapOf(
        "number" to b.number.toString(), "bikeType" to b.type, "placeName" to (station?.name ?: ""), "placeId" to (station?.number ?: b.number),
        "pricing" to listOf(listOf("0-${brand.freeSeconds / 60} min", "0,00 zł"), listOf("każde rozpoczęte 30 min", "%.2f zł".format(brand.pricePerHalfHour))),
        "battery" to b.battery, "isAtStation" to (station != null), "isBooked" to (booking != null), "isBookedByMe" to (booking?.userId == u.id),
        "location" to geo(b.lat, b.lng), "imgUrlProfile" to "$img/${b.type.lowercase()}_profile.png", "imgUrlRegularBg" to "$img/${b.type.lowercase()}.png",
    )
}

fun Call.bikesAttributes(): Any {
    user
    val numbers = (json()["bikeNumbers"] as? List<*>).orEmpty().mapNotNull { it.toString().toBigDecimalOrNull()?.toInt() }
    return mapOf("bikes" to numbers.mapNotNull { state.bike(it) }.map(::bikeJson))
}

/** The checks of a rent, in the order the app tells them apart. Returns the bike. */
private fun Call.checkRentable(u: User, latitude: Double?, longitude: Double?): Bike {
    val b = state.bike(pathInt("bikeNumber")) ?: throw Errors.bikeNotFound()
    if (!u.isActive) throw Errors.userNotActive()
    val booking = state.activeBookings().firstOrNull { it.id == b.bookingId }
    if (b.rentalId != null || (booking != null && booking.userId != u.id) || (b.battery != null && b.battery < 15)) throw Errors.bikeNotAvailable()
    if (latitude != null && longitude != null && StandInState.distance(latitude, longitude, b.lat, b.lng) > 300) throw Errors.placeNotNearby()
    if (u.credits < state.brand(b.brandUid).minCredits) throw Errors.userHasLowCredits()
    return b
}

fun Call.rentability(): Any {
    val u = user
    val body = json()
    val b = checkRentable(u, num(body["latitude"]), num(body["longitude"]))
    val foreign = b.brandUid != u.brandUid && u.agreements["roaming_${b.brandUid}"] != true
    return mapOf(
        "stationName" to (state.station(b.placeNumber)?.name ?: ""), "bikeState" to if (foreign) "ok_but_foreign" else "ok", "bikeType" to b.type,
        "roaming" to if (foreign) mapOf(
            "agreementUrl" to "${baseUrl}pages/${b.brandUid}/terms", "privacyPolicyUrl" to "${baseUrl}pages/${b.brandUid}/privacy",
            "agreementsToAccept" to listOf("roaming_${b.brandUid}"),
        ) else null,
    )
}

fun Call.rent(): Any {
    val u = user
    if (state.rentals.count { it.userId == u.id && it.active } >= 3) throw Errors.tooManyBikesRented()
    val b = checkRentable(u, null, null)
    val booking = state.activeBookings(u.id).firstOrNull { it.id == b.bookingId }
    val rental = Rental(state.newId(), u.id, b, state.station(b.placeNumber), b.lat, b.lng, state.now())
    state.rentals += rental
    b.rentalId = rental.id
    b.bookingId = null
    b.placeNumber = null
    // The rest of a booking at this place goes back to the station once one of its bikes is taken.
    booking?.let { bk -> bk.cancelled = true; bk.bikes.forEach { if (it.bookingId == bk.id) it.bookingId = null } }
    BackendStandIn.log("rental ${rental.id}: ${u.mobile} took bike ${b.number}")
    return activeRentalJson(rental)
}

private fun Call.ownRental(): Rental {
    val u = user
    return state.rentals.firstOrNull { it.id.toString() == path("rentalId") && it.userId == u.id } ?: throw Errors.rentalNotFound()
}

fun Call.activeRentals(): Any {
    val u = user
    val recent = state.rentals.filter { it.userId == u.id && !it.active && state.now() - it.endTime < 15 * 60 }
    return mapOf(
        "activeRentals" to state.rentals.filter { it.userId == u.id && it.active }.map(::activeRentalJson),
        "recentlyFinished" to recent.map { rentalJson(it) },
        "bookings" to state.activeBookings(u.id).map(::bookingJson),
    )
}

/** Without `end` (or end=false) the break starts and the lock closes; end=true ends it and opens the lock. */
fun Call.rentalBreak(): Any {
    val r = ownRental().takeIf { it.active } ?: throw Errors.rentalNotFound()
    if (query("end") == "true") {
        if (!r.onBreak) throw Errors.breakNotOpened()
        r.onBreak = false
        r.frameLockOpen = true
    } else {
        if (r.onBreak) throw Errors.breakAlreadyOpened()
        r.onBreak = true
        r.frameLockOpen = false
    }
    return rentalJson(r)
}

fun Call.openFrameLock(): Any {
    val r = ownRental().takeIf { it.active } ?: throw Errors.rentalNotFound()
    if (r.bike.type !in FRAMELOCK_TYPES) throw Errors.noReturnViaFramelock()
    if (r.frameLockOpen) throw Errors.frameLockProbablyOpen()
    r.frameLockOpen = true
    r.onBreak = false
    return emptyMap<String, Any>()
}

fun Call.rentalDetails(): Any = rentalJson(ownRental())

fun Call.rentalsHistory(): Any {
    val u = user
    val size = query("size")?.toIntOrNull()?.takeIf { it > 0 } ?: 30
    val page = query("page")?.toIntOrNull()?.takeIf { it > 0 } ?: 1
    val done = state.rentals.filter { it.userId == u.id && !it.active }.sortedByDescending { it.endTime }
    return mapOf("rentals" to done.drop((page - 1) * size).take(size).map { rentalJson(it) }, "page" to page, "size" to size, "total" to done.size)
}

fun Call.checkLockReturn(): Any {
    val body = json()
    val lat = num(body["lat"]) ?: throw Errors.missingArgument("lat")
    val lng = num(body["lng"]) ?: throw Errors.missingArgument("lng")
    val s = state.nearestStation(lat, lng, 100.0) ?: throw Errors.stationIsNotNearby()
    state.lastLockCheck = Triple(lat, lng, state.now())
    return mapOf("place" to mapOf("number" to s.number, "name" to s.name, "uid" to s.uid))
}

/** A 4G bike's own lock ends the rental where the app last checked the return, else where the bike was taken. */
fun Call.return4g(): Any {
    val u = user
    val r = state.rentals.firstOrNull { it.id.toString() == query("rental") && it.userId == u.id && it.active } ?: throw Errors.rentalNotFound()
    if (r.bike.type !in FRAMELOCK_TYPES) throw Errors.noReturnViaFramelock()
    val check = state.lastLockCheck?.takeIf { state.now() - it.third < 300 }
    val lat = check?.first ?: r.startLat
    val lng = check?.second ?: r.startLng
    val s = state.nearestStation(lat, lng, 50.0, r.bike.brandUid)
    state.finish(r, s, lat, lng)
    return rentalJson(r)
}

fun Call.dock(): Any = rentalJson(state.endRental(pathInt("bikeNumber"), pathInt("number")))

fun StandInState.endRental(bikeNumber: Int, stationNumber: Int): Rental {
    val r = rentals.firstOrNull { it.bike.number == bikeNumber && it.active } ?: throw Errors.rentalNotFound()
    val s = station(stationNumber) ?: throw Errors.placeNotFound()
    finish(r, s, s.lat, s.lng)
    return r
}

/** Ends a rental: free time first (the brand's per ride, then the user's own), then each started half hour. */
fun StandInState.finish(r: Rental, s: Station?, lat: Double, lng: Double) {
    val u = users.first { it.id == r.userId }
    val brand = brand(r.bike.brandUid)
    r.endTime = max(now(), r.startTime + 1)
    r.endPlace = s
    r.endLat = lat
    r.endLng = lng
    r.route += RoutePoint(lat, lng)
    r.onBreak = false
    val seconds = (r.endTime - r.startTime).toInt()
    r.usedFreeSeconds = min(seconds, brand.freeSeconds + u.freeSeconds)
    u.freeSeconds -= max(0, r.usedFreeSeconds - brand.freeSeconds)
    r.charges += "BASE_PRICE" to ceil((seconds - r.usedFreeSeconds) / 1800.0) * brand.pricePerHalfHour
    if (s == null) r.charges += "FREESTANDING_RETURN" to brand.freestandingFee
    r.price = r.charges.sumOf { it.second }
    if (r.price > 0) charge(u, "RENTAL", -r.price, "Wypożyczenie ${r.id}", r.id)
    r.bike.rentalId = null
    r.bike.placeNumber = s?.number
    r.bike.lat = lat
    r.bike.lng = lng
    BackendStandIn.log("rental ${r.id} ended at ${s?.name ?: "$lat,$lng"}, price ${r.price}")
}

// ---- Bookings ----------------------------------------------------------------------------------

fun Call.beginBooking(): Any {
    val u = user
    val body = json()
    val place = state.place(num(body["placeId"])?.toInt()) ?: throw Errors.placeNotFound()
    val brand = state.brand(place.brandUid)
    val wanted = (body["bikeTypes"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().map { it["model"].toString() to (num(it["number"])?.toInt() ?: 0) }
    val count = wanted.sumOf { it.second }
    if (count <= 0) throw Errors.missingArgument("bikeTypes")
    val alreadyBooked = state.activeBookings(u.id).sumOf { it.bikes.size }
    if (alreadyBooked + count > brand.maxBookedBikes) throw Errors.bookingLimit()
    if (u.credits < brand.bookingPrice * count) throw Errors.userHasLowCredits()
    val free = state.freeBikesAt(place)
    val chosen = wanted.flatMap { (model, n) -> free.filter { it.type == model }.take(n).also { if (it.size < n) throw Errors.notEnoughBikes() } }
    val booking = Booking(state.newId(), u.id, place, chosen, state.now() + 15 * 60)
    chosen.forEach { it.bookingId = booking.id }
    state.bookings += booking
    state.charge(u, "PAYMENT", -brand.bookingPrice * count, "Rezerwacja ${booking.id}")
    return mapOf("id" to booking.id, "bookedUntil" to StandInState.iso(booking.until), "price" to grosze(brand.bookingPrice * count)) + bookingJson(booking)
}

fun Call.listBookings(): Any = state.activeBookings(user.id).map(::bookingJson)

fun Call.cancelBooking(): Any {
    val u = user
    val id = num(json()["id"])?.toInt()
    val booking = state.bookings.firstOrNull { it.id == id && it.userId == u.id && !it.cancelled } ?: throw Errors.dataNotFound()
    if (booking.until <= state.now()) throw Errors.bookingTimeExpired()
    booking.cancelled = true
    booking.bikes.forEach { if (it.bookingId == booking.id) it.bookingId = null }
    return emptyMap<String, Any>()
}

// ---- Wallet ------------------------------------------------------------------------------------

fun Call.transactions(): Any {
    val u = user
    val size = query("size")?.toIntOrNull()?.takeIf { it > 0 } ?: u.transactions.size
    val page = query("page")?.toIntOrNull()?.takeIf { it > 0 } ?: 1
    return mapOf("items" to u.transactions.drop((page - 1) * size).take(size).map(::transactionJson), "page" to page, "size" to size, "total" to u.transactions.size)
}

fun Call.paymentForm(): Any {
    val key = user.loginKey
    return mapOf(
        "paymentform" to mapOf(
            "nodeValue" to "<form method=\"post\" action=\"${baseUrl}pay/topup?loginkey=$key\"><input name=\"amount\" value=\"20\"/><button>Zapłać</button></form>",
        ),
    )
}

fun Call.paymentLinks(): Any {
    val key = user.loginKey
    return mapOf(
        "paymentlinks" to listOf(
            mapOf("link_url" to "${baseUrl}pay/card?loginkey=$key", "payment" to "ty"),
            mapOf("link_url" to "${baseUrl}pay/topup?loginkey=$key&amount=20", "payment" to "blik"),
        ),
    )
}

/** The payment pages: "topup" adds the amount to the wallet, "card" saves a payment card. */
fun Call.pay(): Any {
    val u = user
    when (path("kind")) {
        "topup" -> {
            val form = bodyText.split('&').associate { it.substringBefore('=') to it.substringAfter('=', "") }
            val amount = (query("amount") ?: form["amount"])?.toDoubleOrNull()?.takeIf { it > 0 } ?: throw Errors.missingArgument("amount")
            state.charge(u, "PAYMENT", amount, "Doładowanie")
        }
        "card" -> u.hasPaymentCard = true
        else -> throw Errors.dataNotFound()
    }
    return Html("<html><body>Płatność przyjęta. Saldo: ${u.credits} zł</body></html>")
}

fun Call.voucher(): Any {
    val u = user
    val code = query("code").orEmpty().trim().uppercase()
    val value = state.vouchers[code] ?: throw Errors.invalidVoucher()
    if (code in u.usedVouchers) throw Errors.voucherAlreadyUsed()
    u.usedVouchers[code] = StandInState.iso(state.now())
    state.charge(u, "VOUCHER", value, "Voucher $code")
    return mapOf("amount" to "%.2f".format(java.util.Locale.ROOT, value), "message" to "Voucher $code: +%.2f zł".format(value))
}

private val SUBSCRIPTION_PLANS = mapOf("MONTH" to (49.0 to 30), "WEEK" to (19.0 to 7))

fun Call.subscriptions(): Any {
    val u = user
    return mapOf(
        "available" to SUBSCRIPTION_PLANS.map { (name, p) -> mapOf("name" to name, "price" to p.first, "days" to p.second) },
        "active" to u.subscriptions.filter { it.validUntil > state.now() }.map(::subscriptionJson),
    )
}

private fun subscriptionJson(s: Subscription) = mapOf("id" to s.id, "name" to s.name, "price" to s.price, "validUntil" to StandInState.iso(s.validUntil))

/** A plan adds an hour of free riding for each day of its length; the brand limits how many run at once. */
fun Call.buySubscription(): Any {
    val u = user
    val name = json()["name"]?.toString()
    val plan = SUBSCRIPTION_PLANS[name] ?: throw Errors.missingArgument("name")
    if (u.subscriptions.count { it.validUntil > state.now() } >= state.brand(u.brandUid).maxSubscriptions) throw Errors.notAuthorizedForAction()
    if (u.credits < plan.first) throw Errors.userHasLowCredits()
    state.charge(u, "PAYMENT", -plan.first, "Abonament $name")
    u.freeSeconds += plan.second * 3600
    val sub = Subscription(state.newId(), name!!, plan.first, plan.second * 3600, state.now() + plan.second * 86400L)
    u.subscriptions += sub
    return subscriptionJson(sub)
}

// ---- Reports, Warsaw card, ads -----------------------------------------------------------------

fun Call.problems(): Any {
    user
    // The app names the category as ProblemCategory's wire value ("BIKE") or in lower case ("station").
    val defs = state.problems.filter { it.scope.equals(path("category"), ignoreCase = true) }
    return mapOf("problems" to defs.groupBy { it.category }.map { (cat, list) -> mapOf("category" to cat, "subcategories" to list.map { mapOf("name" to it.name, "uid" to it.id.toString()) }) })
}

private fun StandInState.checkProblemIds(ids: List<String>) {
    if (ids.isEmpty() || ids.any { id -> problems.none { it.id.toString() == id } }) throw Errors.missingArgument("problems")
}

fun Call.reportProblem(): Any {
    val u = user
    val body = json()
    val ids = (body["problems"] as? List<*>).orEmpty().map { num(it)?.toInt()?.toString() ?: it.toString() }
    state.checkProblemIds(ids)
    state.reports += Report(u.id, "problem", mapOf("problems" to ids.joinToString(","), "number" to (num(body["number"])?.toInt() ?: body["number"]).toString(), "message" to body["message"]?.toString().orEmpty()), 0)
    return emptyMap<String, Any>()
}

fun Call.reportProblemWithPhoto(): Any {
    val u = user
    val parts = parts()
    val ids = parts["problemIds"]?.text.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
    state.checkProblemIds(ids)
    val photo = parts.values.firstOrNull { it.fileName != null }
    state.reports += Report(u.id, "problemWithPhoto", parts.filterValues { it.fileName == null }.mapValues { it.value.text }, photo?.bytes?.size ?: 0)
    return emptyMap<String, Any>()
}

fun Call.reportLostBike(): Any {
    val u = user
    val parts = parts()
    val number = parts["bikeNumber"]?.text?.trim()?.toIntOrNull() ?: throw Errors.missingArgument("bikeNumber")
    state.bike(number) ?: throw Errors.bikeNotFound()
    val photo = parts.values.firstOrNull { it.fileName != null }
    state.reports += Report(u.id, "lostBike", parts.filterValues { it.fileName == null }.mapValues { it.value.text }, photo?.bytes?.size ?: 0)
    return emptyMap<String, Any>()
}

private fun cardJson(card: Pair<String, String>) = mapOf("cardNumber" to card.first, "cardType" to card.second)

fun Call.warsawCard(): Any = cardJson(user.warsawCard ?: throw Errors.dataNotFound())

fun Call.addWarsawCard(): Any {
    val u = user
    val body = json()
    val number = body["cardNumber"]?.toString()?.takeIf { Regex("\\d{6,20}").matches(it) } ?: throw Errors.missingArgument("cardNumber")
    val type = body["cardType"]?.toString()?.takeIf { it == "C" || it == "P" } ?: throw Errors.missingArgument("cardType")
    u.warsawCard = number to type
    return cardJson(number to type)
}

fun Call.deleteWarsawCard(): Any {
    val u = user
    val card = u.warsawCard ?: throw Errors.dataNotFound()
    u.warsawCard = null
    return cardJson(card)
}

fun Call.ad(): Any {
    val u = user
    val ad = state.ads.firstOrNull { it.location == query("adLocation") && it.brandUid == u.brandUid } ?: return mapOf("ad" to null)
    val bike = query("bikeNumber")?.let { "?bike=$it" }.orEmpty()
    return mapOf("ad" to mapOf("href" to ad.href + bike, "textTitle" to ad.title, "textButton" to ad.button, "imageUrl" to ad.imageUrl, "iconUrl" to null))
}
