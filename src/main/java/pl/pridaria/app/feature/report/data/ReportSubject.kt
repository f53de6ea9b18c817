/*
 * Defines two report subjects, links each to a number input kind and serializes them as strings.
 * Station asks for a station number, while Other asks for none. The Serializer writes the
 * lowercase names station and other, and reads back only those two.
 */
package pl.pridaria.app.feature.report.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import pl.pridaria.app.feature.report.view.NumberInputType

sealed class ReportSubject {

  object Station : ReportSubject()

  object Other : ReportSubject()

  fun toNumberInputType(): NumberInputType? = when (this) {
    Station -> NumberInputType.Station
    Other -> null
  }

  object Serializer : KSerializer<ReportSubject> {
    override val descriptor: SerialDescriptor =
      PrimitiveSerialDescriptor("ReportSubject", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ReportSubject) {
      encoder.encodeString(
        when (value) {
          Station -> "station"
          Other -> "other"
        }
      )
    }

    /**
     * Any other string, including other casing such as Station, throws IllegalArgumentException,
     * so stored values must use these exact names.
     */
    override fun deserialize(decoder: Decoder): ReportSubject =
      when (val name = decoder.decodeString()) {
        "station" -> Station
        "other" -> Other
        else -> throw IllegalArgumentException("Unknown report subject: $name")
      }
  }
}
