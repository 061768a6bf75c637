/*
 * Value object that pairs a network type with a mobile subtype, either of which may be null.
 * Equality, hashing and the text form all use both fields. Two null fields count as equal to each
 * other.
 */
package unnamed;

public final class NetworkConnectionInfoImpl extends NetworkConnectionInfo {
    public final NetworkType2 networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfoImpl(NetworkType2 networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof NetworkConnectionInfo) {
            NetworkConnectionInfo networkConnectionInfo = (NetworkConnectionInfo) other;
            NetworkType2 networkType = this.networkType;
            // Each field is compared null-safely: two null types match, while a null and a
            // non-null type do not.
            if (networkType == null ? ((NetworkConnectionInfoImpl) networkConnectionInfo).networkType == null : networkType.equals(((NetworkConnectionInfoImpl) networkConnectionInfo).networkType)) {
                MobileSubtype mobileSubtype = this.mobileSubtype;
                if (mobileSubtype == null ? ((NetworkConnectionInfoImpl) networkConnectionInfo).mobileSubtype == null : mobileSubtype.equals(((NetworkConnectionInfoImpl) networkConnectionInfo).mobileSubtype)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        NetworkType2 networkType = this.networkType;
        int hashCode = networkType == null ? 0 : networkType.hashCode();
        MobileSubtype mobileSubtype = this.mobileSubtype;
        // Null fields hash as 0. The first hash is mixed with 1000003 before the second is XORed
        // in, so equal objects give equal hashes. The multiply may overflow and wrap, as int
        // arithmetic allows.
        return ((hashCode ^ 1000003) * 1000003) ^ (mobileSubtype != null ? mobileSubtype.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
