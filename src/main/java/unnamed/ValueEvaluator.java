package unnamed;

/**
 * Reads a value and scales it by the given float factor.
 */
public interface ValueEvaluator {
    Object evaluate(ValueReader reader, float f) throws ParseException;
}
