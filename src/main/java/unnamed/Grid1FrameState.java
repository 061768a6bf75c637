/*
 * An immutable snapshot of the frame panel, with a mask-based copy that builds the next state from
 * the current one. Equality covers all six fields, including the two callbacks, so two states are
 * equal only when they also hold the same callback objects.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The Grid1 editor's frame panel (Grid1WorkFrameViewModel): the template the editor opened with
 * (headerFrame, shown first), the other Grid1 templates of its category (frames) with the one to
 * scroll to and the scroll's consumer, the tap handler, and the last load error.
 */
public final class Grid1FrameState {
    public final FrameItem2 headerFrame;
    public final List<FrameItem2> frames;
    public final Long scrollToId;
    public final Function0<Unit> scrollListener;
    public final Function1<FrameItem2, Unit> onItemClick;
    public final Throwable error;

    public Grid1FrameState(FrameItem2 headerFrame, List frames, Long scrollToId, Function0 scrollListener, Function1 onItemClick, Throwable error) {
        this.headerFrame = headerFrame;
        this.frames = frames;
        this.scrollToId = scrollToId;
        this.scrollListener = scrollListener;
        this.onItemClick = onItemClick;
        this.error = error;
    }

    /** A set bit in mask (bit = field position) keeps the current value instead of the argument. */
    public static Grid1FrameState copy(Grid1FrameState state, FrameItem2 headerFrame, List frames, Long scrollToId, Throwable error, int mask) {
        // Example: mask 0x25 keeps headerFrame, scrollToId and error from state and takes only
        // frames from the arguments. scrollListener and onItemClick have no argument and are
        // always carried over, so bits 8 and 16 have no effect.
        return new Grid1FrameState(
                (mask & 1) != 0 ? state.headerFrame : headerFrame,
                (mask & 2) != 0 ? state.frames : frames,
                (mask & 4) != 0 ? state.scrollToId : scrollToId,
                state.scrollListener,
                state.onItemClick,
                (mask & 0x20) != 0 ? state.error : error);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Grid1FrameState)) return false;
        Grid1FrameState o = (Grid1FrameState) obj;
        // Objects.equals treats two nulls as equal, so a field that is null on both sides does not
        // break equality.
        return Objects.equals(headerFrame, o.headerFrame) && Objects.equals(frames, o.frames)
                && Objects.equals(scrollToId, o.scrollToId) && Objects.equals(scrollListener, o.scrollListener)
                && Objects.equals(onItemClick, o.onItemClick) && Objects.equals(error, o.error);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(headerFrame, frames, scrollToId, scrollListener, onItemClick, error);
    }
}
