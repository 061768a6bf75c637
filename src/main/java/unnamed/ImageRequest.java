/*
 * Value object that copies three fields from a LaunchTarget and compares them null-safely. The
 * casts throw ClassCastException if the target's fields hold other types.
 */
package unnamed;

import java.util.Arrays;

public final class ImageRequest {
    public final CaptureMode kind;
    public final Float intProgress;
    public final Boolean isForeground;

    public ImageRequest(LaunchTarget launchTarget) {
        this.kind = (CaptureMode) launchTarget.intent;
        this.intProgress = (Float) launchTarget.origin;
        this.isForeground = (Boolean) launchTarget.source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImageRequest)) {
            return false;
        }
        ImageRequest imageRequest = (ImageRequest) obj;
        return NullSafeEquals.equals(this.kind, imageRequest.kind)
                && NullSafeEquals.equals(this.intProgress, imageRequest.intProgress)
                && NullSafeEquals.equals(this.isForeground, imageRequest.isForeground);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode maps null fields to 0, so hashing stays consistent with the null-safe
        // equals.
        return Arrays.hashCode(new Object[]{this.kind, this.intProgress, this.isForeground});
    }
}
