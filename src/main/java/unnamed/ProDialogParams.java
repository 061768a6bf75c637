/*
 * Value class for a failed payment: equality, hash and text all depend on message alone. Two
 * failures with the same message are therefore equal.
 */
package unnamed;

import java.util.Objects;

/** The payment failed or was cancelled; message is shown to the user. */
public final class ProDialogParams implements ProDialogParamsHolder {
    public final String message;

    public ProDialogParams(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals treats two null messages as equal, and Objects.hashCode below gives 0 for
        // a null message, which keeps the two consistent.
        return this == other || (other instanceof ProDialogParams && Objects.equals(this.message, ((ProDialogParams) other).message));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.message);
    }

    @Override
    public String toString() {
        return "ProDialogParams(message=" + this.message + ")";
    }
}
