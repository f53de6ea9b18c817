package pl.pridaria.app.common.config

/**
 * How a scanned QR text carries the bike number: the first match of pattern, and the group of it
 * that holds the number.
 */
data class QrCodeSpecs(
    val pattern: String = "(\\d+)",
    val bicycleIdGroup: Int = 1,
) {
    fun bicycleId(matchResult: MatchResult): String =
        matchResult.groupValues[bicycleIdGroup]
}
