/*
 * Reads one animation keyframe from a JSON stream and builds the easing curve between its start
 * and end values. The two flags choose one of three modes. With split tangents, control points may
 * carry separate x-axis and y-axis values and yield one interpolator per axis. With single
 * tangents, one pair of control points drives one curve, and otherwise only a bare value is read.
 * Control points are clamped and passed to a path interpolator, with a fallback when the curve
 * cannot be built, while hold keyframes and keyframes without complete control points use the
 * shared linear interpolator.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

public abstract class InterpolatorParser {

  /**
   * selectName returns indices in this order: t 0 (start frame), s 1 (start value), e 2 (end
   * value), o 3 and i 4 (the two control points), h 5 (hold flag), and to 6 and ti 7, stored as
   * spatialIn and spatialOut.
   */
  public static final NameSet SHAPE_KEYS = NameSet.of("t", "s", "e", "o", "i", "h", "to", "ti");
  public static final NameSet XY_KEYS = NameSet.of("x", "y");

  /**
   * Shared instance used for hold and missing-tangent keyframes; the final fallback in
   * createInterpolator builds a new one instead.
   */
  public static final LinearInterpolator LINEAR = new LinearInterpolator();

  /**
   * Mutates both points in place: x is clamped to [-1, 1] and y to [-100, 100], so (1.5, 250)
   * becomes (1, 100), and callers see the clamped values afterwards.
   */
  public static Interpolator createInterpolator(PointF cp1, PointF cp2) {
    cp1.x = MathUtils2.clampFloat(cp1.x, -1, 1);
    cp1.y = MathUtils2.clampFloat(cp1.y, -100, 100);
    cp2.x = MathUtils2.clampFloat(cp2.x, -1, 1);
    cp2.y = MathUtils2.clampFloat(cp2.y, -100, 100);

    Matrix matrix = GraphicsUtils.MATRIX;
    float x1 = cp1.x;
    float y1 = cp1.y;
    float x2 = cp2.x;
    float y2 = cp2.y;

    try {
      return PathInterpolatorCompat.create(x1, y1, x2, y2);
    } catch (IllegalArgumentException e) {
      // When the curve doubles back on itself, the first x is capped at 1 and the second raised to
      // at least 0 before one retry; an exception from the retry reaches the caller, and any other
      // failure gives a straight line.
      if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
        x1 = Math.min(x1, 1);
        x2 = Math.max(x2, 0);
        return PathInterpolatorCompat.create(x1, y1, x2, y2);
      }

      return new LinearInterpolator();
    }
  }

  /**
   * With both flags true, per-axis tangents are read; with only shouldExtractTangents, one tangent
   * pair; with neither, just a value. Values are read through parser at the given scale.
   */
  public static Keyframe parseKeyframe(JsonReader reader, BitmapCache bitmapCache, float scale,
      ValueParser parser, boolean shouldExtractTangents, boolean enableSplitTangent)
      throws ParseException {
    Interpolator interpolator = LINEAR;
    if (shouldExtractTangents && enableSplitTangent) {
      // tangents may be given separately for x and y
      reader.beginObject();
      float startFrame = 0;
      Object startValue = null;
      Object endValue = null;
      Interpolator xInterpolator = null;
      Interpolator yInterpolator = null;
      PointF cp1 = null;
      PointF cp2 = null;
      PointF spatialInCp = null;
      PointF cp1X = null;
      PointF cp2X = null;
      PointF spatialOutCp = null;
      PointF cp1Y = null;
      PointF cp2Y = null;
      boolean hold = false;

      // Keys may come in any order; any index outside 0 to 7 is skipped so the reader stays
      // aligned with the next key.
      while (reader.hasNext()) {
        switch (reader.selectName(SHAPE_KEYS)) {
          case 0:
            startFrame = (float) reader.nextDouble();
            break;
          case 1:
            startValue = parser.evaluate(reader, scale);
            break;
          case 2:
            endValue = parser.evaluate(reader, scale);
            break;
          case 3:
            // When peek reports 3, the control point is an object with separate x and y entries;
            // otherwise it is a single point read at the given scale.
            if (reader.peek() == 3) {
              reader.beginObject();
              float x1 = 0;
              float y1 = 0;
              float x2 = 0;
              float y2 = 0;
              // Each of x and y is either one number shared by both axis curves, or an array whose
              // first number feeds the x-axis curve and whose second, if present, the y-axis
              // curve, else the first repeats; x:[0.2,0.4] with y:[0.1,0.9] gives (0.2, 0.1) for x
              // and (0.4, 0.9) for y.
              while (reader.hasNext()) {
                int selectedName = reader.selectName(XY_KEYS);
                if (selectedName != 0) {
                  if (selectedName != 1) {
                    reader.skipValue();
                  } else {
                    if (reader.peek() == 7) {
                      y1 = (float) reader.nextDouble();
                      y2 = y1;
                    } else {
                      reader.beginArray();
                      y1 = (float) reader.nextDouble();
                      if (reader.peek() == 7) {
                        y2 = (float) reader.nextDouble();
                      } else {
                        y2 = y1;
                      }
                      reader.endArray();
                    }
                  }
                } else {
                  if (reader.peek() == 7) {
                    x1 = (float) reader.nextDouble();
                    x2 = x1;
                  } else {
                    reader.beginArray();
                    x1 = (float) reader.nextDouble();
                    if (reader.peek() == 7) {
                      x2 = (float) reader.nextDouble();
                    } else {
                      x2 = x1;
                    }
                    reader.endArray();
                  }
                }
              }
              // A missing x or y entry leaves its coordinates at 0.
              cp1X = new PointF(x1, y1);
              cp1Y = new PointF(x2, y2);
              reader.endObject();
            } else {
              cp1 = PointParser.parse(reader, scale);
            }
            break;
          case 4:
            // Same per-axis reading as the first control point, stored into cp2X and cp2Y.
            if (reader.peek() == 3) {
              reader.beginObject();
              float x1 = 0;
              float y1 = 0;
              float x2 = 0;
              float y2 = 0;
              while (reader.hasNext()) {
                int selectedName = reader.selectName(XY_KEYS);
                if (selectedName != 0) {
                  if (selectedName != 1) {
                    reader.skipValue();
                  } else {
                    if (reader.peek() == 7) {
                      y1 = (float) reader.nextDouble();
                      y2 = y1;
                    } else {
                      reader.beginArray();
                      y1 = (float) reader.nextDouble();
                      if (reader.peek() == 7) {
                        y2 = (float) reader.nextDouble();
                      } else {
                        y2 = y1;
                      }
                      reader.endArray();
                    }
                  }
                } else {
                  if (reader.peek() == 7) {
                    x1 = (float) reader.nextDouble();
                    x2 = x1;
                  } else {
                    reader.beginArray();
                    x1 = (float) reader.nextDouble();
                    if (reader.peek() == 7) {
                      x2 = (float) reader.nextDouble();
                    } else {
                      x2 = x1;
                    }
                    reader.endArray();
                  }
                }
              }
              cp2X = new PointF(x1, y1);
              cp2Y = new PointF(x2, y2);
              reader.endObject();
            } else {
              cp2 = PointParser.parse(reader, scale);
            }
            break;
          case 5:
            // Only the integer 1 marks a hold; any other number leaves the keyframe animated.
            hold = reader.nextInt() == 1;
            break;
          case 6:
            spatialInCp = PointParser.parse(reader, scale);
            break;
          case 7:
            spatialOutCp = PointParser.parse(reader, scale);
            break;
          default:
            reader.skipValue();
        }
      }
      reader.endObject();

      // A hold repeats the start value as the end value so the keyframe stays constant, and it
      // takes precedence over any control points.
      if (hold) {
        endValue = startValue;
        interpolator = LINEAR;
      } else if (cp1 != null && cp2 != null) {
        interpolator = createInterpolator(cp1, cp2);
      } else if (cp1X != null && cp1Y != null && cp2X != null && cp2Y != null) {
        xInterpolator = createInterpolator(cp1X, cp2X);
        yInterpolator = createInterpolator(cp1Y, cp2Y);
      } else {
        interpolator = LINEAR;
      }

      Keyframe keyframe;
      // The two axis interpolators are always set together, so the per-axis constructor is used
      // only when the split control points were complete.
      if (xInterpolator != null && yInterpolator != null) {
        keyframe = new Keyframe(bitmapCache, startValue, endValue, xInterpolator,
            yInterpolator, startFrame);
      } else {
        keyframe = new Keyframe(bitmapCache, startValue, endValue, interpolator, startFrame, null);
      }
      keyframe.spatialIn = spatialInCp;
      keyframe.spatialOut = spatialOutCp;
      return keyframe;
    } else if (shouldExtractTangents) {
      // a single pair of tangents for both axes
      reader.beginObject();
      float startFrame = 0;
      Object startValue = null;
      Object endValue = null;
      PointF cp1 = null;
      PointF cp2 = null;
      PointF spatialInCp = null;
      PointF spatialOutCp = null;
      boolean hold = false;

      while (reader.hasNext()) {
        switch (reader.selectName(SHAPE_KEYS)) {
          case 0:
            startFrame = (float) reader.nextDouble();
            break;
          case 1:
            startValue = parser.evaluate(reader, scale);
            break;
          case 2:
            endValue = parser.evaluate(reader, scale);
            break;
          case 3:
            // Control points here are read with scale 1, while values and spatial points use the
            // caller's scale.
            cp1 = PointParser.parse(reader, 1);
            break;
          case 4:
            cp2 = PointParser.parse(reader, 1);
            break;
          case 5:
            hold = reader.nextInt() == 1;
            break;
          case 6:
            spatialInCp = PointParser.parse(reader, scale);
            break;
          case 7:
            spatialOutCp = PointParser.parse(reader, scale);
            break;
          default:
            reader.skipValue();
        }
      }
      reader.endObject();

      if (hold) {
        endValue = startValue;
        interpolator = LINEAR;
      } else if (cp1 != null && cp2 != null) {
        interpolator = createInterpolator(cp1, cp2);
      } else {
        interpolator = LINEAR;
      }
      Keyframe keyframe = new Keyframe(bitmapCache, startValue, endValue, interpolator, startFrame,
          null);
      keyframe.spatialIn = spatialInCp;
      keyframe.spatialOut = spatialOutCp;
      return keyframe;
    } else {
      // a plain value without keyframe data
      Object value = parser.evaluate(reader, scale);
      return new Keyframe(value);
    }
  }
}
