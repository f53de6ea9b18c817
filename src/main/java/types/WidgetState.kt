package types

/** The chat widget's status; values the app does not know read as UNKNOWN__. */
enum class WidgetState(val rawValue: String) {
    ACTIVE("ACTIVE"),
    OUT_OF_ORDER("OUT_OF_ORDER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): WidgetState = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
