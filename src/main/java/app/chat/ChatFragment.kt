/*
 * Binds a ChatViewModel to the chat screen: its state flows drive view visibility and the message
 * list, and its one-shot events start navigation, toasts, file picking, permission requests and
 * scrolls. The view callbacks send user actions back to the view model. initViews starts
 * collectors tied to the view lifecycle, and setUpViews wires the adapter, the scroll listeners
 * and the keyboard and layout listeners. onDestroyView removes these again. Automatic scrolling
 * always goes through scrollToFirstMessage, which is triggered by the keyboard showing, the first
 * item insertion, changes in the input's height and scroll events from the view model.
 */
package app.chat

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.chat.adapter.MessageAdapter
import app.theme.provider.ColorsProvider
import app.theme.provider.ThemeConfig
import databinding.FragmentChatBinding
import files.createAttachment
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import recycler.FirstItemInsertedObserver
import recycler.FirstMessageSmoothScroller
import recycler.LoadMoreScrollListener
import recycler.SnapPreference
import recycler.doOnFirstVisibleItemChanged
import recycler.doOnLastVisibleItemChanged
import ui.common.BaseBindingFragment
import util.asEventFlow
import util.emitEvent

internal class ChatFragment : BaseBindingFragment<ChatViewModel, FragmentChatBinding>() {
    override val viewModel: ChatViewModel by viewModels(factoryProducer = { ChatViewModel.Factory })

    private val sessionViewModel by lazy { SessionViewModel() }
    private val colorsProvider by lazy { ColorsProvider() }
    private val themeConfig by lazy { ThemeConfig() }

