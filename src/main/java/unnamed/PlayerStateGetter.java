/*
 * Supplies a single value derived from a Media3 SimpleBasePlayer.State, chosen by index: indices 0
 * to 6 each call a different static SimpleBasePlayer helper on the stored state, and any other
 * index calls g.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;

public final class PlayerStateGetter implements ValueSupplier {
    public final SimpleBasePlayer.State state;

    public final int index;

    public PlayerStateGetter(SimpleBasePlayer.State state, int i) {
        this.index = i;
        this.state = state;
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        switch (index) {
            case 0:
                return SimpleBasePlayer.L(this.state);
            case 1:
                return SimpleBasePlayer.S(this.state);
            case 2:
                return SimpleBasePlayer.H(this.state);
            case 3:
                return SimpleBasePlayer.l0(this.state);
            case 4:
                return SimpleBasePlayer.G(this.state);
            case 5:
                return SimpleBasePlayer.f(this.state);
            case 6:
                return SimpleBasePlayer.n(this.state);
            default:
                // The default branch covers 7 as well as negative or larger indexes, so an
                // unexpected index still returns a value instead of failing here.
                return SimpleBasePlayer.g(this.state);
        }
    }
}
