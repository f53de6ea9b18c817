/*
 * Binds the splash_wrm layout, which holds no named children, so the binding carries only its
 * LinearLayout root. inflate makes the view, attaches it by hand when attachToParent is set, and
 * hands it to bind, which rejects a null root.
 */
package pl.pridaria.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.pridaria.app.R;

public final class SplashWrmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SplashWrmBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashWrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashWrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; with attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.splash_wrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashWrmBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout makes this cast throw a ClassCastException.
    return new SplashWrmBinding((LinearLayout) rootView);
  }
}
