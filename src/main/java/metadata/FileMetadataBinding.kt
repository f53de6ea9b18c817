package metadata

/** Binds a file row's time and delivery status: the rows' bubble helper. */
typealias FileMetadataBinding = recycler.BubbleHelper
