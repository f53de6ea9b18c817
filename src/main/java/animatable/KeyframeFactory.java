/*
 * Builds a keyframe animation over the stored keyframe list, choosing the animation class and its
 * mode number from the integer type given at construction.
 */
package animatable;

import core.ValueBase;

import java.util.List;

import keyframe.ColorKeyframes;
import keyframe.Keyframe;
import keyframe.ScalarKeyframes;
import keyframe.VectorKeyframes;

/**
 * Creates the keyframe animation that matches the type given at construction.
 */
public final class KeyframeFactory extends ValueBase {
    public final int type;

    public KeyframeFactory(int type, List keyframeConfigs) {
        // The list is handed to ValueBase with 6; createKeyframe later reads the inherited value
        // field as a List.
        super(6, keyframeConfigs);
        this.type = type;
    }

    @Override
    public Keyframe createKeyframe() {
        // Types 0 and 2 give scalar modes 0 and 1, types 1, 3 and 4 give vector modes 0, 1 and 2,
        // type 5 gives colour, and any other type, negatives included, falls back to scalar mode
        // 2.
        switch (type) {
            case 0:
                return new ScalarKeyframes(0, (List) value);
            case 1:
                return new VectorKeyframes(0, (List) value);
            case 2:
                return new ScalarKeyframes(1, (List) value);
            case 4:
                return new VectorKeyframes(2, (List) value);
            case 3:
                return new VectorKeyframes(1, (List) value);
            case 5:
                return new ColorKeyframes((List) value);
            default:
                return new ScalarKeyframes(2, (List) value);
        }
    }
}
