/*
 * Holds a stroke list and two indexes into it, as final fields set once at construction.
 */
package unnamed;

import java.util.List;

/**
 * A copy of a sticker's stroke history: the strokes, the index of the last applied one and the
 * index undo stops at.
 */
public final class HistorySnapshot {
    /**
     * A raw List whose reference is stored as given, so later changes to that list show through
     * this snapshot.
     */
    public final List steps;
    public final int index;
    public final int startIndex;

    public HistorySnapshot(List steps, int index, int startIndex) {
        this.steps = steps;
        this.index = index;
        this.startIndex = startIndex;
    }
}
