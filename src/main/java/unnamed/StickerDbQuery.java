/*
 * Runs one single-statement query against a SQLite connection, chosen by kind, with dataType bound
 * to the first placeholder and id to the second. Kinds 0, 3 and 4 mark a Filter, Sticker or
 * StickerCategory row unlocked. Kinds 1 and 2 delete a FilterCategory or FrameCategory row, and
 * kind 5 reads one Sticker row into a StickerData. Every other kind deletes a StickerCategory row.
 * Each branch prepares, binds, steps and closes its statement in a finally block, so it is
 * released even when binding or reading throws.
 */
package unnamed;

import kotlin.Unit;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dornenex.breadcollage.data.datas.StickerData;

import kotlin.jvm.functions.Function1;

public final class StickerDbQuery implements Function1 {
    /**
     * Selects the statement. Values outside 0 to 5, including negatives, all reach the
     * StickerCategory delete.
     */
    public final int kind;
    /**
     * Bound as a long to the first placeholder. In kind 2 it is compared with the FrameCategory
     * type column instead of a dataType column.
     */
    public final int dataType;
    /**
     * Bound to the second placeholder and matched against filterId, categoryId or stickerId,
     * depending on the kind.
     */
    public final long id;

    public StickerDbQuery(int dataType, long id, int kind) {
        this.kind = kind;
        this.dataType = dataType;
        this.id = id;
    }

