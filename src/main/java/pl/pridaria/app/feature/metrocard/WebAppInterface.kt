/*
 * Lets page JavaScript call receiveValueFromJs, which ignores its argument and launches
 * viewModel.goBack on the coroutine scope it was given.
 */
package pl.pridaria.app.feature.metrocard

import android.content.Context
import android.webkit.JavascriptInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WebAppInterface(private val coroutineScope: CoroutineScope, private val viewModel: MetrocardViewModel, private val mContext: Context) {
    @JavascriptInterface
    fun receiveValueFromJs(toast: String) {
        coroutineScope.launch {

            viewModel.goBack()
        }
    }
}