    /**
     * Kept so onDestroyView can unregister it from the adapter; null before setUpViews and after
     * onDestroyView.
     */
    var firstItemObserver: FirstItemInsertedObserver? = null
    /**
     * Kept so onDestroyView can detach it from chatInputView.
     */
    var layoutChangeListener: View.OnLayoutChangeListener? = null
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Collects in viewLifecycleOwner's scope, so every collector is cancelled when the view is
     * destroyed; calling this while no view exists throws from viewLifecycleOwner.
     */
    private fun <T> launchCollector(flow: Flow<T>, action: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            flow.collect { action(it) }
        }
    }

    /**
     * Showing the keyboard emits a scroll event, which the initViews collector turns into
     * scrollToFirstMessage(null); hiding it only drops focus from the input.
     */
    override fun onKeyboardVisibilityChanged(isKeyboardVisible: Boolean) {
        if (isKeyboardVisible) {
            viewModel.scrollToBottomEvents.emitEvent()
            return
        }
        binding?.chatInputView?.clearFocus()
    }

    override fun initComponents() {
    }

    /**
     * The messages collector reads chatAdapter, so it needs the adapter from setUpViews in place
     * whenever a list arrives.
     */
    override fun initViews() {
        launchCollector(viewModel.messages.asStateFlow()) { messages ->
            chatAdapter.submitList(messages)
        }
        launchCollector(viewModel.isLoading.asStateFlow()) { isLoading ->
            binding?.progressBar?.isVisible = isLoading
        }
        launchCollector(viewModel.isInputEnabled.asStateFlow()) { isEnabled ->
            binding?.chatInputView?.isEnabled = isEnabled
        }
        launchCollector(viewModel.isBannerVisible.asStateFlow()) { isVisible ->
            binding?.bannerView?.isVisible = isVisible
        }
        launchCollector(viewModel.isHeaderVisible.asStateFlow()) { isVisible ->
            binding?.headerView?.isVisible = isVisible
        }
        launchCollector(viewModel.navigation.asEventFlow(), ::handleNavigation)
        // The request code must match the one onActivityResult checks before it reads the picked
        // file.
        launchCollector(viewModel.filePickerEvents.asEventFlow()) { intent ->
            startActivityForResult(intent, 19284)
        }
        launchCollector(viewModel.permissionDeniedEvents.asEventFlow()) {
            showToast(ChatViewModel.ToastType.PERMISSION_DENIED)
        }
        launchCollector(viewModel.toastEvents.asEventFlow(), ::showToast)
        launchCollector(viewModel.scrollToBottomEvents.asEventFlow()) {
            scrollToFirstMessage(null)
        }
        // The request code must match the one onRequestPermissionsResult checks.
        launchCollector(viewModel.permissionRequestEvents.asEventFlow()) { permissions ->
            requestPermissions(permissions, 19283)
        }
        launchCollector(viewModel.isRecyclerVisible.asStateFlow()) { isVisible ->
            // Hidden, not gone: the list keeps its size, so the first scroll has rows to run through.
            binding?.recyclerView?.isInvisible = !isVisible
        }
    }

    override fun setUpViews() {
        // Reports keyboard visibility whenever it changes after a layout pass
        var lastKeyboardVisible: Boolean? = null
        // With no view, neither the keyboard listener is registered nor any keyboard change
        // reported.
        view?.let { rootView ->
            val globalListener = ViewTreeObserver.OnGlobalLayoutListener {
                // Missing root insets count as keyboard hidden.
                val isKeyboardVisible = ViewCompat.getRootWindowInsets(rootView)
                    ?.isVisible(WindowInsetsCompat.Type.ime()) == true
                // lastKeyboardVisible starts as null, so the first layout pass always reports; for
                // example, a first pass with the keyboard hidden reports false and clears input
                // focus, and later passes report only real changes.
                if (isKeyboardVisible != lastKeyboardVisible) {
                    lastKeyboardVisible = isKeyboardVisible
                    onKeyboardVisibilityChanged(isKeyboardVisible)
                }
            }
            // Stored so onDestroyView can remove it from the window's observer.
            globalLayoutListener = globalListener
            rootView.viewTreeObserver.addOnGlobalLayoutListener(globalListener)
        }

        // setUpViews assumes the binding exists, and each binding!! here throws otherwise.
        binding!!.headerView.onPriledexLogoButtonClick = {
            viewModel.onPriledexLogoClicked()
        }

        val chatInputView = binding!!.chatInputView
        chatInputView.onSendTextButtonClick = { text ->
            viewModel.sendMessage(text)
        }
        chatInputView.onPickAttachmentButtonClick = {
            viewModel.onPickAttachmentClicked()
        }
        chatInputView.onTextInputTouchActionUpInside = {
            viewModel.onTextInputTouched()
        }
        chatInputView.afterTextChanged = { newText ->
            viewModel.onTextChanged(newText)
        }

        // Captured by the observer below so the automatic scroll happens only once per setUpViews.
        var isFirstItemInsertion = true
        val recyclerView = binding!!.recyclerView
        recyclerView.setHasFixedSize(true)
        // The adapter gets the recycler only through a weak reference.
        val reference = WeakReference(recyclerView)
        recyclerView.adapter = MessageAdapter(
            reference,
            onRetryButtonClick = { message -> viewModel.onRetryClicked(message) },
            onQuickButtonClick = { message, button -> viewModel.onQuickReplyClicked(message, button) },
            onPlayVideoButtonClick = { message, url -> viewModel.onAttachmentClicked(message, url) },
            onImageClick = { message, url -> viewModel.onImageClicked(message, url) },
            onActionButtonClick = { message, button -> viewModel.onButtonClicked(message, button) },
            onOpenOrDownloadGenericFileButtonClick = { message -> viewModel.onAttachmentClicked(message, null) },
            messageBubbleClicked = { message -> viewModel.onMessageShown(message) }
        )

        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // Asks the view model for more messages when this listener decides more are needed.
        recyclerView.addOnScrollListener(LoadMoreScrollListener(recyclerView) {
            viewModel.loadMoreMessages()
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Starting a drag drops focus from the input.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding?.chatInputView?.clearFocus()
                }
            }
        })

        // Scrolls to the newest message once the first items arrive
        val adapter = recyclerView.adapter
            ?: throw IllegalStateException("recycler view adapter must be set before using addOnFirstItemInsertedListener")
        // The flag makes any later callbacks from this observer do nothing; only the first one
        // scrolls to lastIndex.
        val observer = FirstItemInsertedObserver(adapter) {
            if (isFirstItemInsertion) {
                isFirstItemInsertion = false
                scrollToFirstMessage(null)
            }
        }
        // Stored so onDestroyView can unregister it before the adapter is cleared.
        adapter.registerAdapterDataObserver(observer)
        firstItemObserver = observer

        // Position changes are only forwarded; the view model decides what they mean.
        recyclerView.doOnFirstVisibleItemChanged { position ->
            viewModel.onFirstVisibleItemChanged(position)
        }
        recyclerView.doOnLastVisibleItemChanged { position ->
            viewModel.onLastVisibleItemChanged(position)
        }

        val backgroundColor = colorsProvider.colors.backgroundColor
        binding!!.chatContainer.setBackgroundColor(backgroundColor)
        val progressColor = colorsProvider.colors.progressColor
        binding!!.progressBar.indeterminateTintList = ColorStateList.valueOf(progressColor)

        binding!!.bannerView.onCloseButtonClick = {
            viewModel.onBannerClosed()
        }

        var isFirstLayout = true
        // The first layout of the input is skipped, and after that any change of its bottom edge
        // scrolls to the last message; for example, input growing from one line to two moves
        // bottom and triggers a scroll.
        val listener = View.OnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (isFirstLayout) {
                isFirstLayout = false
            } else if (bottom != oldBottom) {
                scrollToFirstMessage(null)
            }
        }
        layoutChangeListener = listener
        binding?.chatInputView?.addOnLayoutChangeListener(listener)
    }

    /**
     * Returns early while a smooth scroll runs, so repeated triggers don't restart it. The target
     * is lastIndex of the adapter's current list, so an empty list passes -1 unchanged. Errors
     * from building or starting the scroller are logged at debug level and not thrown.
     */
    fun scrollToFirstMessage(offset: Int?) {
        // Must be called only while setUpViews' LinearLayoutManager is attached; this cast and
        // binding!! sit outside runCatching.
        val layoutManager = binding!!.recyclerView.layoutManager as LinearLayoutManager
        if (layoutManager.isSmoothScrolling) return

        val recyclerView = binding!!.recyclerView
        val lastPosition = chatAdapter.currentList.lastIndex
        val snapPreference = SnapPreference.SNAP_TO_END

        runCatching {
            val smoothScroller = FirstMessageSmoothScroller(
                recyclerView.context,
                lastPosition,
                offset
            )

            recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
                ?: throw IllegalStateException("layout manager must be set before using startSmoothScrollToFirstMessage function")
        }.onFailure { throwable ->
            Log.d(
                "PriledexSdk",
                throwable.message,
                throwable
            )
        }
    }

    /**
     * Valid only while the view exists and after setUpViews sets the adapter. binding!! or the
     * cast fails outside that window, including after onDestroyView clears the adapter.
     */
    val chatAdapter: MessageAdapter
        get() {
            val adapter = binding!!.recyclerView.adapter
            // The cast throws once onDestroyView has set the adapter to null.
            return adapter as MessageAdapter
        }

    private fun handleNavigation(navigation: ChatViewModel.Navigation) {
        // The navigation object does the work itself, given the current activity; requireActivity
        // throws if the fragment is detached.
        navigation.navigate(requireActivity())
    }

    private fun showToast(type: ChatViewModel.ToastType) {
        Toast.makeText(requireContext(), type.messageRes, Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // -1 is Activity.RESULT_OK; a cancelled or failed pick sends nothing.
        if (requestCode == 19284 && resultCode == -1) {
            // Ok resultCode means that a file was picked correctly

            // One of these fields will be filled depending on the type of the file selected
            val pickedUri = data?.data
            // Only the first clip item is used; runCatching turns a failure to read it into null.
            val clipDataUri = runCatching { data?.clipData?.getItemAt(0)?.uri }.getOrNull()
            val uri = pickedUri ?: clipDataUri
            if (uri != null) {
                // A null attachment from createAttachment means nothing is sent.
                val attachment = createAttachment(requireContext(), uri.toString())
                if (attachment != null) {
                    viewModel.sendAttachment(attachment)
                }
            }
        }
    }

    /**
     * Order matters: listeners and the observer are removed while the adapter is still attached,
     * then the adapter and layout manager are cleared, and super runs last.
     */
    override fun onDestroyView() {
        val recyclerView = binding!!.recyclerView
        recyclerView.clearOnScrollListeners()
        // The view may already be detached here; the listener then sits on the window's observer.
        globalLayoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = null

        // Removing the layout listener is wrapped so a failure is logged at error level and the
        // rest of the teardown still runs.
        runCatching {
            layoutChangeListener?.let { listener ->
                binding!!.chatInputView.removeOnLayoutChangeListener(listener)
            }
        }.onFailure {
            Log.e(
                /* tag = */ "PriledexSdk",
                /* msg = */ it.message,
                /* tr = */ it
            )
        }

        firstItemObserver?.let { observer ->
            runCatching {
                // This goes through recyclerView.adapter, so it must run before the adapter is set
                // to null below.
                recyclerView.adapter?.unregisterAdapterDataObserver(observer)
            }
        }
        firstItemObserver = null

        // After this, chatAdapter and scrollToFirstMessage throw until setUpViews runs again.
        recyclerView.adapter = null
        recyclerView.layoutManager = null

        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 19283) {
            // An empty grantResults, from an interrupted request, does not count as granted.
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            // Computed before the branch for all requested permissions; one permission still
            // eligible for a rationale is enough.
            val shouldShowRationale = permissions.any { shouldShowRequestPermissionRationale(it) }
            // When granted, a pending download is started with its url, and pendingDownload is
            // cleared in either case.
            if (granted) {
                val viewModel = viewModel
                val pendingDownload = viewModel.pendingDownload
                if (pendingDownload != null) {
                    viewModel.downloadFile(pendingDownload.url)
                }
                viewModel.pendingDownload = null
                return
            }
            // A denial with no rationale to show, for example a user denying permanently, emits a
            // denied event that becomes a toast; a denial where a rationale may be shown does
            // nothing.
            if (!shouldShowRationale) {
                viewModel.permissionDeniedEvents.emitEvent()
            }
        }
    }
}