    /**
     * obj must be the SQLiteConnection to run on. The caller supplies it, and this method neither
     * opens nor closes it.
     */
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                final SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                final int i = dataType;
                final long j = id;
                // Example: new StickerDbQuery(2, 15, 0) sets isUnlock to 1 on the Filter row with
                // dataType 2 and filterId 15. If no row matches, nothing changes and Unit is still
                // returned.
                String sQLQuery = "UPDATE `Filter` SET isUnlock = 1 WHERE dataType = ? AND filterId = ?";
                SQLiteStatement statePrepare = sQLiteConnection.prepare(sQLQuery);
                try {
                    final SQLiteStatement sQLiteStatement = statePrepare;
                    sQLiteStatement.bindLong(1, (long) i);
                    sQLiteStatement.bindLong(2, j);
                    // For an UPDATE or DELETE, step runs the statement once. Its boolean result is
                    // ignored because no rows are read.
                    sQLiteStatement.step();
                    return Unit.INSTANCE;
                } finally {
                    statePrepare.close();
                }
            }
            case 1: {
                final SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                final int i2 = dataType;
                final long j2 = id;
                // Both columns must match, so a row with the same categoryId under another
                // dataType is left in place.
                String sQLQuery = "DELETE FROM FilterCategory WHERE dataType = ? AND categoryId = ?";
                SQLiteStatement statePrepare = sQLiteConnection2.prepare(sQLQuery);
                try {
                    final SQLiteStatement sQLiteStatement = statePrepare;
                    sQLiteStatement.bindLong(1, (long) i2);
                    sQLiteStatement.bindLong(2, j2);
                    sQLiteStatement.step();
                    return Unit.INSTANCE;
                } finally {
                    statePrepare.close();
                }
            }
            case 2: {
                final SQLiteConnection sQLiteConnection3 = (SQLiteConnection) obj;
                final int i3 = dataType;
                final long j3 = id;
                // Here the first placeholder is compared with the type column, so the captured
                // dataType filters FrameCategory rows by type.
                String sQLQuery = "DELETE FROM FrameCategory WHERE type = ? AND categoryId = ?";
                SQLiteStatement statePrepare = sQLiteConnection3.prepare(sQLQuery);
                try {
                    final SQLiteStatement sQLiteStatement = statePrepare;
                    sQLiteStatement.bindLong(1, (long) i3);
                    sQLiteStatement.bindLong(2, j3);
                    sQLiteStatement.step();
                    return Unit.INSTANCE;
                } finally {
                    statePrepare.close();
                }
            }
            case 3: {
                final SQLiteConnection sQLiteConnection4 = (SQLiteConnection) obj;
                final int i4 = dataType;
                final long j4 = id;
                // Example: dataType 1 and id 42 unlock only sticker 42 of data type 1. The same
                // stickerId under a different dataType stays locked.
                String sQLQuery = "UPDATE Sticker SET isUnlock = 1 WHERE dataType = ? AND stickerId = ?";
                SQLiteStatement statePrepare = sQLiteConnection4.prepare(sQLQuery);
                try {
                    final SQLiteStatement sQLiteStatement = statePrepare;
                    sQLiteStatement.bindLong(1, (long) i4);
                    sQLiteStatement.bindLong(2, j4);
                    sQLiteStatement.step();
                    return Unit.INSTANCE;
                } finally {
                    statePrepare.close();
                }
            }
            case 4: {
                final SQLiteConnection sQLiteConnection5 = (SQLiteConnection) obj;
                final int i5 = dataType;
                final long j5 = id;
                // Unlocks the category row only; the Sticker rows keep their own isUnlock values.
                String sQLQuery = "UPDATE StickerCategory SET isUnlock = 1 WHERE dataType = ? AND categoryId = ?";
                SQLiteStatement statePrepare = sQLiteConnection5.prepare(sQLQuery);
                try {
                    final SQLiteStatement sQLiteStatement = statePrepare;
                    sQLiteStatement.bindLong(1, (long) i5);
                    sQLiteStatement.bindLong(2, j5);
                    sQLiteStatement.step();
                    return Unit.INSTANCE;
                } finally {
                    statePrepare.close();
                }
            }
            case 5: {
                final SQLiteConnection sQLiteConnection6 = (SQLiteConnection) obj;
                final int i6 = dataType;
                final long j6 = id;
                // LIMIT 1 means step yields at most one row, so any further matches are never
                // read.
                String sQLQuery = "SELECT * FROM Sticker WHERE dataType = ? AND stickerId = ? LIMIT 1";
                SQLiteStatement statePrepare = sQLiteConnection6.prepare(sQLQuery);
                try {
                    final SQLiteStatement sQLiteStatement = statePrepare;
                    sQLiteStatement.bindLong(1, (long) i6);
                    sQLiteStatement.bindLong(2, j6);
                    // Column positions are looked up by name before stepping. A missing column
                    // throws, and the finally block still closes the statement.
                    int index = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "id");
                    int index2 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "stickerId");
                    int index3 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "thumb");
                    int index4 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "image");
                    int index5 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "blendMode");
                    int index6 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "productType");
                    int index7 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "isUnlock");
                    int index8 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "repBqf");
                    int index9 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "dataType");
                    int index10 = SQLiteStatementUtil.getColumnIndexOrThrow(sQLiteStatement, "category");
                    StickerData effectDataEntity;
                    if (sQLiteStatement.step()) {
                        final long rowId = sQLiteStatement.getLong(index);
                        final long j7 = sQLiteStatement.getLong(index2);
                        final String text = sQLiteStatement.getText(index3);
                        final String text2 = sQLiteStatement.getText(index4);
                        final String text3 = sQLiteStatement.getText(index5);
                        // productType and isUnlock are read as longs and narrowed to int.
                        final int n = (int) sQLiteStatement.getLong(index6);
                        final int n2 = (int) sQLiteStatement.getLong(index7);
                        final String text4 = sQLiteStatement.getText(index8);
                        final StickerData effectDataEntity2 = new StickerData(rowId, j7, text, text2, text3, n, n2, text4);
                        effectDataEntity = effectDataEntity2;
                        // dataType and category are not constructor parameters, so they are
                        // assigned to the entity after it is built.
                        effectDataEntity.dataType = (int) sQLiteStatement.getLong(index9);
                        effectDataEntity.category = sQLiteStatement.getText(index10);
                    } else {
                        // No matching row yields null rather than an exception, so callers must
                        // handle an absent sticker.
                        effectDataEntity = null;
                    }
                    return effectDataEntity;
                } finally {
                    statePrepare.close();
                }
            }
            default: {
                final SQLiteConnection sQLiteConnection7 = (SQLiteConnection) obj;
                final int i7 = dataType;
                final long j8 = id;
                // Same filter as kind 4, but it removes the StickerCategory row instead of
                // unlocking it.
                String sQLQuery = "DELETE FROM StickerCategory WHERE dataType = ? AND categoryId = ?";
                SQLiteStatement statePrepare = sQLiteConnection7.prepare(sQLQuery);
                try {
                    final SQLiteStatement sQLiteStatement = statePrepare;
                    sQLiteStatement.bindLong(1, (long) i7);
                    sQLiteStatement.bindLong(2, j8);
                    sQLiteStatement.step();
                    return Unit.INSTANCE;
                } finally {
                    statePrepare.close();
                }
            }
        }
    }
}
