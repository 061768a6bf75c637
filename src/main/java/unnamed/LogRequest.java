/*
 * Immutable value holding one batch of log events with wall-clock and uptime request times, client
 * info, and a source given as an optional number and an optional name. Equality, hash and text
 * cover every field plus the fixed QosTier.DEFAULT, which is not stored and so never differs
 * between instances.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends AbstractLogRequest {

    public final Integer logSource;
    public final ArrayList logEvents;
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final FirebaseClientInfo clientInfo;
    public final String logSourceName;

    public LogRequest(long requestTimeMs, long requestUptimeMs, FirebaseClientInfo firebaseClientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
        QosTier qosTier = QosTier.DEFAULT;
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = firebaseClientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    public final boolean equals(Object obj) {
        Integer num;
        String str;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractLogRequest)) {
            return false;
        }
        // logSource and logSourceName may be null on either side, while clientInfo and logEvents
        // are dereferenced and must be non-null.
        LogRequest logRequest = (LogRequest) ((AbstractLogRequest) obj);
        return this.requestTimeMs == logRequest.requestTimeMs && this.requestUptimeMs == logRequest.requestUptimeMs && this.clientInfo.equals(logRequest.clientInfo) && ((num = this.logSource) != null ? num.equals(logRequest.logSource) : logRequest.logSource == null) && ((str = this.logSourceName) != null ? str.equals(logRequest.logSourceName) : logRequest.logSourceName == null) && this.logEvents.equals(logRequest.logEvents) && QosTier.DEFAULT.equals(QosTier.DEFAULT);
    }

    public final int hashCode() {
        long requestTime = this.requestTimeMs;
        // Each field's hash is XORed into the running value, which is then multiplied by 1000003.
        // Longs are first folded to 32 bits by XORing their halves, and null source fields
        // contribute 0.
        int timeHash = (((int) (requestTime ^ (requestTime >>> 32))) ^ 1000003) * 1000003;
        long requestUptime = this.requestUptimeMs;
        int infoHash = (((timeHash ^ ((int) ((requestUptime >>> 32) ^ requestUptime))) * 1000003) ^ this.clientInfo.hashCode()) * 1000003;
        Integer num = this.logSource;
        int sourceHash = (infoHash ^ (num == null ? 0 : num.hashCode())) * 1000003;
        String str = this.logSourceName;
        return ((((sourceHash ^ (str != null ? str.hashCode() : 0)) * 1000003) ^ this.logEvents.hashCode()) * 1000003) ^ QosTier.DEFAULT.hashCode();
    }

    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + QosTier.DEFAULT + "}";
    }
}
