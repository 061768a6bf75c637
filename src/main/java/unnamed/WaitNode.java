package unnamed;

/**
 * Single waiter node.
 */
public final class WaitNode {

    /**
     * Shared marker node that records no thread.
     */
    public static final WaitNode SENTINEL = new WaitNode(0);
    public volatile WaitNode next;
    public volatile Thread thread;

    /**
     * Records the calling thread as the waiter.
     */
    public WaitNode() {
        UnsafeTarget.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    // Creates a node without recording the current thread.
    public WaitNode(int ignored) {}
}
