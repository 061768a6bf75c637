/*
 * Encodes an ImageRequest's detector settings by writing three fields, in a fixed order, to an
 * EncodingWriter. Each field goes under a descriptor built once in the static initializer. Each
 * descriptor pairs a field name with a Marker schema holding ModelArgs 1, 2 or 3.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class DetectorConfigEncoder implements ErrorHandler {

	public static final DetectorConfigEncoder INSTANCE = new DetectorConfigEncoder();
	
    public static final FieldDescriptor detectorModeDescriptor;
	public static final FieldDescriptor streamModeSmoothingRatioDescriptor;
    public static final FieldDescriptor rawSizeMaskEnabledDescriptor;

    @Override
    public void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException if the value is not an ImageRequest or the context
        // is not an EncodingWriter.
        ImageRequest data = (ImageRequest) value;
        EncodingWriter writer = (EncodingWriter) context;
        writer.add(detectorModeDescriptor, data.detectorMode);
        writer.add(streamModeSmoothingRatioDescriptor, data.streamModeSmoothingRatio);
        writer.add(rawSizeMaskEnabledDescriptor, data.rawSizeMaskEnabled);
    }

    static {
        // Each descriptor gets its own map keyed by Marker, numbered 1 to 3 in the same order
        // encode writes the fields.
        HashMap obj = EncoderAnnotations.newMap(Marker.class, new ModelArgs(1));
        detectorModeDescriptor = new FieldDescriptor("detectorMode", EncoderAnnotations.toSchema(obj));
        HashMap obj2 = EncoderAnnotations.newMap(Marker.class, new ModelArgs(2));
        streamModeSmoothingRatioDescriptor = new FieldDescriptor("streamModeSmoothingRatio", EncoderAnnotations.toSchema(obj2));
        HashMap obj3 = EncoderAnnotations.newMap(Marker.class, new ModelArgs(3));
        rawSizeMaskEnabledDescriptor = new FieldDescriptor("rawSizeMaskEnabled", EncoderAnnotations.toSchema(obj3));
    }
}
