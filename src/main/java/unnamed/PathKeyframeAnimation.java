/*
 * Turns a keyframe's path into a point at a given fraction of the path's length, measuring with
 * one reused PathMeasure and writing into one reused PointF. Keyframes without a path return their
 * start value instead.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathKeyframeAnimation extends ListBackedBase {
    public final PointF point;
    public final float[] position;
    public final float[] tangent;
    public final PathMeasure pathMeasure;
    public PathAnimationKeyframe lastPath;

    public PathKeyframeAnimation(ArrayList data) {
        super(data);
        this.point = new PointF();
        this.position = new float[2];
        this.tangent = new float[2];
        this.pathMeasure = new PathMeasure();
    }

    @Override
    public final Object getValue(AnimationKeyframe keyframe, float key) {
        PathAnimationKeyframe keyframes = (PathAnimationKeyframe) keyframe;
        Path path = keyframes.path;

        if (path == null) {
            return (PointF) keyframe.startValue;
        }

        // Re-measures only when the keyframe differs from the last one, since setting a path
        // recomputes its length.
        if (this.lastPath != keyframes) {
            this.pathMeasure.setPath(path, false);
            this.lastPath = keyframes;
        }

        float length = this.pathMeasure.getLength();
        // Distance along the path; for example, length 200 and key 0.25 give 50.
        float percentage = length * key;

        this.pathMeasure.getPosTan(percentage, this.position, this.tangent);

        this.point.set(
                this.position[0],
                this.position[1]);

        // extrapolate along the tangent when outside the path
        if (percentage < 0) {
            float offsetX = this.tangent[0] * percentage;
            float offsetY = this.tangent[1] * percentage;
            this.point.offset(offsetX, offsetY);
        } else if (percentage > length) {
            float endOffset = percentage - length;
            float offsetX = this.tangent[0] * endOffset;
            float offsetY = this.tangent[1] * endOffset;
            this.point.offset(offsetX, offsetY);
        }

        // The same PointF comes back on every call, so callers must copy it to keep a value.
        return this.point;
    }
}
