/*
 * Both directions go through the raw long held by DurationValue: decoding parses the text into it,
 * encoding rebuilds the text from its hour, minute, second and nanosecond parts.
 */
package unnamed;

/**
 * Serializer for Duration that serializes from/to ISO-8601 formatted string with up to nanosecond precision.
 */
public final class DurationIsoSerializer implements Serializer {
    public static final DurationIsoSerializer INSTANCE = new DurationIsoSerializer();

    public static final PrimitivePrimitiveDescriptor DESCRIPTOR =
            new PrimitivePrimitiveDescriptor("kotlin.time.Duration", Category.STRING);

    @Override
    public final Object deserialize(Decoder decoder) {
        String isoString = decoder.decodeString();
        long rawValue;
        try {
            rawValue = DurationParser.parseIsoString(isoString);
        } catch (IllegalArgumentException cause) {
            throw new IllegalArgumentException(
                    Strings.concat("Invalid ISO duration string format: '", isoString, "'."), cause);
        }
        return new DurationValue(rawValue);
    }

    @Override
    public final SerializationDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object value) {
        long rawValue = ((DurationValue) value).rawValue;
        StringBuilder builder = new StringBuilder();
        if (rawValue < 0L) {
            builder.append('-');
        }
        builder.append("PT");
        long absolute;
        // The sign is written once up front; the rest uses the absolute value so every component
        // comes out non-negative.
        if (rawValue < 0L) {
            absolute = DurationValue.negate(rawValue);
        } else {
            absolute = rawValue;
        }
        long hours = DurationValue.toLong(absolute, DurationTimeUnit.HOURS);
        int minutes;
        if (DurationValue.isInfinite(absolute)) {
            minutes = 0;
        } else {
            minutes = (int) (DurationValue.toLong(absolute, DurationTimeUnit.MINUTES) % 60);
        }
        int seconds;
        if (DurationValue.isInfinite(absolute)) {
            seconds = 0;
        } else {
            seconds = (int) (DurationValue.toLong(absolute, DurationTimeUnit.SECONDS) % 60);
        }
        int nanoseconds = DurationValue.nanosecondsComponent(absolute);
        // An infinite duration of either sign prints the fixed hour count 9999999999999; its
        // minutes and seconds were already zeroed above.
        if (DurationValue.isInfinite(rawValue)) {
            hours = 9999999999999L;
        }
        boolean hasHours = hours != 0L;
        boolean hasSeconds = seconds != 0 || nanoseconds != 0;
        // Minutes are forced when hours and seconds are both present, keeping the fields
        // contiguous: 3605 seconds gives hours 1, minutes 0, seconds 5 and prints PT1H0M5S, while
        // 3600 seconds prints PT1H.
        boolean hasMinutes = minutes != 0 || hasSeconds && hasHours;
        if (hasHours) {
            builder.append(hours);
            builder.append('H');
        }
        if (hasMinutes) {
            builder.append(minutes);
            builder.append('M');
        }
        // Seconds also print when nothing else did, so a zero duration still gets a seconds field
        // after PT.
        if (hasSeconds || !hasHours && !hasMinutes) {
            DurationValue.appendFractional(builder, seconds, nanoseconds, 9, "S", true);
        }
        encoder.encodeString(builder.toString());
    }
}
