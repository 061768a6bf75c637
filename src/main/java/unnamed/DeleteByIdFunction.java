/*
 * Deletes one row, from either the Filter table or the Sticker table depending on kind, where
 * dataType, category and the item id all match. It is invoked with an SQLite connection and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class DeleteByIdFunction implements Function1 {
    public final int kind;
    public final int dataType;
    public final String category;
    public final long itemId;

    /**
     * The parameter list takes dataType first and kind second, which is the reverse of the field
     * order.
     */
    public DeleteByIdFunction(int dataType, int kind, String category, long itemId) {
        this.kind = kind;
        this.dataType = dataType;
        this.category = category;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement;
        switch (this.kind) {
            // A kind of 0 targets Filter. Any other value targets Sticker, whose id column is
            // stickerId.
            case 0:
                SQLiteConnection filterConnection = (SQLiteConnection) connection;
                statement = filterConnection.prepare("DELETE FROM `Filter` WHERE dataType = ? AND category = ? AND filterId = ?");
                // Values are bound by 1-based index in the order their placeholders appear in the
                // SQL. The finally block closes the statement even if binding or stepping throws.
                try {
                    statement.bindLong(1, this.dataType);
                    statement.bindText(2, this.category);
                    statement.bindLong(3, this.itemId);
                    // A single step runs the delete, and matching zero rows is not an error.
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            default:
                SQLiteConnection stickerConnection = (SQLiteConnection) connection;
                statement = stickerConnection.prepare("DELETE FROM Sticker WHERE dataType = ? AND category = ? AND stickerId = ?");
                try {
                    statement.bindLong(1, this.dataType);
                    statement.bindText(2, this.category);
                    statement.bindLong(3, this.itemId);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
        }

    }
}
