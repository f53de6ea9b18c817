/*
 * Wraps optional extra parameters; equality and hashing depend only on extraParams, and toString
 * prints the other fields as fixed nulls.
 */
package app.priledex.metadata

class UserMetadata(
    val extraParams: Map<*, *>?
) {
    override fun toString(): String {
        return "PriledexMetadata(" +
                "firstName=null, lastName=null, name=null, locale=null, timeZone=null, " +
                "phoneNumber=null, email=null, " +
                "extraParams=${extraParams}" +
                ")"
    }

    override fun equals(other: Any?): Boolean = this === other || (other is UserMetadata && extraParams == other.extraParams)

    /**
     * A null map hashes to 0, consistent with equals treating two null maps as equal.
     */
    override fun hashCode(): Int = extraParams?.hashCode() ?: 0
}
