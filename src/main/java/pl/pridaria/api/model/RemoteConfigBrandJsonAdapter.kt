/*
 * Converts the RemoteConfigBrand model to and from a JSON object through Moshi. Each property goes
 * through an adapter that is obtained from the Moshi instance once, at construction, and reused on
 * every call. Reading matches each key against a fixed name table and keeps the values in locals.
 * It rejects a JSON null for a required property at once, and after the object closes it rejects
 * any required property that never appeared. A bit mask records which of the three boolean flags
 * were present. When all three were present, the model's constructor is called directly; otherwise
 * a default-arguments constructor, found by reflection, fills the gaps. Writing emits all eighteen
 * keys in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor
import java.math.BigDecimal

class RemoteConfigBrandJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteConfigBrand>() {
    /**
     * A name's position in this table is the index selectName returns, so the order must match the
     * when branches in fromJson: index 0 is brandUid and indexes 15 to 17 are the three flags.
     * Inserting or reordering a name shifts every later branch.
     */
    private val options: Options = Options.of(
        "brandUid", "brandName", "bokPhoneNumber", "bookingPrice", "maxBookedBikes", "minCredits",
        "maxSimultaneousSubscriptions", "mapFilters", "mapLegend", "urlPricing", "urlTerms",
        "urlPrivacy", "urlHowItWorks", "urlNews", "walletButtonsVisibility", "isBookingEnabled",
        "isRouteTrackingEnabled", "isMarketingConsentsEnabled"
    )

    /**
     * One String adapter serves all eight string properties, and the trailing name is only the
     * field name passed to Moshi for this lookup. A JSON null read through it comes back as null,
     * which fromJson turns into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "brandUid"
    )

    /**
     * Shared by the four BigDecimal properties, none of which is checked for null, so an explicit
     * JSON null and an absent key both leave the value null.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(), "bookingPrice"
    )

    /**
     * Decodes the nested filters object with whatever adapter Moshi supplies for
     * RemoteConfigBrandMapFilters; fromJson treats a null result as an error.
     */
    private val remoteConfigBrandMapFiltersAdapter: JsonAdapter<RemoteConfigBrandMapFilters> = moshi.adapter(
        RemoteConfigBrandMapFilters::class.java,
        emptySet(), "mapFilters"
    )

    /**
     * Built from the parameterized List<BrandConfigRemoteMapLegend> type so that Moshi can resolve
     * the element adapter; a plain List class would lose the element type.
     */
    private val listOfBrandConfigRemoteMapLegendAdapter: JsonAdapter<List<BrandConfigRemoteMapLegend>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            BrandConfigRemoteMapLegend::class.java
        ),
        emptySet(), "mapLegend"
    )

    private val remoteConfigBrandWalletButtonsVisibilityAdapter: JsonAdapter<RemoteConfigBrandWalletButtonsVisibility> = moshi.adapter(
        RemoteConfigBrandWalletButtonsVisibility::class.java,
        emptySet(), "walletButtonsVisibility"
    )

    /**
     * Uses the boxed Boolean class so that null can be produced. It is shared by the three flags,
     * which are the only properties tracked in the mask.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isBookingEnabled"
    )


    /**
     * Caches the synthetic default-arguments constructor after its first reflective lookup.
     * Volatile makes a stored reference visible to other threads; two threads racing on the first
     * call may each look it up and store an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<RemoteConfigBrand>? = null

    /**
     * Reads one JSON object and builds a RemoteConfigBrand. A required property fails at once on
     * an explicit null, but its absence is only detected after endObject. A repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): RemoteConfigBrand {
        var brandUid: String? = null
        var brandName: String? = null
        var bokPhoneNumber: String? = null
        var bookingPrice: BigDecimal? = null
        var maxBookedBikes: BigDecimal? = null
        var minCredits: BigDecimal? = null
        var maxSimultaneousSubscriptions: BigDecimal? = null
        var mapFilters: RemoteConfigBrandMapFilters? = null
        var mapLegend: List<BrandConfigRemoteMapLegend>? = null
        var urlPricing: String? = null
        var urlTerms: String? = null
        var urlPrivacy: String? = null
        var urlHowItWorks: String? = null
        var urlNews: String? = null
        var walletButtonsVisibility: RemoteConfigBrandWalletButtonsVisibility? = null
        var isBookingEnabled: Boolean? = null
        var isRouteTrackingEnabled: Boolean? = null
        var isMarketingConsentsEnabled: Boolean? = null
        // All bits set means every constructor parameter would take its default. Only bits 15, 16
        // and 17 are ever cleared, one per boolean flag, matching those flags' parameter positions
        // in the constructor.
        var mask = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch stores its value and evaluates to the mask to keep, so this when both
            // dispatches on the key and updates the mask.
            mask = when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its whole value, so extra fields
                    // are ignored instead of causing a failure.
                    reader.skipName()
                    reader.skipValue()
                    mask
                }
                0 -> {
                    // A JSON null here throws unexpectedNull immediately, naming both the property
                    // and the JSON key.
                    brandUid = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("brandUid", "brandUid", reader)
                    mask
                }
                1 -> {
                    brandName = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("brandName", "brandName", reader)
                    mask
                }
                2 -> {
                    bokPhoneNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "bokPhoneNumber",
                        "bokPhoneNumber", reader
                    )
                    mask
                }
                3 -> {
                    // There is no null check and no mask bit, so an explicit null and a missing
                    // key give the same result.
                    bookingPrice = nullableBigDecimalAdapter.fromJson(reader)
                    mask
                }
                4 -> {
                    maxBookedBikes = nullableBigDecimalAdapter.fromJson(reader)
                    mask
                }
                5 -> {
                    minCredits = nullableBigDecimalAdapter.fromJson(reader)
                    mask
                }
                6 -> {
                    maxSimultaneousSubscriptions = nullableBigDecimalAdapter.fromJson(reader)
                    mask
                }
                7 -> {
                    // The nested object must not be JSON null, although its own three fields may
                    // all be null.
                    mapFilters = remoteConfigBrandMapFiltersAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "mapFilters",
                            "mapFilters", reader
                        )
                    mask
                }
                8 -> {
                    mapLegend = listOfBrandConfigRemoteMapLegendAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "mapLegend",
                            "mapLegend", reader
                        )
                    mask
                }
                9 -> {
                    urlPricing = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "urlPricing",
                        "urlPricing", reader
                    )
                    mask
                }
                10 -> {
                    urlTerms = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "urlTerms",
                        "urlTerms", reader
                    )
                    mask
                }
                11 -> {
                    urlPrivacy = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "urlPrivacy",
                        "urlPrivacy", reader
                    )
                    mask
                }
                12 -> {
                    urlHowItWorks = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "urlHowItWorks",
                        "urlHowItWorks", reader
                    )
                    mask
                }
                13 -> {
                    urlNews = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "urlNews",
                            "urlNews", reader
                    )
                    mask
                }
                14 -> {
                    walletButtonsVisibility = remoteConfigBrandWalletButtonsVisibilityAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "walletButtonsVisibility",
                            "walletButtonsVisibility", reader
                        )
                    mask
                }
                15 -> {
                    isBookingEnabled = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 15 (0x8000) even when the value is a JSON null, so an explicit
                    // null is passed to the constructor in place of the parameter's default.
                    mask and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    isRouteTrackingEnabled = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 16 (0x10000), with the same null handling as isBookingEnabled.
                    mask and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    isMarketingConsentsEnabled = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 17 (0x20000).
                    mask and 0xFFFDFFFF.toInt()
                }
                else -> mask
            }
        }
        // Consumes the closing brace; only after this point is it known which keys never appeared.
        reader.endObject()
        // 0xFFFC7FFF is all ones minus bits 15 to 17, meaning all three flags were seen. For
        // example, if only isRouteTrackingEnabled is missing, the mask ends as 0xFFFD7FFF. Bit 16
        // is then still set, so the reflective path below is taken.
        if (mask == 0xFFFC7FFF.toInt()) {
            // This is a direct call because every flag was present and no parameter needs its
            // default. The elvis checks still report any required key that never arrived.
            return RemoteConfigBrand(
                brandUid = brandUid ?: throw missingProperty("brandUid", "brandUid", reader),
                brandName = brandName ?: throw missingProperty("brandName", "brandName", reader),
                bokPhoneNumber = bokPhoneNumber ?: throw missingProperty(
                    "bokPhoneNumber",
                    "bokPhoneNumber",
                    reader
                ),
                bookingPrice = bookingPrice,
                maxBookedBikes = maxBookedBikes,
                minCredits = minCredits,
                maxSimultaneousSubscriptions = maxSimultaneousSubscriptions,
                mapFilters = mapFilters ?: throw missingProperty(
                    "mapFilters",
                    "mapFilters",
                    reader
                ),
                mapLegend = mapLegend ?: throw missingProperty("mapLegend", "mapLegend", reader),
                urlPricing = urlPricing ?: throw missingProperty("urlPricing", "urlPricing", reader),
                urlTerms = urlTerms ?: throw missingProperty("urlTerms", "urlTerms", reader),
                urlPrivacy = urlPrivacy ?: throw missingProperty("urlPrivacy", "urlPrivacy", reader),
                urlHowItWorks = urlHowItWorks ?: throw missingProperty(
                        "urlHowItWorks",
                        "urlHowItWorks",
                        reader
                ),
                urlNews = urlNews ?: throw missingProperty("urlNews","urlNews",reader),
                walletButtonsVisibility = walletButtonsVisibility ?: throw missingProperty(
                    "walletButtonsVisibility",
                    "walletButtonsVisibility",
                    reader
                ),
                isBookingEnabled = isBookingEnabled,
                isRouteTrackingEnabled = isRouteTrackingEnabled,
                isMarketingConsentsEnabled = isMarketingConsentsEnabled
            )
        }
        // The parameter list is the eighteen model types in declaration order, then the Int mask
        // and the marker type, which is how Kotlin shapes the synthetic constructor it generates
        // for default arguments. List is given raw because generics are erased. Any change to the
        // model's parameters must be mirrored here, or the lookup throws NoSuchMethodException.
        val localConstructor: Constructor<RemoteConfigBrand> = constructorRef ?: RemoteConfigBrand::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java,
            BigDecimal::class.java,
            BigDecimal::class.java,
            BigDecimal::class.java,
            BigDecimal::class.java,
            RemoteConfigBrandMapFilters::class.java,
            List::class.java,
            String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java,
        RemoteConfigBrandWalletButtonsVisibility::class.java,
        Boolean::class.javaObjectType,Boolean::class.javaObjectType,Boolean::class.javaObjectType,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also{
            constructorRef = it
        }
        // The arguments go in the same order as the lookup. Each set bit in the mask marks a
        // parameter whose default should be used, and null fills the marker slot. Required
        // properties are checked again, so a missing one still raises missingProperty.
        return localConstructor.newInstance(
            brandUid ?: throw missingProperty("brandUid", "brandUid", reader),
            brandName ?: throw missingProperty("brandName", "brandName", reader),
            bokPhoneNumber ?: throw missingProperty("bokPhoneNumber", "bokPhoneNumber", reader),
            bookingPrice,
            maxBookedBikes,
            minCredits,
            maxSimultaneousSubscriptions,
            mapFilters ?: throw missingProperty("mapFilters", "mapFilters", reader),
            mapLegend ?: throw missingProperty("mapLegend", "mapLegend", reader),
            urlPricing ?: throw missingProperty("urlPricing", "urlPricing", reader),
            urlTerms ?: throw missingProperty("urlTerms", "urlTerms", reader),
            urlPrivacy ?: throw missingProperty("urlPrivacy", "urlPrivacy", reader),
            urlHowItWorks ?: throw missingProperty("urlHowItWorks", "urlHowItWorks", reader),
            urlNews ?: throw missingProperty("urlNews","urlNews",reader),
            walletButtonsVisibility
                ?: throw missingProperty("walletButtonsVisibility", "walletButtonsVisibility", reader),
            isBookingEnabled,
            isRouteTrackingEnabled,
            isMarketingConsentsEnabled,
            mask,
            null
        )
    }

    /**
     * Writes every key in a fixed order, whatever the values are. Whether a null property appears
     * as a JSON null depends on the writer's serializeNulls setting. A null brand is rejected, so
     * callers that may pass null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, brand: RemoteConfigBrand?) {
        if (brand == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brandUid")
        stringAdapter.toJson(writer, brand.brandUid)
        writer.name("brandName")
        stringAdapter.toJson(writer, brand.brandName)
        writer.name("bokPhoneNumber")
        stringAdapter.toJson(writer, brand.bokPhoneNumber)
        writer.name("bookingPrice")
        nullableBigDecimalAdapter.toJson(writer, brand.bookingPrice)
        writer.name("maxBookedBikes")
        nullableBigDecimalAdapter.toJson(writer, brand.maxBookedBikes)
        writer.name("minCredits")
        nullableBigDecimalAdapter.toJson(writer, brand.minCredits)
        writer.name("maxSimultaneousSubscriptions")
        nullableBigDecimalAdapter.toJson(writer, brand.maxSimultaneousSubscriptions)
        writer.name("mapFilters")
        remoteConfigBrandMapFiltersAdapter.toJson(writer, brand.mapFilters)
        writer.name("mapLegend")
        listOfBrandConfigRemoteMapLegendAdapter.toJson(writer, brand.mapLegend)
        writer.name("urlPricing")
        stringAdapter.toJson(writer, brand.urlPricing)
        writer.name("urlTerms")
        stringAdapter.toJson(writer, brand.urlTerms)
        writer.name("urlPrivacy")
        stringAdapter.toJson(writer, brand.urlPrivacy)
        writer.name("urlHowItWorks")
        stringAdapter.toJson(writer, brand.urlHowItWorks)
        writer.name("urlNews")
        stringAdapter.toJson(writer, brand.urlNews)
        writer.name("walletButtonsVisibility")
        remoteConfigBrandWalletButtonsVisibilityAdapter.toJson(writer, brand.walletButtonsVisibility)
        writer.name("isBookingEnabled")
        nullableBooleanAdapter.toJson(writer, brand.isBookingEnabled)
        writer.name("isRouteTrackingEnabled")
        nullableBooleanAdapter.toJson(writer, brand.isRouteTrackingEnabled)
        writer.name("isMarketingConsentsEnabled")
        nullableBooleanAdapter.toJson(writer, brand.isMarketingConsentsEnabled)
        writer.endObject()
    }

    /**
     * The capacity of 39 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(RemoteConfigBrand)") }
}
