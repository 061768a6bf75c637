/*
 * Singleton encoder that writes a DetectionEvent into an EncoderContext as four named fields. The
 * field descriptors are built once when the class loads. Each descriptor pairs a name with a
 * frozen property map built from Marker.class and a ModelArgs holding a distinct value from 1 to
 * 4.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class DetectionEventEncoder implements ErrorHandler {
   public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();
   public static final EncodedField errorCodeField;
   public static final EncodedField isColdCallField;
   public static final EncodedField imageInfoField;
   public static final EncodedField detectorOptionsField;

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Fails with ClassCastException if the value is not a DetectionEvent or the context is not
      // an EncoderContext.
      DetectionEvent event = (DetectionEvent)value;
      EncoderContext encoderContext = (EncoderContext)context;
      ErrorCode errorCode = event.errorCode;
      encoderContext.add(errorCodeField, errorCode);
      encoderContext.add(isColdCallField, event.isColdCall);
      // imageInfo is always written as null, and the event is not read for it.
      encoderContext.add(imageInfoField, (Object)null);
      encoderContext.add(detectorOptionsField, event.detectorOptions);
   }

   static {
      // Each field repeats the same steps: build a property map from Marker.class and a new
      // ModelArgs, freeze it, then pair it with the field name.
      Class markerClass = Marker.class;
      ModelArgs args = new ModelArgs(1);
      HashMap properties = ViewFactories.propertyMap(markerClass, args);
      errorCodeField = new EncodedField("errorCode", ViewFactories.freeze(properties));
      markerClass = Marker.class;
      args = new ModelArgs(2);
      properties = ViewFactories.propertyMap(markerClass, args);
      isColdCallField = new EncodedField("isColdCall", ViewFactories.freeze(properties));
      markerClass = Marker.class;
      args = new ModelArgs(3);
      properties = ViewFactories.propertyMap(markerClass, args);
      imageInfoField = new EncodedField("imageInfo", ViewFactories.freeze(properties));
      markerClass = Marker.class;
      args = new ModelArgs(4);
      properties = ViewFactories.propertyMap(markerClass, args);
      detectorOptionsField = new EncodedField("detectorOptions", ViewFactories.freeze(properties));
   }
}
