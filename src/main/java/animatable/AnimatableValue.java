package animatable;

import java.util.List;

import keyframe.Keyframe;

/**
 * Base interface for animatable values.
 *
 * Implementations can be converted into keyframe animations.
 */
public interface AnimatableValue {
    Keyframe createKeyframe();
    /**
     * SplitDimensionPathValue throws UnsupportedOperationException here rather than returning a
     * list.
     */
    List getKeyframes();
    boolean isStatic();
}
