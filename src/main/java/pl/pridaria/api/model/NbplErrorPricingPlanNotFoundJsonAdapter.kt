/*
 * Converts NbplErrorPricingPlanNotFound to and from JSON with Moshi. fromJson reads the object
 * once, passes each known value to a field adapter, and records in a bit mask which defaulted
 * fields appeared. It then calls the plain constructor if all of them appeared, or the cached
 * Kotlin defaults constructor if any are missing. toJson writes the four fields in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class NbplErrorPricingPlanNotFoundJsonAdapter(moshi: Moshi) :
    JsonAdapter<NbplErrorPricingPlanNotFound>() {
        
        /**
         * selectName returns the index in this list, so branches 0 to 3 below map to these names
         * in order; reordering the names means renumbering the branches.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

    private  val stringAdapter = moshi.adapter<String>(String::class.java, setOf(), "timeStamp")
    
    private  val nbplErrorCodeAdapter = moshi.adapter<NbplErrorCode>(NbplErrorCode::class.java, setOf(), "errorCode")
    
    private  val intAdapter = moshi.adapter<Int>(Int::class.java, setOf(), "httpStatus")
    
    /**
     * Filled on the first object with missing fields and reused after that; if two threads race,
     * both look the constructor up and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorPricingPlanNotFound>? = null
    
    override fun fromJson(reader: JsonReader): NbplErrorPricingPlanNotFound {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var cstrMessage: String? = null
        // Starts at 0 rather than null because the defaults constructor takes a primitive int,
        // which cannot receive null; when httpStatus is absent its mask bit stays set and this 0
        // is ignored.
        var cstrHttpStatus: Int? = 0
        // All bits set means every defaulted parameter keeps its default; reads clear the bit at
        // the parameter's position (timeStamp 0, message 2, httpStatus 3), and errorCode at
        // position 1 has no default so it is never tracked.
        var cstrMask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                
                0 -> {
                    // A JSON null throws instead of falling back to the default; a repeated name
                    // overwrites the earlier value.
                    timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timeStamp", "timeStamp"
                    , reader)
                        
                    cstrMask = cstrMask and (1.inv())
                }
                
                1 -> {
                    errorCode = nbplErrorCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "errorCode", "errorCode"
                    , reader)
                }
                
                2 -> {
                    cstrMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message", "message"
                    , reader)
                        
                    cstrMask = cstrMask and (4.inv())
                }
                
                3 -> {
                    cstrHttpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "httpStatus", "httpStatus"
                    , reader)
                        
                    cstrMask = cstrMask and (8.inv())
                }
                
            }
        }
        reader.endObject()
        // -14 is -1 with bits 0, 2 and 3 cleared, so it means all defaulted fields were read; an
        // object with only timeStamp and errorCode leaves -2, so message and httpStatus take their
        // defaults in the else branch.
        return when(cstrMask) {
            -14 -> {
                NbplErrorPricingPlanNotFound(
                    timeStamp = timeStamp as String

                    ,
                    errorCode = (errorCode ?: throw Util.missingProperty("errorCode", "errorCode"
                    , reader)),
                    message = cstrMessage as String

                    ,
                    httpStatus = cstrHttpStatus as Int                
                )
            }
            else -> {
                var localConstructor = constructorRef
                if (localConstructor == null) {
                    // Signature of the synthetic defaults constructor: the four properties, then
                    // the int mask, then a marker parameter, which receives null below.
                    localConstructor = NbplErrorPricingPlanNotFound::class.java.getDeclaredConstructor(
                        String::class.java, NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType
                        , Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    constructorRef = localConstructor
                }
                localConstructor.newInstance(
                    timeStamp                     ,
                    (errorCode ?: throw Util.missingProperty("errorCode", "errorCode"
                    , reader)),
                    cstrMessage                     ,
                    cstrHttpStatus                     ,
                    cstrMask                     ,
                    null                )
            }
        }
    }
    
    /**
     * Fields equal to their defaults are still written; a null value throws, so nullable use needs
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: NbplErrorPricingPlanNotFound?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeStamp")
        stringAdapter.toJson(writer, value.timeStamp)
        writer.name("errorCode")
        nbplErrorCodeAdapter.toJson(writer, value.errorCode)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("httpStatus")
        intAdapter.toJson(writer, value.httpStatus)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("NbplErrorPricingPlanNotFound").append(")")
    }
}
