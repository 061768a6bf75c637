/*
 * Immutable value that pairs a status code with a wait in milliseconds before the next request.
 * Equality, hashing and the text form all come from these two fields. The status is a nonzero int
 * code, where 1, 2 and 3 are named in toString.
 */
package unnamed;

public final class BackendResponse {
    public final int status;

    public final long nextRequestWaitMillis;

    public BackendResponse(int status, long nextRequestWaitMillis) {
        // A status of 0 is rejected the way a null enum would be, so every instance holds a
        // nonzero code.
        if (status == 0) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof BackendResponse) {
                BackendResponse that = (BackendResponse) o;
                int otherStatus = that.status;
                if (IntEnums.equal(this.status, otherStatus) && nextRequestWaitMillis == that.nextRequestWaitMillis) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The status ordinal is mixed with a constant and multiplied, then XORed with the long
        // wait folded to 32 bits (its high half XOR its low half).
        int result = (IntEnums.ordinal(status) ^ 0xf4243) * 1000003;
        long waitMillis = this.nextRequestWaitMillis;
        return result ^ (int) (waitMillis ^ waitMillis >>> 32);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BackendResponse{status=");
        int status = this.status;
        // Codes 1, 2 and 3 print as OK, TRANSIENT_ERROR and FATAL_ERROR, and any other nonzero
        // code prints as null.
        StringBuilder builder1 = builder.append(status != 1 ? status != 2 ? status != 3 ? "null" : "FATAL_ERROR" : "TRANSIENT_ERROR"
                : "OK").append(", nextRequestWaitMillis=");
        return Texts.appendLong(nextRequestWaitMillis, "}", builder1);
    }
}
