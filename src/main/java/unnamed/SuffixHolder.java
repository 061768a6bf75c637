/*
 * Prebuilt Lottie JSON reader options for matching the keys nm, mm and hd.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class SuffixHolder {
   public static final JsonReader.Options names = JsonReader.Options.of("nm", "mm", "hd");
}
