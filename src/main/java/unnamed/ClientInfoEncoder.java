/*
 * Writes a FirebaseClientInfoImpl into an encoder context as two fields: clientType, which is
 * always ANDROID_FIREBASE, and androidClientInfo, copied from the object. Both arguments are cast,
 * so other types throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements ErrorHandler {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor CLIENT_TYPE_KEY = FieldDescriptor.of("clientType");
    public static final FieldDescriptor ANDROID_CLIENT_INFO_KEY = FieldDescriptor.of("androidClientInfo");

    @Override
    public final void encode(Object obj, Object encoder) throws IOException {
        FirebaseClientInfoImpl clientInfo = (FirebaseClientInfoImpl) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoder;
        objectEncoderContext.add(CLIENT_TYPE_KEY, ClientType.ANDROID_FIREBASE);
        objectEncoderContext.add(ANDROID_CLIENT_INFO_KEY, clientInfo.androidClientInfo);
    }
}
