/*
 * A value object for a client of the fixed kind ANDROID_FIREBASE together with its Android client
 * details. Because the kind never varies, equality, hash and string form depend only on
 * androidClientInfo.
 */
package unnamed;

public final class FirebaseClientInfo extends ClientInfoBase {
    public final AndroidClientDetails androidClientInfo;

    public FirebaseClientInfo(AndroidClientDetails androidClientDetails) {
        this.androidClientInfo = androidClientDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ClientInfoBase) {
            ClientInfoBase other = (ClientInfoBase) obj;
            ClientKind clientKind = ClientKind.ANDROID_FIREBASE;
            ((FirebaseClientInfo) other).getClass();
            if (clientKind.equals(clientKind) && this.androidClientInfo.equals(((FirebaseClientInfo) other).androidClientInfo)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Follows the (h ^ 1000003) * 1000003 ^ field pattern, mixing the constant kind's hash
        // with the details' hash.
        return ((ClientKind.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003) ^ this.androidClientInfo.hashCode();
    }

    @Override
    public final String toString() {
        // The client type printed is always ANDROID_FIREBASE, whatever the details hold.
        return "ClientInfo{clientType=" + ClientKind.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
