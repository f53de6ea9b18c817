package p

import android.view.View
import android.widget.ImageView
import coil.ImageLoader
import coil.request.ImageRequest

/** The chat's image loader is the Coil loader the chat's container builds. */
typealias PriledexSdkImageLoader = ImageLoader

/** Loads url into imageView, showing loadingView until it has arrived or failed. */
fun ImageLoader.setImageWithLoading(imageView: ImageView, loadingView: View, url: String) {
    loadingView.visibility = View.VISIBLE
    enqueue(
        ImageRequest.Builder(imageView.context).data(url).target(imageView)
            .listener(onSuccess = { _, _ -> loadingView.visibility = View.GONE }, onError = { _, _ -> loadingView.visibility = View.GONE })
            .build()
    )
}

/** Loads the picture at a content or file uri into imageView. */
fun ImageLoader.setImageFromSource(imageView: ImageView, uri: String) {
    enqueue(ImageRequest.Builder(imageView.context).data(uri).target(imageView).build())
}
