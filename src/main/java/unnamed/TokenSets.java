/*
 * Prebuilt JsonReader name options for Lottie parsing; matching a name against a list yields that
 * name's index within the list.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class TokenSets {
    public static final JsonReader.Options shortTokens = JsonReader.Options.of("s", "a");

    public static final JsonReader.Options extendedTokens = JsonReader.Options.of("s", "e", "o", "r");

    public static final JsonReader.Options tagTokens = JsonReader.Options.of("fc", "sc", "sw", "t", "o");
}
