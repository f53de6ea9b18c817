/*
 * Turns map entities into marker bitmaps for NMap. Each public render method passes a lambda to
 * MarkerIconRenderTask. The private Internal functions called from those lambdas inflate a marker
 * layout, pick a background by selection state and fill in images fetched through Glide.
 * getDescriptor then rasterizes the view at a fixed dp size from the companion object. Image loads
 * block whichever thread runs the lambda, and the landmark icon is built once and shared.
 */
package pl.pridaria.app.feature.map.marker

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.drawToBitmap
import com.bumptech.glide.Glide
import pl.pridaria.api.model.MapsCity
import pl.pridaria.app.R
import pl.pridaria.app.common.utils.toPx
import pl.pridaria.app.domain.map.BikeTypesAggregated
import pl.pridaria.app.domain.map.MapPoint
import pl.pridaria.app.map.NMap

class MarkerIconRenderer(private val resources: Resources, private val layoutInflater: LayoutInflater) {

    /**
     * Built on first use and then shared by every task renderLandmark returns, so the drawable is
     * converted at most once per renderer.
     */
    private val landmark by lazy {
        getDescriptor(R.drawable.ic_icon_landmark)
    }

    fun renderLandmark(): MarkerIconRenderTask =
        MarkerIconRenderTask { landmark }

    fun renderCity(mapsCity: MapsCity): MarkerIconRenderTask =
        MarkerIconRenderTask { renderCityInternal(mapsCity) }


    fun renderDot(mapPoint: MapPoint): MarkerIconRenderTask =
        MarkerIconRenderTask { renderDotInternal(mapPoint) }

    fun renderEmpty(selected: Boolean): MarkerIconRenderTask =
        MarkerIconRenderTask { renderEmptyInternal(selected) }

    fun renderSingleNumber(mapPoint: MapPoint, selected: Boolean): MarkerIconRenderTask =
        MarkerIconRenderTask { renderSingleNumberInternal(mapPoint, selected) }

    fun renderMultipleNumber(mapPoint: MapPoint, selected: Boolean): MarkerIconRenderTask =
        MarkerIconRenderTask { renderMultipleNumberInternal(mapPoint, selected) }

    @SuppressLint("InflateParams")
    private fun renderCityInternal(city: MapsCity): NBitmapDescriptor {
        // Inflated without a parent, so the root has no layout params until getDescriptor assigns
        // them; cities and dots share the marker_dot layout.
        val view = layoutInflater.inflate(R.layout.marker_dot, null)
        val markerContent = view.findViewById<ImageView>(R.id.marker_content)
        val bitmap = loadImageSynchronously(view.context, city.iconUrl.orEmpty())
        // When the image cannot be loaded, the image view keeps whatever the layout defines, so a
        // marker is still produced.
        if (bitmap != null) {
            markerContent.setImageBitmap(bitmap)
        }

        return getDescriptor(view, DOT_DIMENS_DP)
    }

    @SuppressLint("InflateParams")
    private fun renderDotInternal(point: MapPoint): NBitmapDescriptor {
        val view = layoutInflater.inflate(R.layout.marker_dot, null)
        val markerContent = view.findViewById<ImageView>(R.id.marker_content)
        val bitmap = loadImageSynchronously(markerContent.context, point.imgUrlPlaceDot.orEmpty())
        if (bitmap != null) {
            markerContent.setImageBitmap(bitmap)
        }

        return getDescriptor(view, DOT_DIMENS_DP)
    }

    @SuppressLint("InflateParams")
    private fun renderEmptyInternal(selected: Boolean): NBitmapDescriptor {
        val view = layoutInflater.inflate(R.layout.marker_empty, null)
        val markerBg = view.findViewById<ImageView>(R.id.pin_empty_bg)
        markerBg.setImageResource(if (selected) R.drawable.ic_bg_pin_selected else R.drawable.ic_bg_pin)

        return getDescriptor(view, EMPTY_DIMENS_DP)
    }

    @SuppressLint("InflateParams")
    private fun renderSingleNumberInternal(point: MapPoint, selected: Boolean): NBitmapDescriptor {
        val view = layoutInflater.inflate(R.layout.marker_single_number, null)
        // Only the first bike type is drawn; with an empty list neither background nor icon is
        // set, and the bare layout is rendered at the single size.
        point.availableBicycles.firstOrNull()?.let { bikeTypeAggregated ->
            val markerBg = view.findViewById<ImageView>(R.id.pin_bg)
            markerBg.setImageResource(if (selected) R.drawable.ic_bg_pin_selected_cluster else R.drawable.ic_bg_pin_cluster)

            val bikeIconImageView = view.findViewById<ImageView>(R.id.bike_icon)
            val bikeIcon = loadImageSynchronously(
                bikeIconImageView.context,
                bikeTypeAggregated.imgUrlRegularBg.orEmpty()
            )
            if (bikeIcon != null) {
                bikeIconImageView.setImageBitmap(bikeIcon)
            }
        }

        return getDescriptor(view, SINGLE_DIMENS_DP)
    }

