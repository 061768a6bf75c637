/*
 * Prebuilt Lottie JsonReader name options for shape properties. A match returns the name's index
 * in this array, for example "nm" is 0 and "hd" is 5.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ShapePropertyKeys {
    public static final JsonReader.Options keys;

    static {
        String[] names = {"nm", "c", "o", "fillEnabled", "r", "hd"};
        keys = JsonReader.Options.of(names);
    }
}
