package animatable;

import java.util.List;

import keyframe.Keyframe;
import keyframe.PathKeyframes;
import keyframe.SplitPathKeyframes;

/**
 * Implementation of an animatable value for paths that have separate X and Y dimension animations.
 *
 * It combines two KeyframeValueHolder instances (one for the X dimension and one for the
 * Y dimension) into a single animation.
 */
public final class SplitDimensionPathValue implements AnimatableValue {
    public final KeyframeValueHolder xValue;
    public final KeyframeValueHolder yValue;

    /**
     * The first argument becomes the X dimension and the second the Y dimension.
     */
    public SplitDimensionPathValue(KeyframeValueHolder keyframe, KeyframeValueHolder keyframeValueHolder) {
        this.xValue = keyframe;
        this.yValue = keyframeValueHolder;
    }

    @Override
    public final Keyframe createKeyframe() {
        // Both casts hold because KeyframeValueHolder always creates PathKeyframes.
        return new SplitPathKeyframes(
                (PathKeyframes) this.xValue.createKeyframe(),
                (PathKeyframes) this.yValue.createKeyframe());
    }

    @Override
    public final List getKeyframes() {
        // There is no single keyframe list for two dimensions, so callers must use createKeyframe.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // Static only when both dimensions are static.
        return this.xValue.isStatic() && this.yValue.isStatic();
    }
}
