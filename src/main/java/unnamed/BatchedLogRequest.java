/*
 * Wraps a list of log requests and derives equality, hash code and string form from that list
 * alone.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends AbstractBatchedLogRequest {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList arrayList) {
        this.logRequests = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractBatchedLogRequest) {
            ArrayList arrayList = ((BatchedLogRequest) ((AbstractBatchedLogRequest) obj)).logRequests;
            return this.logRequests.equals(arrayList);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Lists that are equal give equal hash codes, which keeps hashCode consistent with equals.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
