package unnamed;

/**
 * An adjustment a frame applies to every photo in its slots (e.g. {@link Sharpness}, the frame
 * config's filterSharpness).
 */
public interface EffectParameter {
}
