/*
 * Builds the chat screen, which is a full-size column padded clear of the status and navigation
 * bars. It holds an app bar above a view container for the chat library's fragment.
 * PriledexFragment creates a FrameLayout with a generated id so that fragment transactions can
 * target it. On each update it synchronously removes any fragment stored under the shared tag,
 * then queues a fresh one. The app bar's back action and any failure while attaching both end in
 * the view model's goBack.
 */
package pl.pridaria.app.feature.chat

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.hilt.navigation.compose.hiltViewModel
import pl.pridaria.app.R
import pl.pridaria.app.common.log.Houston
import pl.pridaria.app.ui.components.AppBar
import priledex.Priledex

@Composable
fun ChatScreen() {
    val viewModel = hiltViewModel<ChatViewModel>()
    // This context is cast to AppCompatActivity below, so the screen must be hosted by one or the
    // cast throws.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        AppBar(
            title = stringResource(R.string.chat_menu_item),
            onBack = viewModel::goBack
        )

        PriledexFragment(
            fragmentManager = (context as AppCompatActivity).supportFragmentManager,
            onBack = viewModel::goBack
        )
    }
}

@Composable
fun PriledexFragment(
    fragmentManager: FragmentManager,
    modifier: Modifier = Modifier,
    onBack: () -> Unit
) {
    AndroidView(
        factory = { context ->
            FrameLayout(context).apply {
                // Fragment transactions locate their container by view id, so the container needs
                // a unique id before any add can target it.
                id = ViewCompat.generateViewId()
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        },
        update = {
            // Replace any previously attached chat fragment with a fresh one
            try {
                val oldFragment = fragmentManager.findFragmentByTag(PRILEDEX_FRAGMENT_TAG)
                if (oldFragment != null) {
                    // commitNow removes the old fragment at once, so it is gone before the new add
                    // is queued under the same tag.
                    fragmentManager.commitNow {
                        remove(oldFragment)
                    }
                }

                // commit is asynchronous, so the add runs on a later main-thread pass rather than
                // inside this update.
                fragmentManager.commit {
                    add(it.id, Priledex.createChatFragment(), PRILEDEX_FRAGMENT_TAG)
                }
            } catch (e: Exception) {
                // If any step of building or attaching the fragment throws, the error is logged
                // and the screen navigates back instead of staying empty.
                Houston.e(e)
                onBack()
            }
        },
        modifier = modifier
    )
}

/**
 * The same tag is used for lookup and add, so the next update finds the fragment this one
 * attached.
 */
private const val PRILEDEX_FRAGMENT_TAG = "PRILEDEX_FRAGMENT_TAG"
