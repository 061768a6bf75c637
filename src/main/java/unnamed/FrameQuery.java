/*
 * Room query callbacks over the Frame table, run against the SQLiteConnection passed to invoke.
 * The constructor chosen fixes mode: the (database, id) form reads only the bookmarked flag of a
 * bookmark-category row, and the (id, database) form loads the full row into a FrameData. Each
 * branch prepares one statement, binds templateId, reads at most the first row because of LIMIT 1,
 * and closes the statement in a finally block even when binding or reading throws. Both branches
 * return null when no row matches.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dornenex.breadcollage.data.datas.FrameData;

import kotlin.jvm.functions.Function1;

public final class FrameQuery implements Function1 {
    // 0 reads the bookmark flag, anything else loads the whole frame
    public final int mode;
    public final FrameDao database;
    public final long templateId;

    public FrameQuery(long templateId, FrameDao database) {
        this.mode = 1;
        this.templateId = templateId;
        this.database = database;
    }

    @Override
    public final Object invoke(Object sqLiteConnection) {
        switch (mode) {
            case 0: {
                long templateId = this.templateId;
                FrameDao appDatabase2 = this.database;
                // Category is bound as the literal text bookmark, so only rows filed under that
                // category are considered.
                SQLiteStatement prepare = ((SQLiteConnection) sqLiteConnection).prepare("SELECT bookmarked FROM Frame WHERE category = ? AND templateId = ? LIMIT 1");
                try {
                    CategoryParser categoryParser = appDatabase2.typeConverters;
                    prepare.bindText(1, "bookmark");
                    prepare.bindLong(2, templateId);
                    boolean step = prepare.step();
                    Boolean bool = null;
                    if (step) {
                        // No row, or a NULL bookmarked column, yields null rather than false; a
                        // stored 1 gives TRUE and 0 gives FALSE, since any nonzero integer counts
                        // as bookmarked.
                        Integer valueOf = prepare.isNull(0) ? null : Integer.valueOf((int) prepare.getLong(0));
                        if (valueOf != null) {
                            bool = Boolean.valueOf(valueOf.intValue() != 0);
                        }
                    }
                    return bool;
                } finally {
                    prepare.close();
                }
            }
            default:
                // Any mode other than 0 loads the full row; the argument is cast, so invoke must
                // be given a SQLiteConnection.
                return queryFrame(this.templateId, this.database, (SQLiteConnection) sqLiteConnection);
        }
    }

    public FrameQuery(FrameDao appDatabase2, long j) {
        this.mode = 0;
        this.database = appDatabase2;
        this.templateId = j;
    }

    private final FrameData queryFrame(long j, FrameDao appDatabase2, SQLiteConnection sQLiteConnection) {
        FrameData frameData;
        SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM Frame WHERE templateId = ? LIMIT 1");
        try {
            prepare.bindLong(1, j);
            // Column positions are looked up by name, so the code does not depend on the column
            // order of SELECT *; a missing column throws before step is called.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "templateId");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "name");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "templateType");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "picNum");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "preview");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "previewWidth");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "previewHeight");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "thumb");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "url");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "productType");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "isUnlock");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "repBqf");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "category");
            int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "categoryId");
            int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "bookmarked");
            if (prepare.step()) {
                // Thirteen columns go to the constructor; integer columns are read as long and
                // narrowed with an int cast, which keeps only the low 32 bits of larger values.
                frameData = new FrameData(prepare.getLong(columnIndexOrThrow), prepare.getLong(columnIndexOrThrow2), prepare.getText(columnIndexOrThrow3), (int) prepare.getLong(columnIndexOrThrow4), (int) prepare.getLong(columnIndexOrThrow5), prepare.getText(columnIndexOrThrow6), (int) prepare.getLong(columnIndexOrThrow7), (int) prepare.getLong(columnIndexOrThrow8), prepare.getText(columnIndexOrThrow9), prepare.getText(columnIndexOrThrow10), (int) prepare.getLong(columnIndexOrThrow11), (int) prepare.getLong(columnIndexOrThrow12), prepare.getText(columnIndexOrThrow13));
                // category, categoryId and bookmarked are applied through setters after
                // construction, and the category text is converted by the static
                // CategoryParser.parse.
                String text = prepare.getText(columnIndexOrThrow14);
                CategoryParser categoryParser = appDatabase2.typeConverters;
                frameData.setCategory(CategoryParser.parse(text));
                frameData.setCategoryId(prepare.getLong(columnIndexOrThrow15));
                // Stored 0 becomes false, any other value true.
                frameData.setBookmarked((int) prepare.getLong(columnIndexOrThrow16) != 0);
            } else {
                frameData = null;
            }
            return frameData;
        } finally {
            prepare.close();
        }
    }
}
