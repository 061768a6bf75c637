/*
 * Holds one animatable color value and four animatable float values for a Lottie effect. Two
 * reader option sets go with them: one matches the "ef" key, the other matches the "nm" and "v"
 * keys.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ProtoEncoderConfig {
    public static final JsonReader.Options EFFECTS_NAMES = JsonReader.Options.of("ef");
    public static final JsonReader.Options INNER_EFFECT_NAMES = JsonReader.Options.of("nm", "v");

    public AnimatableColorValue headerEncoder;
    public AnimatableFloatValue keyEncoder;
    public AnimatableFloatValue valueEncoder;
    public AnimatableFloatValue timestampEncoder;
    public AnimatableFloatValue extraEncoder;
}
