/*
 * Binds the map_marker_multiple layout: a FrameLayout root with three bicycle ImageView and
 * TextView pairs, a FrameLayout container and a parking ImageView. inflate produces the tree, and
 * bind looks up all eight children by ID in the order they are declared, stopping at the first one
 * that is missing. A successful bind gives callers direct non-null fields in place of repeated
 * findViewById calls.
 */
package pl.pridaria.app.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.pridaria.app.R;

public final class MapMarkerMultipleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bicycle1;

  @NonNull
  public final TextView bicycle1Num;

  @NonNull
  public final ImageView bicycle2;

  @NonNull
  public final TextView bicycle2Num;

  @NonNull
  public final ImageView bicycle3;

  @NonNull
  public final TextView bicycle3Num;

  /**
   * Found among the root's children, so it is a different view from rootView itself.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView parkingImage;

  private MapMarkerMultipleBinding(@NonNull FrameLayout rootView, @NonNull ImageView bicycle1,
      @NonNull TextView bicycle1Num, @NonNull ImageView bicycle2, @NonNull TextView bicycle2Num,
      @NonNull ImageView bicycle3, @NonNull TextView bicycle3Num, @NonNull FrameLayout container,
      @NonNull ImageView parkingImage) {
    this.rootView = rootView;
    this.bicycle1 = bicycle1;
    this.bicycle1Num = bicycle1Num;
    this.bicycle2 = bicycle2;
    this.bicycle2Num = bicycle2Num;
    this.bicycle3 = bicycle3;
    this.bicycle3Num = bicycle3Num;
    this.container = container;
    this.parkingImage = parkingImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, and attaching happens below; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.map_marker_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerMultipleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still
    // holding the ID that failed. For example, if bicycle_2 is absent, bicycle_1 and bicycle_1_num
    // are found first and the error reports R.id.bicycle_2.
    missingId: {
      id = R.id.bicycle_1;
      ImageView bicycle1 = ViewBindings.findChildViewById(rootView, id);
      if (bicycle1 == null) {
        break missingId;
      }

      id = R.id.bicycle_1_num;
      TextView bicycle1Num = ViewBindings.findChildViewById(rootView, id);
      if (bicycle1Num == null) {
        break missingId;
      }

      id = R.id.bicycle_2;
      ImageView bicycle2 = ViewBindings.findChildViewById(rootView, id);
      if (bicycle2 == null) {
        break missingId;
      }

      id = R.id.bicycle_2_num;
      TextView bicycle2Num = ViewBindings.findChildViewById(rootView, id);
      if (bicycle2Num == null) {
        break missingId;
      }

      id = R.id.bicycle_3;
      ImageView bicycle3 = ViewBindings.findChildViewById(rootView, id);
      if (bicycle3 == null) {
        break missingId;
      }

      id = R.id.bicycle_3_num;
      TextView bicycle3Num = ViewBindings.findChildViewById(rootView, id);
      if (bicycle3Num == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.parking_image;
      ImageView parkingImage = ViewBindings.findChildViewById(rootView, id);
      if (parkingImage == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast assumes a FrameLayout and
      // throws a ClassCastException otherwise.
      return new MapMarkerMultipleBinding((FrameLayout) rootView, bicycle1, bicycle1Num, bicycle2,
          bicycle2Num, bicycle3, bicycle3Num, container, parkingImage);
    }
    // getResourceName turns the ID into its resource name for the message, and it throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
