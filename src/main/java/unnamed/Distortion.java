package unnamed;

/**
 * A geometric distortion a frame applies to the photos in its slots (the frame config's
 * gulgeEffectType / gulgeIntensity), e.g. {@link BulgeDistortion}.
 */
public interface Distortion {
}
