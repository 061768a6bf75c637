/*
 * Writes an InferenceEvent into an ObjectEncoderContext as three named fields:
 * inferenceCommonLogEvent, imageInfo and detectorOptions. Each field's descriptor is built once,
 * when the class loads. The shared INSTANCE holds no per-event state, so one encoder serves every
 * event.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class InferenceEventEncoder implements ErrorHandler {
    public static final InferenceEventEncoder INSTANCE;
    public static final FieldDescriptor inferenceCommonLogEventDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;
    public static final FieldDescriptor detectorOptionsDescriptor;

    static {
        InferenceEventEncoder inferenceEventEncoder = new InferenceEventEncoder();
        INSTANCE = inferenceEventEncoder;
        // Each descriptor's schema is a Marker map with its own number: 1, 2 and 3. These follow
        // the order in which encode writes the fields.
        HashMap hashMap = ViewFactories.newMap(Marker.class, new ModelArgs(1));
        inferenceCommonLogEventDescriptor = new FieldDescriptor("inferenceCommonLogEvent", ViewFactories.toSchema(hashMap));
        HashMap hashMap2 = ViewFactories.newMap(Marker.class, new ModelArgs(2));
        imageInfoDescriptor = new FieldDescriptor("imageInfo", ViewFactories.toSchema(hashMap2));
        HashMap hashMap3 = ViewFactories.newMap(Marker.class, new ModelArgs(3));
        detectorOptionsDescriptor = new FieldDescriptor("detectorOptions", ViewFactories.toSchema(hashMap3));
    }

    @Override // unnamed.ErrorHandler
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without a check, so passing any other types throws
        // ClassCastException before anything is written.
        InferenceEvent inferenceEvent = (InferenceEvent) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // The three fields are always written in this fixed order, one call each.
        objectEncoderContext.encode(inferenceCommonLogEventDescriptor, inferenceEvent.commonLogEvent);
        objectEncoderContext.encode(imageInfoDescriptor, inferenceEvent.imageInfo);
        objectEncoderContext.encode(detectorOptionsDescriptor, inferenceEvent.detectorOptions);
    }
}
