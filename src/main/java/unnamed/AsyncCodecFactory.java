/*
 * Supplies a codec adapter factory for one track type, picking one of two static factory methods
 * on AsynchronousMediaCodecAdapter.Factory by kind: kind 0 calls b, and any other value calls a.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;

public final class AsyncCodecFactory implements ObjectSupplier {
    public final int kind;
    public final int trackType;

    /**
     * The first argument is the track type and the second is the kind, the reverse of the field
     * order.
     */
    public AsyncCodecFactory(int i, int i2) {
        this.kind = i2;
        this.trackType = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return AsynchronousMediaCodecAdapter.Factory.b(this.trackType);
            default:
                return AsynchronousMediaCodecAdapter.Factory.a(this.trackType);
        }
    }
}
