/*
 * Binds ConfigGetter's companion to shared providers. Every row setting returns one of three
 * lambdas: one yields the single BubbleHelper, one the single ColorsProvider, and one a fresh
 * thumbnail size.
 */
package app.ui.adapter

import app.chat.ConfigGetter
import app.theme.provider.ColorsProvider
import app.ui.view.SizeValue
import app.ui.util.dpToPx
import metadata.FileMetadataBinding
import recycler.BubbleHelper

/*
 * What the row holders take from ConfigGetter: the bubble helper that places and marks bubbles,
 * the colours that tint them, and the thumbnail size.
 */

private val helper: () -> BubbleHelper = { BubbleHelper.instance }
/**
 * Reads the lazy ColorsProvider.instance on each call, so all rows share one palette and none
 * builds its own.
 */
private val colors: () -> ColorsProvider = { ColorsProvider.instance }

val ConfigGetter.Companion.textBubbleAlignment: () -> BubbleHelper get() = helper
val ConfigGetter.Companion.textBubbleTint: () -> ColorsProvider get() = colors
val ConfigGetter.Companion.downloadErrorBubbleAlignment: () -> BubbleHelper get() = helper
val ConfigGetter.Companion.downloadErrorBubbleTint: () -> ColorsProvider get() = colors
val ConfigGetter.Companion.uploadErrorBubbleAlignment: () -> BubbleHelper get() = helper
val ConfigGetter.Companion.uploadErrorBubbleTint: () -> ColorsProvider get() = colors
val ConfigGetter.Companion.actionButtonsRenderer: () -> BubbleHelper get() = helper
val ConfigGetter.Companion.genericFileMessage: () -> ColorsProvider get() = colors
val ConfigGetter.Companion.genericFileIconRenderer: () -> BubbleHelper get() = helper
/**
 * The helper lambda is exposed here as returning FileMetadataBinding. That compiles only because
 * BubbleHelper is a FileMetadataBinding.
 */
val ConfigGetter.Companion.genericFileMetadata: () -> FileMetadataBinding get() = helper
val ConfigGetter.Companion.imageRenderer: () -> BubbleHelper get() = helper
val ConfigGetter.Companion.imageMetadata: () -> FileMetadataBinding get() = helper
val ConfigGetter.Companion.videoThumbnailRenderer: () -> BubbleHelper get() = helper
val ConfigGetter.Companion.videoMetadata: () -> FileMetadataBinding get() = helper
/**
 * Builds a new SizeValue on each call by converting 150 dp at the current density. For example, at
 * density 2.0 the size is 300 px.
 */
val ConfigGetter.Companion.mediaThumbnailSize: () -> SizeValue get() = { SizeValue(dpToPx(150)) }
val ConfigGetter.Companion.mediaTitle: () -> ColorsProvider get() = colors
