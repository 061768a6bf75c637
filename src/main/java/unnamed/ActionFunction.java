/*
 * Runs one of three actions on its argument, chosen by kind, and all of them use the same boolean
 * flag. Kind 0 passes the flag and a SupportSQLiteDatabase to a Room helper and returns its
 * result. Kind 1 starts or pauses an ExoPlayer to match the flag. Any other kind registers a
 * draw-behind block on a CacheDrawScope.
 */
package unnamed;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class ActionFunction implements Function1 {
    public final int kind;
    public final boolean flag;

    /**
     * The flag comes first and kind second, which is the reverse of the field order.
     */
    public ActionFunction(boolean isInTransaction, int kind) {
        this.kind = kind;
        this.flag = isInTransaction;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.i(this.flag, (SupportSQLiteDatabase) p0);
            }
            case 1: {
                // Bring the player's playing state in line with the flag.
                ExoPlayer player = (ExoPlayer) p0;
                if (!this.flag) {
                    if (player.isPlaying()) {
                        player.pause();
                    }
                } else if (this.flag != player.isPlaying()) {
                    player.play();
                }
                return UnitValue.INSTANCE;
            }
            // Every kind other than 0 or 1 ends up here. p0 must be a CacheDrawScope or the cast
            // throws ClassCastException.
            default: {
                CacheDrawScope onDrawScope = (CacheDrawScope) p0;
                final boolean flag = this.flag;
                // The brush is a two-colour linear gradient. Its numeric arguments are passed as
                // they stand, and the flag goes to WorkRenderer along with selector 1.
                return onDrawScope.onDrawBehind(new WorkRenderer(
                        1,
                        Brush.Companion.linearGradient_mHitzGk$default_2(
                                Brush.Companion,
                                CollectionUtils.listOf(new Color[]{Color.box_impl(ColorKt.Color(4286302604L)), Color.box_impl(ColorKt.Color(4290636897L))}),
                                0L,
                                0L,
                                0,
                                14,
                                null),
                        flag
                ));
            }
        }
    }
}