    @SuppressLint("InflateParams")
    private fun renderMultipleNumberInternal(point: MapPoint, selected: Boolean): NBitmapDescriptor {
        val view = layoutInflater.inflate(R.layout.marker_multiple_numbers, null)
        val markerBg = view.findViewById<View>(R.id.marker_bg)
        markerBg.setBackgroundResource(if (selected) R.drawable.full_rounded_selected else R.drawable.full_rounded)


        // Selected markers colour their counts with color_background and others with
        // color_main_text, switching together with the full_rounded backgrounds above.
        val tintColor = ContextCompat.getColorStateList(
            view.context, if (selected) R.color.color_background else R.color.color_main_text
        )

        val bikeIconImageView1 = view.findViewById<ImageView>(R.id.bike_icon_1)
        val availableBicycleQuantity1 = view.findViewById<TextView>(R.id.available_bicycles_quantity_1)
        val bikeIconImageView2 = view.findViewById<ImageView>(R.id.bike_icon_2)
        val availableBicycleQuantity2 = view.findViewById<TextView>(R.id.available_bicycles_quantity_2)
        val bikeIconImageView3 = view.findViewById<ImageView>(R.id.bike_icon_3)
        val availableBicycleQuantity3 = view.findViewById<TextView>(R.id.available_bicycles_quantity_3)
        val availableBicycles = point.availableBicycles

        // Up to three slots are filled in list order. With two bike types, slots 1 and 2 get an
        // icon and a count while slot 3 stays as inflated, and a fourth type onward is never
        // shown.
        if (availableBicycles.isNotEmpty()) {
            setBikeIcon(
                view,
                tintColor,
                availableBicycles[0],
                bikeIconImageView1,
                availableBicycleQuantity1
            )
        }

        if (availableBicycles.size > 1) {
            setBikeIcon(
                view,
                tintColor,
                availableBicycles[1],
                bikeIconImageView2,
                availableBicycleQuantity2
            )
        }

        if (availableBicycles.size > 2) {
            setBikeIcon(
                view,
                tintColor,
                availableBicycles[2],
                bikeIconImageView3,
                availableBicycleQuantity3
            )
        }

        return getDescriptor(view, MULTIPLE_DIMENS_DP)
    }

    private fun setBikeIcon(
        view: View,
        tintColor: ColorStateList?,
        bikeTypeAggregated: BikeTypesAggregated,
        bikeIconImageView: ImageView,
        availableBicycleQuantity: TextView
    ) {
        // The count is always shown, but the icon view is only made visible once a bitmap arrives,
        // so a failed load leaves it at the layout's visibility.
        availableBicycleQuantity.setTextColor(tintColor)
        availableBicycleQuantity.visibility = View.VISIBLE
        availableBicycleQuantity.text = bikeTypeAggregated.count.toString()
        val bikeIcon = loadImageSynchronously(
            view.context,
            bikeTypeAggregated.imgUrlRegularBg.orEmpty()
        )
        if (bikeIcon != null) {
            bikeIconImageView.visibility = View.VISIBLE
            bikeIconImageView.setImageBitmap(bikeIcon)
        }
    }


    /**
     * Rasterizes a detached view. EXACTLY measure specs force it to the converted pixel size
     * regardless of content, and layout places it at the origin. Only after that can drawToBitmap
     * run, since it throws for a view that has not been laid out.
     */
    private fun getDescriptor(view: View, dimDp: Pair<Int, Int>): NBitmapDescriptor {
        val widthPx = dimDp.first.toPx.toInt()
        val heightPx = dimDp.second.toPx.toInt()
        view.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        view.measure(
            View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(heightPx, View.MeasureSpec.EXACTLY)
        )

        view.layout(0, 0, widthPx, heightPx)
        val bitmap = view.drawToBitmap()
        return NMap.getBitmapDescriptor(bitmap)
    }

    /**
     * Converts a drawable resource straight to a bitmap at its intrinsic size with no layout pass;
     * only the landmark uses it.
     */
    @Suppress("SameParameterValue")
    private fun getDescriptor(resId: Int): NBitmapDescriptor? =
        resources.getDrawable(resId, null)?.let { NMap.getBitmapDescriptor(it.toBitmap()) }

    // Blocks the calling thread until the bitmap is loaded; returns null on failure.
    private fun loadImageSynchronously(context: Context, url: String): Bitmap? =
        try {
            val futureTarget = Glide.with(context)
                .asBitmap()
                .load(url)
                .submit()
            // The loaded bitmap is copied as immutable before the target is cleared, because
            // clearing hands the original back to Glide, which may reuse or recycle it; a null
            // config falls back to ARGB_8888.
            futureTarget.get().let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) }.also {
                Glide.with(context).clear(futureTarget)
            }
        } catch (ex: Exception) {
            // Any exception from loading, waiting or copying ends here as null, which every caller
            // treats as keeping the layout's default image.
            ex.printStackTrace()
            null
        }

    companion object {
        /**
         * Each pair is (width, height) in dp, as getDescriptor reads first and second; city and
         * dot markers share 36 by 44.
         */
        val DOT_DIMENS_DP = Pair(36, 44)

        val EMPTY_DIMENS_DP = Pair(84, 104)
        val SINGLE_DIMENS_DP = Pair(64, 105)
        val MULTIPLE_DIMENS_DP = Pair(270, 105)
    }
}
