package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HandledException {
    private volatile int _handled$volatile;
    public final Throwable cause;
    public final static AtomicIntegerFieldUpdater handledUpdater;

    static {
        handledUpdater = AtomicIntegerFieldUpdater.newUpdater(
                HandledException.class, "_handled$volatile");

    }

    public HandledException(Throwable th, boolean z) {
        this.cause = th;
        handledUpdater.set(this, z ? 1 : 0);

    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        String simpleName = getClass().getSimpleName();

        stringBuilder.append(simpleName);
        stringBuilder.append("[");
        stringBuilder.append(this.cause);
        stringBuilder.append(']');

        return stringBuilder.toString();

    }
}
