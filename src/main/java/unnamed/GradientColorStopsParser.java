package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.utils.MiscUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class GradientColorStopsParser implements ValueEvaluator {
    public static volatile GradientColorStopsParser instance;

    /**
     * The number of color stops, or -1 to derive it from the data.
     */
    public int stopCount;

    public GradientColorStopsParser(int stopCount) {
        this.stopCount = stopCount;
    }

    public GradientColorStopsParser(){}

    public GradientColorStopsParser(Throwable e) {
        stopCount = 207;
        e.getMessage();
    }

    public GradientColorStopsParser(int stopCount, int ignored) {
        this.stopCount = stopCount;
    }

    /**
     * Double-checked lazy creation. The field is volatile so another thread never sees a partly
     * built instance.
     */
    public static GradientColorStopsParser getInstance(){
        if (instance == null){
            synchronized (GradientColorStopsParser.class){
                if (instance == null){
                    instance = new GradientColorStopsParser(-1);
                }
            }
        }
        return instance;
    }

    @Override
    public Object evaluate(JsonReader jsonReader, float scale) throws IOException {
        ArrayList<Float> rawColorStopsData = new ArrayList<>();
        int stopCount = this.stopCount;

        boolean isArray = jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            jsonReader.beginArray();
        }
        while (jsonReader.hasNext()) {
            rawColorStopsData.add((float) jsonReader.nextDouble());
        }

        // A single stop, such as [1, r, g, b], becomes two identical stops at 0 and 1: [0, r, g,
        // b, 1, r, g, b]. This gives the gradient two ends.
        if (rawColorStopsData.size() == 4 && rawColorStopsData.get(0) == 1f) {
            rawColorStopsData.set(0, 0f);
            rawColorStopsData.add(1f);
            rawColorStopsData.add(rawColorStopsData.get(1));
            rawColorStopsData.add(rawColorStopsData.get(2));
            rawColorStopsData.add(rawColorStopsData.get(3));
            stopCount = 2;
        }
        if (isArray){
            jsonReader.endArray();
        }

        // Derive the stop count from the data when it is not known.
        if (stopCount == -1) {
            // Each color stop takes four values (position, r, g, b), and any remainder is left
            // over. For example, 10 values give 2 stops plus 2 leftover values.
            stopCount = rawColorStopsData.size() / 4;
        }

        float[] positions = new float[stopCount];
        int[] colors = new int[stopCount];
        int r = 0;
        int g = 0;
        int b = 0;
        for (int i = 0; i < stopCount * 4; i++) {
            int colorIndex = i / 4;
            double value = rawColorStopsData.get(i);
            switch (i % 4) {
                case 0:
                    // A position that is not above the previous one becomes value + 0.01. For
                    // example, stops at 0.5 and 0.5 become 0.5 and 0.51.
                    if (colorIndex > 0 && positions[colorIndex - 1] >= (float) value) {
                        positions[colorIndex] = (float) value + 0.01f;
                    } else {
                        positions[colorIndex] = (float) value;
                    }
                    continue;
                case 1:
                    // Channels arrive as 0..1 and are scaled and truncated to 0..255, so 0.5
                    // becomes 127. Alpha is fixed at 255 here.
                    r = (int) (value * 255);
                    continue;
                case 2:
                    g = (int) (value * 255);
                    continue;
                case 3:
                    b = (int) (value * 255);
                    colors[colorIndex] = Color.argb(255, r, g, b);
                    continue;
                default:
            }
        }
        ColorStops colorStops = new ColorStops(positions, colors);

        if (rawColorStopsData.size() <= stopCount * 4) {
            return colorStops;
        }

        // The remaining values are opacity stops, stored as position/opacity pairs.
        int originalRgbaStartIndex = stopCount * 4;
        int originalColorStopCount =
                (rawColorStopsData.size() - originalRgbaStartIndex) / 2;
        float[] originalColorStopPositions = new float[originalColorStopCount];
        float[] originalColorStopColors = new float[originalColorStopCount];
        int index = 0;
        for (int i = originalRgbaStartIndex; i < rawColorStopsData.size(); i++) {
            if (i % 2 == 0) {
                originalColorStopPositions[index] = rawColorStopsData.get(i);
            } else {
                originalColorStopColors[index] = rawColorStopsData.get(i);
                index++;
            }
        }
        // This is the sorted union of color-stop and opacity-stop positions. A shared position
        // appears only once.
        float[] colorStopPositions = linearlyMerge(colorStops.positions, originalColorStopPositions);
        int[] colorStopColors = new int[colorStopPositions.length];


        for (int i = 0; i < colorStopPositions.length; i++) {
            float position = colorStopPositions[i];
            int startIndex = Arrays.binarySearch(positions, position);
            int endIndex = Arrays.binarySearch(originalColorStopPositions, position);
            int[] startColorStops = colorStops.colors;
            // The position is a color stop, and it is either missing from the opacity stops or is
            // the first one.
            if (startIndex >= 0 && endIndex <= 0) {
                // The position is a color stop: take its color and interpolate the opacity.
                int rgbColor = startColorStops[startIndex];
                // Interpolates opacity between the neighbouring opacity stops. With opacity 0 at 0
                // and 1 at 1, position 0.25 gives alpha 0.25, which becomes 63.
                if (originalColorStopCount >= 2 && !(position <= originalColorStopPositions[0])) {
                    computed:
                    {
                        for (int j = 1; j < originalColorStopCount; j++) {
                            float rightPos = originalColorStopPositions[j];
                            if (rightPos < position && j != originalColorStopCount - 1) {
                                continue;
                            }
                            float alpha = rightPos <= position ? originalColorStopColors[j]
                                    : MiscUtils.lerp(originalColorStopColors[j - 1], originalColorStopColors[j],
                                    (position - originalColorStopPositions[j - 1]) / (rightPos - originalColorStopPositions[j - 1]));

                            colorStopColors[i] = Color.argb((int) (alpha * 255), Color.red(rgbColor), Color.green(rgbColor), Color.blue(rgbColor));
                            break computed;
                        }
                        // Never reached. The loop always breaks at the last j, because the
                        // continue is skipped there.
                        throw new IllegalArgumentException("Unreachable code.");
                    }
                } else {
                    // Before the first opacity stop, or when there is only one, the first opacity
                    // applies.
                    colorStopColors[i] = Color.argb((int) (originalColorStopColors[0] * 255), Color.red(rgbColor), Color.green(rgbColor), Color.blue(rgbColor));
                }
            } else {
                // This is a position that exists in the end result but doesn't exist in the starting
                // set. Interpolate to determine the expected value at this position in the gradient.

                if (endIndex < 0) {
                    // Converts the binarySearch insertion point into an index. The opacity used is
                    // the one at or after this position, not interpolated.
                    endIndex = -(endIndex + 1);
                }
                float alpha = originalColorStopColors[endIndex];

                // We make assumptions that color stops are well formed.
                if (startColorStops.length >= 2 && position != positions[0]) {
                    computed:
                    {
                        for (int j = 1; j < stopCount; j++) {
                            float rightPos = positions[j];
                            if (rightPos < position && j != stopCount - 1) {
                                continue;
                            }
                            if (j == stopCount - 1 && position >= rightPos) {
                                // At or past the last color stop: use its color with the found opacity.
                                colorStopColors[i] =
                                        Color.argb((int) (alpha * 255), Color.red(startColorStops[j]), Color.green(startColorStops[j]), Color.blue(startColorStops[j]));
                                break computed;
                            }
                            // The fraction runs 0..1 between the two neighbouring color stops. For
                            // example, 0.75 between stops at 0.5 and 1 gives 0.5.
                            int rgbColor = GammaEvaluator.evaluate(
                                    (position - positions[j - 1]) / (rightPos - positions[j - 1]),
                                    startColorStops[j - 1], startColorStops[j]);
                            colorStopColors[i] =
                                    Color.argb((int) (alpha * 255), Color.red(rgbColor), Color.green(rgbColor), Color.blue(rgbColor));
                            break computed;
                        }
                        throw new IllegalArgumentException("Unreachable code.");
                    }
                } else {
                    // At the first color stop, or with fewer than two color stops, the first color
                    // is used as parsed, with alpha 255.
                    colorStopColors[i] = startColorStops[0];
                }
            }
        }

        return new ColorStops(colorStopPositions, colorStopColors);
    }

    /**
     * Both inputs must be sorted ascending. For example, [0, 0.5, 1] and [0, 1] give [0, 0.5, 1].
     */
    private float[] linearlyMerge(float[] positions1, float[] positions2) {
        float[] merge;
        if (positions1.length == 0) {
            // Use the second set if the first set is empty.
            merge = positions2;
        } else if (positions2.length == 0) {
            // And vice versa.
            merge = positions1;
        } else {
            // Move two pointers up the sorted arrays and insert the lesser value each iteration.
            // If the two values are equal, insert only one.
            int length = positions1.length + positions2.length;
            float[] merged = new float[length];
            // i and j are the indices into positions1 and positions2 respectively.
            int i = 0;
            int j = 0;
            // k is the index into merged.
            int k = 0;
            // duplicates is the number of values that appeared in both arrays.
            // We will trim this amount off of positions at the end.
            int duplicates = 0;

            while (k < length) {
                // When we run "off the edge" of an array, use NaN so the value is
                // ignored in favor of whatever is in the other array.
                float p = i < positions1.length ? positions1[i] : Float.NaN;
                // Once both arrays run out, the remaining `duplicates` slots are filled with NaN.
                // The copy below cuts them off.
                float o = j < positions2.length ? positions2[j] : Float.NaN;
                if (Float.isNaN(o) || p < o) {
                    merged[k] = p;
                    i++;
                } else if (Float.isNaN(p) || o < p) {
                    merged[k] = o;
                    j++;
                } else {
                    // Make sure that we only insert an overlapping value once.
                    merged[k] = p;
                    i++;
                    j++;
                    duplicates++;
                }
                k++;
            }
            merge = duplicates == 0 ? merged : Arrays.copyOf(merged, length - duplicates);
        }
        return merge;
    }
}
