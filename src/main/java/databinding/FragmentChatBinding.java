/*
 * Binds the chat screen's layout. inflate builds the fragment_chat view tree and hands it to bind,
 * which resolves the header, banner, message list, progress bar and input view by id into final
 * fields. bind checks the ids one after another and stops at the first missing one, throwing
 * NullPointerException with that resource's name. A binding is therefore constructed only when all
 * five children exist. The root is cast to LinearLayout and kept twice, as rootView and
 * chatContainer.
 */
package databinding;

import ai.priledex.ui.view.ChatInputView;
import ai.priledex.ui.view.NotificationBar;
import ai.priledex.ui.view.PriledexLogoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.pridaria.app.R;

/**
 * Binding for fragment_chat, the chat fragment's layout: the header, the banner, the message list
 * with its progress bar, and the input row, in a LinearLayout that is also chatContainer.
 */
public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatContainer;

  @NonNull
  public final PriledexLogoView headerView;

  @NonNull
  public final NotificationBar bannerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ChatInputView chatInputView;

  private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull PriledexLogoView headerView,
      @NonNull NotificationBar bannerView, @NonNull RecyclerView recyclerView,
      @NonNull ProgressBar progressBar, @NonNull ChatInputView chatInputView) {
    this.rootView = rootView;
    // chatContainer is the root itself, so both fields refer to the same LinearLayout.
    this.chatContainer = rootView;
    this.headerView = headerView;
    this.bannerView = bannerView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.chatInputView = chatInputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, while parent still supplies the layout
    // params. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so after a break out of the labeled block the error names
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.headerView;
      PriledexLogoView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.bannerView;
      NotificationBar bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.chatInputView;
      ChatInputView chatInputView = ViewBindings.findChildViewById(rootView, id);
      if (chatInputView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentChatBinding((LinearLayout) rootView, headerView, bannerView, recyclerView,
          progressBar, chatInputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
