/*
 * Position supplier that reads one Player value afresh on each get call, chosen by kind: 0 is
 * current position, 1 buffered position, 2 content position, 3 content buffered position, and any
 * other value total buffered duration.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;

public final class PlayerPositionSupplier implements SimpleBasePlayer.PositionSupplier {
    public final int kind;
    public final Player player;

    public PlayerPositionSupplier(final Player player, final int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final long get() {
        switch (this.kind) {
            case 0: {
                return this.player.getCurrentPosition();
            }
            case 1: {
                return this.player.getBufferedPosition();
            }
            case 2: {
                return this.player.getContentPosition();
            }
            case 3: {
                return this.player.getContentBufferedPosition();
            }
            // Any kind outside 0 to 3 lands here.
            default: {
                return this.player.getTotalBufferedDuration();
            }
        }
    }
}
