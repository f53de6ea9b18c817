package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class that represents a key for extras information.
 *
 * @property key The unique key associated with the extras.
 * @property extras A map containing additional key-value pairs.
 */
data class ExtrasKey(
    val key: String,
    val extras: Map<String, String>,
) : Parcelable {
    /**
     * Describes the contents of the parcelable. Always returns 0.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes the contents of the parcelable to the given [Parcel].
     *
     * @param parcel The parcel to write data to.
     * @param flags Additional flags for parcel.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Layout is key, pair count, then each key and value in map iteration order; the reading
        // side must consume the fields in exactly this order.
        parcel.writeString(key)
        // An empty map writes a count of 0 and no pairs.
        parcel.writeInt(extras.size)
        extras.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    override fun toString(): String = "Key(key=$key, extras=$extras)"

    companion object {
        /**
         * Creator that is used to recreate the object from a parcel.
         */
        @java.lang.Deprecated
        @Suppress("DEPRECATION", "UNCHECKED_CAST", "ktlint:standard:property-naming")
        @JvmField
        val CREATOR: Parcelable.Creator<ExtrasKey> = ExtrasCreator(1) as Parcelable.Creator<ExtrasKey>
    }
}
