/*
 * Wraps one response body, which may be null, and compares and hashes instances by that body
 * alone.
 */
package unnamed;

public final class ReadResult {
    public final ResponseBody2 response;

    public ReadResult(ResponseBody2 response) {
        this.response = response;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReadResult) {
            ReadResult readResult = (ReadResult) obj;
            return ObjectsUtil.equal(this.response, readResult.response);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ResponseBody2 responseBody2 = this.response;
        // A null body hashes to 0. The zero term adds nothing, so the hash equals the body's own
        // hash code.
        return (responseBody2 != null ? responseBody2.hashCode() : 0) + (0 * 31);
    }

    @Override
    public final String toString() {
        // toString always prints request=null because no request is stored.
        return "ReadResult(request=null, response=" + this.response + ")";
    }
}
