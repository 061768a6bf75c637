/*
 * Thread factory that names threads with a per-factory prefix plus a per-thread counter and sets
 * each thread's priority from the factory's priority code.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory2 implements ThreadFactory {
    /**
     * Shared by all instances. Each constructor takes one number, so prefixes from different
     * factories differ.
     */
    public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final int priority;

    public NamedThreadFactory2(int priority, String baseName) {
        this.priority = priority;
        SecurityManager s = System.getSecurityManager();
        group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        if (TextUtils.isEmpty(baseName)) {
            // For example, the first factory built with an empty name gets the prefix
            // ttdefault-1-thread-, and its first thread is named ttdefault-1-thread-1.
            namePrefix = "ttdefault-" + POOL_NUMBER.getAndIncrement() + "-thread-";
        } else {
            // The base name is joined to the pool number with no separator, so base name io on the
            // second factory gives io2-thread-.
            namePrefix = baseName + POOL_NUMBER.getAndIncrement() + "-thread-";
        }
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new com.bytedance.sdk.component.ur.eg.h(group, r, namePrefix + threadNumber.getAndIncrement(), 0L);
        // Makes every created thread non-daemon, whatever its starting flag.
        if (t.isDaemon()) t.setDaemon(false);
        // Priority 1 gets the lowest thread priority; 0, 2 and 3 keep 5 or otherwise drop to 3
        return switch (priority) {
            case 1 -> {
                t.setPriority(1);
                yield t;
            }
            case 0, 2, 3 -> {
                if (t.getPriority() != 5) {
                    t.setPriority(3);
                } else {
                    t.setPriority(5);
                }
                yield t;
            }
            // Any other priority code throws, but only when a thread is requested, since the
            // constructor accepts any int.
            default -> throw new NullPointerException();
        };
    }
}
