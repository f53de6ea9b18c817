package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel creator for [ExtrasKey]; [kind] 1 is the key. Reads the layout that
 * [ExtrasKey.writeToParcel] writes: key, pair count, then each key and value.
 */
class ExtrasCreator(
    val kind: Int,
) : Parcelable.Creator<ExtrasKey> {
    override fun createFromParcel(parcel: Parcel): ExtrasKey {
        val key = parcel.readString()!!
        val count = parcel.readInt()
        val extras = LinkedHashMap<String, String>(count)
        repeat(count) {
            extras[parcel.readString()!!] = parcel.readString()!!
        }
        return ExtrasKey(key, extras)
    }

    override fun newArray(size: Int): Array<ExtrasKey?> = arrayOfNulls(size)
}
