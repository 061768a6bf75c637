package unnamed;

import sdks.sticker.StickerParentView;

/**
 * Runnable whose behaviour is chosen by kind; payload holds the object that branch casts and acts
 * on, so kind and payload type must be set together.
 */
public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public Object payload;

    /**
     * The executor bundle argument is ignored; only the work response becomes the payload.
     */
    public DispatchRunnable3(int kind, Object executorBundleObject, Object workResponseObject) {
        this.kind = kind;
        this.payload = workResponseObject;
    }

    public DispatchRunnable3(Object floatExpandingComposite, int probe) {
        this.kind = probe;
        this.payload = floatExpandingComposite;
    }

    /**
     * Kind 10 leaves payload null, yet that branch casts payload to Context, so it must be
     * assigned before run.
     */
    public DispatchRunnable3() {
        this.kind = 10;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
                ((StickerParentView) this.payload).pendingItemRef = null;
                return;
            case 14:
                // Kind 14 always throws a NullPointerException.
                throw null;
            // Kinds 0-4, 6-13 and the former default (kind 15) ran library internals (LeakCanary
            // plumber, GPUImage, okhttp task runner, Firebase transport, Pangle crash upload, Play
            // services, ML Kit telemetry) or helpers that exist nowhere in the project; they are kept in
            // unnamed/library-copies/DispatchRunnable3.java.
            default:
                return;
        }
    }
}
