/*
 * Converts UpdateUserAgreementsInput to and from a JSON object with two optional string-list keys.
 * fromJson accepts the keys in any order and records in a bit mask which ones appeared. If both
 * keys appeared, it calls the constructor directly. If a key was missing, it calls a cached
 * reflective defaults constructor, so the class's own defaults fill the gap. toJson writes both
 * keys in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UpdateUserAgreementsInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateUserAgreementsInput>() {
  /**
   * selectName returns a name's position in this list, so this order must match the 0 and 1
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("agreementsToAccept",
      "agreementsToRevoke")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "agreementsToAccept")

  /**
   * The constructor is looked up on the first call that has a key missing and then reused.
   * Volatile lets other threads see the stored value, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateUserAgreementsInput>? = null

  /**
   * The capacity 47 is the exact length of the result: 21 + 25 + 1 characters.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("UpdateUserAgreementsInput").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateUserAgreementsInput {
    var agreementsToAccept: List<String>? = null
    var agreementsToRevoke: List<String>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          agreementsToAccept = nullableListOfStringAdapter.fromJson(reader)
          // A present key clears its bit even when its value is JSON null, so an explicit null is
          // passed on as null instead of the default.
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 0))
        }
        1 -> {
          agreementsToRevoke = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffff.toInt() xor (1 shl 1))
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing both bits gives 0xfffffffc. For example, if only agreementsToAccept was present,
    // mask0 ends at 0xfffffffe, and the set bit 1 tells the defaults constructor to default
    // agreementsToRevoke.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      UpdateUserAgreementsInput(
          agreementsToAccept = agreementsToAccept,
          agreementsToRevoke = agreementsToRevoke
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<UpdateUserAgreementsInput> = this.constructorRef ?:
          UpdateUserAgreementsInput::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
          agreementsToAccept,
          agreementsToRevoke,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateUserAgreementsInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agreementsToAccept")
    nullableListOfStringAdapter.toJson(writer, value_.agreementsToAccept)
    writer.name("agreementsToRevoke")
    nullableListOfStringAdapter.toJson(writer, value_.agreementsToRevoke)
    writer.endObject()
  }
}
