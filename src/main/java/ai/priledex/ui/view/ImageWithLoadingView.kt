/*
 * Shows a remote or local image in a frame with a progress bar layered over it, and hands the
 * loading itself to the injected image loader. The constructor reads the progress color from
 * resources, inflates the layout and checks that both children exist. It stores them in the
 * binding, then applies the tint and a FIT_CENTER default scale. The URL path gives the loader the
 * progress bar as well, while the content-URI path gives it only the image view and the URI's
 * value.
 */
package ai.priledex.ui.view

import p.setImageFromSource
import p.setImageWithLoading
import ai.priledex.R
import androidx.viewbinding.ViewBindings as ViewFinder
import a.ViewHelpers
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import app.priledex.metadata.ServiceProvider
import databinding.ActionButtonsBinding
import p.PriledexSdkImageLoader
import s.ContentUri

/**
 * Image view with a progress bar on top. Loading is handed to PriledexSdkImageLoader.
 */
class ImageWithLoadingView : FrameLayout {
  private val priledexSdkImageLoader: PriledexSdkImageLoader by ViewHelpers.lazyInject(ServiceProvider.imageLoaderProvider)
  internal val binding: ActionButtonsBinding

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {
    fun missingView(id: Int) = NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    // Read before inflation; it becomes the default tint and can be replaced later through
    // setLoadingViewColorTint.
    val loadingViewColor: Int = context.getColor(R.color.priledex_progress_indicator)
    val inflater: LayoutInflater = LayoutInflater.from(getContext())
    inflater.inflate(R.layout.priledex_view_image_with_loading, this)
    val loadingView: ProgressBar = ViewFinder.findChildViewById(this, R.id.loadingView) as ProgressBar?
      ?: throw missingView(R.id.loadingView)
    val imageView: ImageView = ViewFinder.findChildViewById(this, R.id.imageView) as ImageView?
      ?: throw missingView(R.id.imageView)
    binding = ActionButtonsBinding(this, loadingView, imageView, 1)
    setLoadingViewColorTint(loadingViewColor)
    setScaleType(ImageView.ScaleType.FIT_CENTER)
  }

  fun loadImageFromUrl(imageUrl: String) {
    val loader: PriledexSdkImageLoader = priledexSdkImageLoader
    val imageView: ImageView = binding.imageView
    // The loader receives the progress bar along with the image view, so it can manage the
    // indicator for this load.
    loader.setImageWithLoading(imageView, binding.loadingView, imageUrl)
  }

  fun loadImageFromContentUri(contentUri: ContentUri) {
    val loader: PriledexSdkImageLoader = priledexSdkImageLoader
    val imageView: ImageView = binding.imageView
    // Only the image view and the raw URI value are passed here; the progress bar is not handed to
    // the loader.
    loader.setImageFromSource(imageView, contentUri.value)
  }

  fun setLoadingViewColorTint(color: Int) {
    // A single-color state list applies the same tint in every view state.
    binding.loadingView.setIndeterminateTintList(ColorStateList.valueOf(color))
  }

  fun setScaleType(scaleType: ImageView.ScaleType) {
    binding.imageView.setScaleType(scaleType)
  }
}
