/*
 * Routes one callback from the chat screen to one of sixteen numbered behaviours, or to a fallback
 * dialog, chosen by the fixed kind, and casts the untyped argument to whatever that kind expects.
 * Kinds 0, 2 and 4 reset the owner's view model and then launch an action coroutine on it. The
 * other kinds emit to view-model flows, update the owner's views or adapter, or request storage
 * permissions. Any kind outside 0 to 15 builds a dialog from the current chat config.
 */
package app.chat

import androidx.lifecycle.lifecycleScope
import app.config.ChatConfig
import app.config.DialogClickListener
import app.config.DialogNoop
import app.items.ChatItem
import app.items.GenericFileItem
import app.items.MessageItem
import kotlinx.coroutines.launch

/**
 * Each instance is bound to one owner and one kind for its whole life, so one class serves as many
 * distinct listeners. An argument of the wrong type for the kind throws ClassCastException.
 */
class ChatActionHandler(
    val owner: ChatFragment,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val url = arg as String
                val viewModel = owner.getViewModel2()
                with(viewModel) {
                    // reset is called before launch, so it has returned before the action
                    // coroutine is started. Kind 6 skips this step.
                    reset()
                    launch {
                        TextActionCoroutine(viewModel, url).run()
                    }
                }
            }

            1 -> {
                val link = arg as String
                owner.getViewModel2().eventFlow.emit(link)
            }

            2 -> {
                val item = arg as MessageItem
                val viewModel = owner.getViewModel2()
                with(viewModel) {
                    reset()
                    launch {
                        MessageActionCoroutine(viewModel, item).run()
                    }
                }
            }

            3 -> {
                // Only the value 0 resets and emits on actionFlow; any other number is ignored.
                if ((arg as Number).toInt() == 0) {
                    with(owner.getViewModel2()) {
                        reset()
                        viewModel.actionFlow.emit(Unit)
                    }
                }
            }

            4 -> {
                val item = arg as GenericFileItem
                val viewModel = owner.getViewModel2()
                val url = item.url
                with(viewModel) {
                    reset()
                    launch {
                        FileActionCoroutine(viewModel, url).run()
                    }
                }
            }

            5 -> {
                // Keeps the last MessageItem at or before index, because the loop scans the whole
                // list and overwrites ts on each match. For example, with [date, msg t=10, msg
                // t=20, date] and index 3 it keeps t=20; with no match or a negative index,
                // nothing is emitted.
                val index = (arg as Number).toInt()
                val messages = owner.getChatAdapter().currentList
                var ts: MessageItem? = null
                for ((i, item) in messages.withIndex()) {
                    if (i <= index && item is MessageItem) ts = item
                }
                if (ts != null) {
                    owner.getViewModel2().viewModel.lastTimestamp.emit(ts.timestamp)
                }
            }

            6 -> {
                val resendAction = arg as MessageItem
                val viewModel = owner.getViewModel2()
                // Unlike kinds 0, 2 and 4, no reset is called before the resend coroutine is
                // launched.
                viewModel.launch { ResendCoroutine(viewModel, resendAction).run() }
            }

            7 -> owner.scrollToFirstMessage(null)
            8 -> {
                // The !! throws NullPointerException when the binding is null, whereas kind 9 uses
                // ?. and does nothing in that case.
                val binding = owner.binding!!
                // Falls back to 120 when the recycler has no item animator. The scroll runs in the
                // view lifecycle scope, so it is cancelled together with the fragment's view.
                val duration = binding.recyclerView.itemAnimator?.c ?: 120L
                owner.viewLifecycleOwner.lifecycleScope
                    .launch { scrollAfter(duration, owner) }
            }

            9 -> owner.binding?.inputView?.setAttachmentButtonEnabled(arg as Boolean)
            10 -> com.bumptech.glide.c_2.e(owner.binding!!.initialLoadingView, arg as Boolean)
            11 -> {
                val messages = arg as List<ChatItem>
                owner.getChatAdapter().submitList(messages)
            }

            12 -> {
                when (val notificationState = arg as NotificationState) {
                    Idle -> com.bumptech.glide.c_2.e(owner.binding!!.errorView, false)
                    is NotificationEvent ->
                        owner.binding!!.errorView.showMessage(notificationState.notification)
                }
            }

            13 -> com.bumptech.glide.c_2.e(owner.binding!!.initialLoadingView, arg as Boolean)
            14 -> com.bumptech.glide.c_2.e(owner.binding!!.priledexLogoView, arg as Boolean)
            15 -> {
                val permissions = arrayOf(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
                )
                // The permission-result callback receives this same request code back, so both
                // sides must use the same value.
                owner.requestPermissions(permissions, 19283)
            }

            else -> {
                // Any other kind lands here; it throws ClassCastException unless the config state
                // currently holds a ChatConfig. The dialog's title, message and both button labels
                // come from that config's source texts.
                val config = owner.configState.value as ChatConfig
                val activity = owner.requireActivity()
                val positiveListener = ChatActionLambda(owner, 5)
                val source = config.source
                val title = source.texts().title
                val message = source.texts().message
                val positiveText = source.texts().positiveText
                val negativeText = source.texts().negativeText
                val builder = F1.m_2(activity)
                val params = builder.U as k0.e
                params.d = title
                params.f = message
                params.g = positiveText
                // The positive button runs ChatActionLambda with kind 5 for this owner; the
                // negative button gets DialogNoop.
                params.h = DialogClickListener(0, positiveListener)
                params.i = negativeText
                params.j = DialogNoop()
                builder.e().show()
            }
        }
    }
}
