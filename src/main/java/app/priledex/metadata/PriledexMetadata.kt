package app.priledex.metadata

/**
 * Builds the user's metadata (held as UserMetadata) that Priledex.setMetadata sends with the
 * session.
 */
class PriledexMetadataBuilder {
    var extraParams: Map<*, *>? = null
}

fun PriledexMetadata(block: PriledexMetadataBuilder.() -> Unit): UserMetadata =
    UserMetadata(PriledexMetadataBuilder().apply(block).extraParams)
