/*
 * Bundles one animatable value with two KeyframeFactory tracks and five KeyframeValueHolder
 * tracks, plus an AnimationOwner. All of these are set once in the constructor and never change;
 * the only mutable member is the dirty flag.
 */
package animatable;

import animation.AnimationOwner;

import content.ContentModel;

import layer.ValueCallback;

import model.AnimationProvider;

import render.KeyPath;
import render.Layer;

/**
 * Groups the animatable values that together describe how one element is animated.
 */
public final class KeyframeTrackSet implements AnimationProvider {
    public final AnimatableValue valueProvider;
    public final KeyframeFactory startFrame;
    public final KeyframeValueHolder endFrame;
    public final KeyframeFactory interpolator;
    public final KeyframeValueHolder xInterpolator, yInterpolator, startValue, endValue;
    /**
     * Starts false, and no code in this class changes it.
     */
    public boolean dirty = false;
    public final AnimationOwner owner;

    /**
     * Leaves the owner and every track null, so code that reads any field of such an instance must
     * handle null.
     */
    public KeyframeTrackSet() {
        this(null, null, null, null, null, null, null, null, null);
    }

    public KeyframeTrackSet(AnimationOwner owner, AnimatableValue valueProvider, KeyframeFactory startFrame, KeyframeValueHolder endFrame, KeyframeFactory interpolator, KeyframeValueHolder xInterpolator, KeyframeValueHolder yInterpolator, KeyframeValueHolder startValue, KeyframeValueHolder endValue) {
        this.owner = owner;
        this.valueProvider = valueProvider;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public ContentModel createAnimation(Layer targetLayer, KeyPath targetProperty, ValueCallback propertyCallback) {
        return null;
    }
}
