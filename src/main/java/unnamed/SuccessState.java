/*
 * Immutable value pairing a Painter with the PainterSuccess it came from; equality, hashing and
 * toString all use both fields.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public final class SuccessState implements ItemHolder {
    public final Painter painter;
    public final PainterSuccess result;

    public SuccessState(Painter painter, PainterSuccess painterSuccess) {
        this.painter = painter;
        this.result = painterSuccess;
    }

    @Override
    public final Painter getPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) obj;
        // Two holders are equal only when both the painter and the result compare equal through
        // ObjectsUtil.areEqual.
        if (!ObjectsUtil.areEqual(this.painter, successState.painter) || !ObjectsUtil.areEqual(this.result, successState.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as painter times 31 plus result, so hashes 2 and 5 give 67; both
        // fields must be non-null here.
        return this.result.hashCode() + (this.painter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ")";
    }
}
