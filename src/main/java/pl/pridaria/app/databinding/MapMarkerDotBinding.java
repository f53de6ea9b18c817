/*
 * Binds the map_marker_dot layout: a FrameLayout root holding two ImageViews, background_shadow
 * and dot. inflate builds the view tree without attaching it, adds it to parent only when asked,
 * and always finishes in bind. bind looks up both children and throws if either one is missing.
 */
package pl.pridaria.app.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.pridaria.app.R;

public final class MapMarkerDotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundShadow;

  @NonNull
  public final ImageView dot;

  private MapMarkerDotBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundShadow,
      @NonNull ImageView dot) {
    this.rootView = rootView;
    this.backgroundShadow = backgroundShadow;
    this.dot = dot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters; if attachToParent is true, parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.map_marker_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerDotBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block leaves id set to the child that was not found, while the
    // normal path returns from inside the block. For example, if background_shadow is found but
    // dot is not, the error reports R.id.dot.
    missingId: {
      id = R.id.background_shadow;
      ImageView backgroundShadow = ViewBindings.findChildViewById(rootView, id);
      if (backgroundShadow == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      return new MapMarkerDotBinding((FrameLayout) rootView, backgroundShadow, dot);
    }
    // getResourceName turns the numeric ID into its resource name, so the error names the view and
    // not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
