/*
 * Value holder for a possibly null ResponseBody2. Equality uses ObjectsUtil.areEqual on it, a null
 * response hashes to 0, and toString shows the response.
 */
package unnamed;

public final class WriteResult {
    public final ResponseBody2 response;

    public WriteResult(ResponseBody2 responseBody2) {
        this.response = responseBody2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a WriteResult is unequal, as is one whose response differs, two
        // null responses included as equal.
        if (!(obj instanceof WriteResult) || !ObjectsUtil.areEqual(this.response, ((WriteResult) obj).response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ResponseBody2 responseBody2 = this.response;
        return responseBody2 == null ? 0 : responseBody2.hashCode();
    }

    @Override
    public final String toString() {
        return "WriteResult(response=" + this.response + ")";
    }
}
