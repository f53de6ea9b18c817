/*
 * Draws one drawable stretched over the view's full width and height, tinted from a
 * BackgroundColorType. Both setters store their value and then reapply the tint, so they can be
 * called in either order, and each one invalidates so that onDraw repaints.
 */
package ai.priledex.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.ui.view.BackgroundColorType;
import app.ui.view.GradientColorType;
import app.ui.view.SolidColorType;

/**
 * The chat's icon view: draws a vector drawable over its whole size, tinted with its fill colour
 * (a gradient tints with its start colour).
 */
public class PriledexVectorView extends View {
  @Nullable private Drawable drawable;
  @Nullable private BackgroundColorType fillColorType;

  public PriledexVectorView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public void setVectorDrawableResourceId(int resourceId) {
    Drawable loaded = ContextCompat.getDrawable(getContext(), resourceId);
    // mutate() gives this view its own drawable state, so setTint does not change other drawables
    // loaded from the same resource. A missing resource leaves drawable null, and onDraw then
    // draws nothing.
    drawable = loaded == null ? null : loaded.mutate();
    applyTint();
    invalidate();
  }

  @Nullable
  public BackgroundColorType getFillColorType() {
    return fillColorType;
  }

  public void setFillColorType(@Nullable BackgroundColorType fillColorType) {
    this.fillColorType = fillColorType;
    applyTint();
    invalidate();
  }

  /**
   * Does nothing until both the drawable and the colour type are set. A colour type that is
   * neither solid nor gradient leaves the earlier tint in place.
   */
  private void applyTint() {
    if (drawable == null || fillColorType == null) return;
    if (fillColorType instanceof SolidColorType) {
      drawable.setTint(((SolidColorType) fillColorType).getColor());
    } else if (fillColorType instanceof GradientColorType) {
      drawable.setTint(((GradientColorType) fillColorType).getStartColor());
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (drawable != null) {
      drawable.setBounds(0, 0, getWidth(), getHeight());
      drawable.draw(canvas);
    }
  }
}
