package pl.pridaria.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Backend error codes (wire value "nbpl-NNN"). Read by the app: 102 no user for the loginkey (forces
 * a logout), 202 bike not available, 301 account inactive, 426 close-account process already
 * finished, 427 not enough bikes, 428 booking time expired, 512 invalid agreement. The others are
 * the ones the backend stand-in sends: 100 missing or wrong argument, 101 unauthorized or wrong pin,
 * 103 pin recover limit, 104 PESEL not valid, 105 mobile already exists, 201 bike not found,
 * 203 too many bikes rented, 204 rental not found, 205/206 break already opened / not opened,
 * 207 place not found, 208 frame lock probably open, 209 no return via frame lock, 210 place not
 * nearby, 211 station not nearby, 212 not authorized for action, 302 low credits, 404 data not
 * found, 601 invalid voucher, 602 voucher already used.
 */
@JsonClass(generateAdapter = false)
enum class NbplErrorCode(val value: String) {
    @Json(name = "nbpl-100")
    _100("nbpl-100"),
    @Json(name = "nbpl-101")
    _101("nbpl-101"),
    @Json(name = "nbpl-102")
    _102("nbpl-102"),
    @Json(name = "nbpl-103")
    _103("nbpl-103"),
    @Json(name = "nbpl-104")
    _104("nbpl-104"),
    @Json(name = "nbpl-105")
    _105("nbpl-105"),
    @Json(name = "nbpl-201")
    _201("nbpl-201"),
    @Json(name = "nbpl-202")
    _202("nbpl-202"),
    @Json(name = "nbpl-203")
    _203("nbpl-203"),
    @Json(name = "nbpl-204")
    _204("nbpl-204"),
    @Json(name = "nbpl-205")
    _205("nbpl-205"),
    @Json(name = "nbpl-206")
    _206("nbpl-206"),
    @Json(name = "nbpl-207")
    _207("nbpl-207"),
    @Json(name = "nbpl-208")
    _208("nbpl-208"),
    @Json(name = "nbpl-209")
    _209("nbpl-209"),
    @Json(name = "nbpl-210")
    _210("nbpl-210"),
    @Json(name = "nbpl-211")
    _211("nbpl-211"),
    @Json(name = "nbpl-212")
    _212("nbpl-212"),
    @Json(name = "nbpl-301")
    _301("nbpl-301"),
    @Json(name = "nbpl-302")
    _302("nbpl-302"),
    @Json(name = "nbpl-404")
    _404("nbpl-404"),
    @Json(name = "nbpl-426")
    _426("nbpl-426"),
    @Json(name = "nbpl-427")
    _427("nbpl-427"),
    @Json(name = "nbpl-428")
    _428("nbpl-428"),
    @Json(name = "nbpl-512")
    _512("nbpl-512"),
    @Json(name = "nbpl-601")
    _601("nbpl-601"),
    @Json(name = "nbpl-602")
    _602("nbpl-602");

    /**
     * Retrofit writes an enum query or path value with toString, so this sends the wire value.
     */
    override fun toString(): String = value
}
