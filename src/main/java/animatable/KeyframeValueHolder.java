package animatable;

import core.ValueBase;

import java.util.List;

import keyframe.Keyframe;
import keyframe.PathKeyframes;

/**
 * Holds keyframe data and creates a PathKeyframes animation from it.
 */
public final class KeyframeValueHolder extends ValueBase {
    @Override
    public Keyframe createKeyframe() {
        // Value must be a List, otherwise this cast throws ClassCastException.
        return new PathKeyframes((List) value);
    }

    public KeyframeValueHolder(int i, Object obj) {
        super(i, obj);
    }
}
