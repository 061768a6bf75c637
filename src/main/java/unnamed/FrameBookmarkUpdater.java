/*
 * Sets the bookmarked column of every Frame row with a given templateId, run as a function on an
 * open SQLiteConnection.
 */
package unnamed;

import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class FrameBookmarkUpdater implements Function1 {
    public final boolean bookmarked;
    public final long templateId;

    public FrameBookmarkUpdater(boolean z, long j) {
        this.bookmarked = z;
        this.templateId = j;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement statement;
        statement = ((SQLiteConnection) obj).prepare("UPDATE Frame SET bookmarked = ? WHERE templateId = ?");
        try {
            boolean z = this.bookmarked;
            long j = this.templateId;
            // SQLite has no boolean type, so true is bound as 1 and false as 0; parameter indexes
            // start at 1.
            statement.bindLong(1, z ? 1 : 0);
            statement.bindLong(2, j);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            // Runs even when binding or step throws, so the statement is always released.
            statement.close();
        }
    }
}
