package r

/** File.type of the chat server's Message fragment; a value the app does not know reads as UNKNOWN__. */
enum class FileType(val rawValue: String) { JPEG("JPEG"), PNG("PNG"), GIF("GIF"), MP4("MP4"), PDF("PDF"), UNKNOWN__("UNKNOWN__") }

/** CarouselTemplate.ratio. */
enum class AspectRatio(val rawValue: String) { HORIZONTAL("HORIZONTAL"), SQUARE("SQUARE"), UNKNOWN__("UNKNOWN__") }

/** Announcement.visibility. */
enum class Visibility(val rawValue: String) { VISIBLE("VISIBLE"), HIDDEN("HIDDEN"), UNKNOWN__("UNKNOWN__") }
