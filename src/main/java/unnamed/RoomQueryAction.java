/*
 * Runs one SQL statement on a SQLiteConnection, chosen by the kind fixed at construction and bound
 * to the single stored id. Kinds 2 and 6 set isUnlock to 1 for a frame template or a shape, and
 * kind 3 lists a template's isUnlock values. Kind 4 clears a category's isNew flag, kind 5 loads
 * one FrameData row, kind 7 deletes a shape, and every other kind deletes a background color. Each
 * statement is prepared, bound, stepped and closed in a finally block, so it is released even when
 * binding or stepping throws.
 */
package unnamed;

import kotlin.Unit;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dornenex.breadcollage.data.datas.FrameData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class RoomQueryAction implements Function1 {
    public final int kind;
    public final long id;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 2:
                long templateId = this.id;
                // Updates every Frame row sharing the template id, not just one.
                SQLiteStatement unlockFrame = ((SQLiteConnection) obj).prepare("UPDATE Frame SET isUnlock = 1 WHERE templateId = ?");
                try {
                    unlockFrame.bindLong(1, templateId);
                    // A single step executes the UPDATE; no rows are read back, and Unit is
                    // returned.
                    unlockFrame.step();
                    return Unit.INSTANCE;
                } finally {
                    unlockFrame.close();
                }
            case 3:
                long lookupTemplateId = this.id;
                SQLiteStatement selectUnlock = ((SQLiteConnection) obj).prepare("SELECT isUnlock FROM Frame WHERE templateId = ?");
                try {
                    selectUnlock.bindLong(1, lookupTemplateId);
                    ArrayList arrayList = new ArrayList();
                    // Collects every matching row, so the list is empty when no frame has that
                    // template id and may hold several values otherwise.
                    while (selectUnlock.step()) {
                        // isUnlock is read as a long from an integer column and narrowed to int.
                        arrayList.add(Integer.valueOf((int) selectUnlock.getLong(0)));
                    }
                    return arrayList;
                } finally {
                    selectUnlock.close();
                }
            case 4:
                long categoryId = this.id;
                SQLiteStatement updateIsNew = ((SQLiteConnection) obj).prepare("UPDATE FrameCategory SET isNew = ? WHERE categoryId = ?");
                try {
                    // Binds 0 to the isNew placeholder, clearing the flag for the category.
                    updateIsNew.bindLong(1, 0);
                    updateIsNew.bindLong(2, categoryId);
                    updateIsNew.step();
                } finally {
                    updateIsNew.close();
                }
                // Unlike the other statements, the return sits after the finally block, but the
                // statement is still closed before returning.
                return Unit.INSTANCE;
            case 5:
                long frameTemplateId = this.id;
                SQLiteStatement selectFrame = ((SQLiteConnection) obj).prepare("SELECT * FROM Frame WHERE templateId = ? LIMIT 1");
                try {
                    selectFrame.bindLong(1, frameTemplateId);
                    // Column positions are resolved by name up front, so a missing column throws
                    // before any row is read instead of returning misplaced fields.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(selectFrame, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(selectFrame, "templateId");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(selectFrame, "name");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(selectFrame, "templateType");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(selectFrame, "picNum");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(selectFrame, "preview");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(selectFrame, "previewWidth");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(selectFrame, "previewHeight");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(selectFrame, "thumb");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(selectFrame, "url");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(selectFrame, "productType");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(selectFrame, "isUnlock");
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(selectFrame, "repBqf");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(selectFrame, "category");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(selectFrame, "categoryId");
                    int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(selectFrame, "bookmarked");
                    FrameData frameData = null;
                    // LIMIT 1 yields at most one row; when step finds none, the method returns
                    // null.
                    if (selectFrame.step()) {
                        // The constructor takes the thirteen columns looked up first, in that
                        // order; category, categoryId and bookmarked are applied afterwards
                        // through setters.
                        FrameData loaded = new FrameData(selectFrame.getLong(columnIndexOrThrow), selectFrame.getLong(columnIndexOrThrow2), selectFrame.getText(columnIndexOrThrow3), (int) selectFrame.getLong(columnIndexOrThrow4), (int) selectFrame.getLong(columnIndexOrThrow5), selectFrame.getText(columnIndexOrThrow6), (int) selectFrame.getLong(columnIndexOrThrow7), (int) selectFrame.getLong(columnIndexOrThrow8), selectFrame.getText(columnIndexOrThrow9), selectFrame.getText(columnIndexOrThrow10), (int) selectFrame.getLong(columnIndexOrThrow11), (int) selectFrame.getLong(columnIndexOrThrow12), selectFrame.getText(columnIndexOrThrow13));
                        // The category column is stored as text and turned back into an object by
                        // CategoryParser.
                        loaded.setCategory(CategoryParser.parse(selectFrame.getText(columnIndexOrThrow14)));
                        loaded.setCategoryId(selectFrame.getLong(columnIndexOrThrow15));
                        boolean bookmarked;
                        // bookmarked is stored as an integer: any nonzero value reads as true, and
                        // 0 reads as false.
                        if (((int) selectFrame.getLong(columnIndexOrThrow16)) != 0) {
                            bookmarked = true;
                        } else {
                            bookmarked = false;
                        }
                        loaded.setBookmarked(bookmarked);
                        frameData = loaded;
                    }
                    return frameData;
                } finally {
                    selectFrame.close();
                }
            case 6:
                long shapeId = this.id;
                SQLiteStatement unlockShape = ((SQLiteConnection) obj).prepare("UPDATE Grid2Shape SET isUnlock = 1 WHERE shapeId = ?");
                try {
                    unlockShape.bindLong(1, shapeId);
                    unlockShape.step();
                    return Unit.INSTANCE;
                } finally {
                    unlockShape.close();
                }
            case 7:
                long deletedShapeId = this.id;
                // Deletes by shapeId; when no row matches, the step still completes and nothing
                // changes.
                SQLiteStatement deleteShape = ((SQLiteConnection) obj).prepare("DELETE FROM Grid2Shape WHERE shapeId = ?");
                try {
                    deleteShape.bindLong(1, deletedShapeId);
                    deleteShape.step();
                    return Unit.INSTANCE;
                } finally {
                    deleteShape.close();
                }
            // Kinds 0 and 1 and any value outside 2 to 7 reach this delete.
            default:
                long colorId = this.id;
                SQLiteStatement deleteColor = ((SQLiteConnection) obj).prepare("DELETE FROM ScrollBackgroundColor WHERE colorId = ?");
                try {
                    deleteColor.bindLong(1, colorId);
                    deleteColor.step();
                    return Unit.INSTANCE;
                } finally {
                    deleteColor.close();
                }
        }
    }

    /**
     * kind selects the statement that invoke runs, and id is bound to that statement's
     * placeholder.
     */
    public RoomQueryAction(long j, int i) {
        this.kind = i;
        this.id = j;
    }

    // always runs the single-frame lookup
    public RoomQueryAction(long j, FrameDao frameDao) {
        this.kind = 5;
        this.id = j;
    }
}
