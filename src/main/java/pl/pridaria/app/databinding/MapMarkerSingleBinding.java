/*
 * Binds the map_marker_single layout: a FrameLayout root with two ImageViews, bicycle and marker.
 * inflate creates the views without attaching them, adds them to parent only when asked, and
 * passes the root to bind. bind finds bicycle, then marker, and throws for the first one that is
 * absent.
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

public final class MapMarkerSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bicycle;

  @NonNull
  public final ImageView marker;

  private MapMarkerSingleBinding(@NonNull FrameLayout rootView, @NonNull ImageView bicycle,
      @NonNull ImageView marker) {
    this.rootView = rootView;
    this.bicycle = bicycle;
    this.marker = marker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; with attachToParent set to true, a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.map_marker_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerSingleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bicycle;
      ImageView bicycle = ViewBindings.findChildViewById(rootView, id);
      if (bicycle == null) {
        break missingId;
      }

      id = R.id.marker;
      ImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      // Both children were found at this point; rootView must be a FrameLayout, or the cast throws
      // a ClassCastException.
      return new MapMarkerSingleBinding((FrameLayout) rootView, bicycle, marker);
    }
    // The error names whichever of the two IDs was checked last, so a missing bicycle is reported
    // before marker is even looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
