/*
 * Immutable snapshot of seven fields copied from a ConfigBuilder. source, destination, height,
 * quality and rotation are cast to their typed fields. A builder holding a value of the wrong type
 * throws ClassCastException here, while nulls are copied as they are.
 */
package unnamed;

public final class ResolvedConfig {
    public final DestinationInfo destination;
    public final Integer height;
    public final Integer quality;
    public final Integer rotation;
    public final SourceInfo source;
    public final Long timestamp;
    public final Integer width;

    public ResolvedConfig(ConfigBuilder configBuilder) {
        this.timestamp = configBuilder.timestamp;
        this.source = (SourceInfo) configBuilder.source;
        this.destination = (DestinationInfo) configBuilder.destination;
        this.width = configBuilder.width;
        this.height = (Integer) configBuilder.height;
        this.quality = (Integer) configBuilder.quality;
        this.rotation = (Integer) configBuilder.rotation;
    }
}
