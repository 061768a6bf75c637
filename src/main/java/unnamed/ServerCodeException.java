/*
 * As an IOException, a non-success backend code travels through the same failure paths as network
 * errors, and callers can read the numeric code.
 */
package unnamed;

import java.io.IOException;

/** An error answer of the backend: the envelope's code was not success. */
public final class ServerCodeException extends IOException {
    public final int code;

    public ServerCodeException(int code, String message) {
        // For example, code 401 with message "denied" gives "Server error 401: denied".
        super("Server error " + code + ": " + message);
        this.code = code;
    }
}
