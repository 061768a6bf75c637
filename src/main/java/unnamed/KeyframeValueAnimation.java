/*
 * Interpolates between a keyframe's start and end values, with valueType choosing the kind: 0 for
 * ints through ColorEvaluator, 1 for floats, 2 for ints by plain linear steps, and any other value
 * for TextDocument values that jump instead of blending. The float path and the type-2 int path
 * fill the keyframe's caches on first use, so later calls reuse the unboxed numbers.
 */
package unnamed;

import java.util.List;

public final class KeyframeValueAnimation extends ListBackedBase {
    public final int valueType;

    public KeyframeValueAnimation(List keyframes, int valueType) {
        super(keyframes);
        this.valueType = valueType;
    }

    @Override
    public final Object getValue(AnimationKeyframe keyframe, float percentage) {
        switch (this.valueType) {
            case 0:
                return getIntValue(keyframe, percentage);
            case 1:
                return getFloatValue(keyframe, percentage);
            // A missing end value makes the end equal to the start, so the result stays at the
            // start value for every percentage.
            case 2:
                {
                    Object startValue = keyframe.startValue;
                    if (startValue == null) {
                        throw new IllegalStateException("Missing values for keyframe.");
                    }
                    Object endValue = keyframe.endValue;
                    // 784923401 marks an int cache that has not been filled yet
                    int end;
                    if (endValue == null) {
                        if (keyframe.startIntCache == 784923401) {
                            keyframe.startIntCache = (Integer) startValue;
                        }
                        end = keyframe.startIntCache;
                    } else {
                        if (keyframe.endIntCache == 784923401) {
                            keyframe.endIntCache = (Integer) endValue;
                        }
                        end = keyframe.endIntCache;
                    }
                    if (keyframe.startIntCache == 784923401) {
                        keyframe.startIntCache = (Integer) startValue;
                    }
                    int start = keyframe.startIntCache;
                    // Truncates toward zero; for example, start 10, end 20 and percentage 0.55
                    // give (int)(5.5 + 10) = 15.
                    return (int) (percentage * (end - start) + start);
                }
            default:
                // Text values switch to the end only at exactly 1.0; any other percentage, or a
                // missing end, yields the start value.
                if (percentage == 1.0F) {
                    Object endValue = keyframe.endValue;
                    if (endValue != null) {
                        return (TextDocument) endValue;
                    }
                }
                return (TextDocument) keyframe.startValue;
        }
    }

    /**
     * Reads the current keyframe from keyframeSource and evaluates it as a float at the present
     * progress.
     */
    public float getCurrentValue() {
        AnimationKeyframe keyframe = keyframeSource.iterator();
        float progress = this.getProgress();
        return getFloatValue(keyframe, progress);
    }

    public int getIntValue(AnimationKeyframe keyframe, float percentage) {
        if (keyframe.startValue == null || keyframe.endValue == null)
            throw new IllegalStateException("Missing values for keyframe.");

        // Only this int path clamps the percentage to the range 0 to 1; the float path passes it
        // through unclamped.
        float range = 0.0F;
        float clamped = MathHelper.clamp(percentage, range, 1.0F);
        Integer startValue = (Integer) keyframe.startValue;
        Integer endValue = (Integer) keyframe.endValue;

        return ColorEvaluator.evaluate(clamped, startValue, endValue);
    }

    public static float getFloatValue(AnimationKeyframe keyframe, float percentage) {
        if (keyframe.startValue == null || keyframe.endValue == null)
            throw new IllegalStateException("Missing values for keyframe.");

        float startValue;
        float endValue;

        // -3.9876458E6F marks a float cache that has not been filled yet
        if (keyframe.startFloatCache == -3.9876458E6F) {
            keyframe.startFloatCache = (Float) keyframe.startValue;
        }

        startValue = keyframe.startFloatCache;

        if (keyframe.endFloatCache == -3.9876458E6F) {
            keyframe.endFloatCache = (Float) keyframe.endValue;
        }

        endValue = keyframe.endFloatCache;

        return MathHelper.lerp(startValue, endValue, percentage);
    }
}
