/*
 * Binds the map layout, whose root view is itself the FragmentContainerView, so map and getRoot()
 * return the same object. inflate creates the view without attaching it, adds it to parent only
 * when asked, and then hands it to bind.
 */
package pl.pridaria.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import pl.pridaria.app.R;

public final class MapBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView map;

  private MapBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView map) {
    this.rootView = rootView;
    this.map = map;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for layout parameters while the
    // attaching is done by hand below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed here; a root of any other type fails this cast with a
    // ClassCastException.
    FragmentContainerView map = (FragmentContainerView) rootView;

    return new MapBinding((FragmentContainerView) rootView, map);
  }
}
