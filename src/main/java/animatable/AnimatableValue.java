package animatable;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/**
 * Base interface for animatable values.
 *
 * Implementations can be converted into keyframe animations.
 */
public interface AnimatableValue {
    BaseKeyframeAnimation createKeyframe();
    /**
     * SplitDimensionPathValue throws UnsupportedOperationException here rather than returning a
     * list.
     */
    List getKeyframes();
    boolean isStatic();
}
