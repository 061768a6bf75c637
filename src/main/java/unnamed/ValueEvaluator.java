package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads a value and scales it by the given float factor.
 */
public interface ValueEvaluator {
    Object evaluate(JsonReader reader, float f) throws IOException;
}
