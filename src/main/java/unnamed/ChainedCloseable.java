/*
 * Combines two CloseableAction instances so that closing this one closes first and then second.
 */
package unnamed;

/** Runs the first action, then always the second one. */
public final class ChainedCloseable extends CloseableAction {
    public final CloseableAction first;
    public final CloseableAction second;

    public ChainedCloseable(CloseableAction first, CloseableAction second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void close() {
        CloseableAction second = this.second;

        // Because of the finally block, second is closed even when first.close() throws. An
        // exception from second replaces one from first.
        try {
            first.close();
        } finally {
            second.close();
        }
    }
}
