/*
 * Runs one of two read queries against the Frame table for one category on the given SQLite
 * connection. Kind 0 counts the matching rows and returns an Integer. Any other kind loads every
 * matching row ordered by id and maps each row into a FrameData. The category is bound as its
 * toString text, and the load path turns each row's category column back into a CategoryKey. Both
 * paths close the prepared statement in a finally block, on success or failure.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dornenex.breadcollage.data.datas.FrameData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class FrameQueryFunction implements Function1 {

    /**
     * 0 selects the count query; every other value selects the full row load.
     */
    public final int kind;
    public final FrameDao database;
    /**
     * Bound as text to the single placeholder in both queries.
     */
    public final CategoryKey category;

    public FrameQueryFunction(FrameDao appDatabase2, CategoryKey categoryType, int i) {
        this.kind = i;
        this.database = appDatabase2;
        this.category = categoryType;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                FrameDao database = this.database;
                CategoryKey category = this.category;
                String sql = "SELECT COUNT(*) FROM Frame WHERE category = ?";
                SQLiteStatement st = connection.prepare(sql);
                try {
                    database.typeConverters.getClass();
                    String value = category.toString();
                    st.bindText(1, value);
                    // COUNT(*) returns exactly one row, so step is normally true. The 0 fallback
                    // covers a step that returns false.
                    int columnIndexOrThrow = (st.step() ? (int) st.getLong(0) : 0);
                    return Integer.valueOf(columnIndexOrThrow);
                } finally {
                    st.close();
                }
            default:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                FrameDao database2 = this.database;
                CategoryKey category2 = this.category;
                String sql2 = "SELECT * FROM Frame WHERE category = ? ORDER BY id";
                SQLiteStatement st2 = connection2.prepare(sql2);
                try {
                    CategoryParser categoryParser = database2.typeConverters;
                    String categoryValue = category2.toString();
                    st2.bindText(1, categoryValue);
                    // Column positions are looked up by name once, before the loop, so the mapping
                    // does not depend on the column order of SELECT *. A missing column throws
                    // here, before any row is read.
                    int indexId = SQLiteStatementUtil.getColumnIndexOrThrow(st2, "id");
                    int indexTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(st2, "templateId");
                    int indexName = SQLiteStatementUtil.getColumnIndexOrThrow(st2, "name");
                    int indexTemplateType = SQLiteStatementUtil.getColumnIndexOrThrow(st2, "templateType");
                    int indexPicNum = SQLiteStatementUtil.getColumnIndexOrThrow(st2, "picNum");
                    int indexPreview = SQLiteStatementUtil.getColumnIndexOrThrow(st2, "preview");
                    int indexPreviewWidth = SQLiteStatementUtil.getColumnIndexOrThrow(st2, "previewWidth");
                    int indexPreviewHeight = SQLiteStatementUtil.getColumnIndexOrThrow(st2, "previewHeight");
                    int indexThumb = SQLiteStatementUtil.getColumnIndexOrThrow(st2, "thumb");
                    int indexUrl = SQLiteStatementUtil.getColumnIndexOrThrow(st2, "url");
                    int indexProductType = SQLiteStatementUtil.getColumnIndexOrThrow(st2, "productType");
                    int indexIsUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(st2, "isUnlock");
                    int indexRepBqf = SQLiteStatementUtil.getColumnIndexOrThrow(st2, "repBqf");
                    int indexCategory = SQLiteStatementUtil.getColumnIndexOrThrow(st2, "category");
                    int indexCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(st2, "categoryId");
                    int indexBookmarked = SQLiteStatementUtil.getColumnIndexOrThrow(st2, "bookmarked");
                    // A category with no rows yields an empty list, not null.
                    ArrayList result = new ArrayList();
                    while (st2.step()) {
                        long idVal = st2.getLong(indexId);
                        long templateIdVal = st2.getLong(indexTemplateId);
                        String nameVal = st2.getText(indexName);
                        // Integer columns are read as long and narrowed to int, so a stored value
                        // outside the int range wraps around.
                        int templateTypeVal = (int) st2.getLong(indexTemplateType);
                        int picNumVal = (int) st2.getLong(indexPicNum);
                        String previewVal = st2.getText(indexPreview);
                        int previewWidthVal = (int) st2.getLong(indexPreviewWidth);
                        int previewHeightVal = (int) st2.getLong(indexPreviewHeight);
                        String thumbVal = st2.getText(indexThumb);
                        String urlVal = st2.getText(indexUrl);
                        int productTypeVal = (int) st2.getLong(indexProductType);
                        int isUnlockVal = (int) st2.getLong(indexIsUnlock);
                        String repBqfVal = st2.getText(indexRepBqf);
                        // The constructor takes the first thirteen columns; category, categoryId
                        // and bookmarked are set afterwards through setters.
                        FrameData frame = new FrameData(idVal, templateIdVal, nameVal, templateTypeVal, picNumVal, previewVal, previewWidthVal, previewHeightVal, thumbVal, urlVal, productTypeVal, isUnlockVal, repBqfVal);
                        String categoryStr = st2.getText(indexCategory);
                        // Each row's category text is parsed back into a CategoryKey, the reverse
                        // of the toString used for binding.
                        CategoryKey parsed = CategoryParser.parse(categoryStr);
                        frame.setCategory(parsed);
                        long categoryIdVal = st2.getLong(indexCategoryId);
                        frame.setCategoryId(categoryIdVal);
                        // bookmarked is stored as an integer. Any nonzero value reads as true and
                        // 0 reads as false.
                        int t = (int) st2.getLong(indexBookmarked);
                        boolean bookmarked = t != 0;
                        frame.setBookmarked(bookmarked);
                        result.add(frame);
                    }
                    // Rows come back in ascending id order because of the ORDER BY clause.
                    return result;
                } finally {
                    st2.close();
                }
        }
    }
}
