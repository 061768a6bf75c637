/*
 * Runs one of four fixed Room queries on a SQLiteConnection, chosen by kind and bound to the same
 * dataType and category. Counts come back as an Integer, and lists come back as FilterData or
 * StickerData rows in id order. Each call prepares its own statement and closes it in a finally
 * block, so the statement is released even when reading a row throws.
 */
package unnamed;

import static androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dornenex.breadcollage.data.datas.FilterData;
import com.dornenex.breadcollage.data.datas.StickerData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The Filter and Sticker list queries of one list (a data type and a category): kind 0 counts the
 * filters, 1 lists them, 2 lists the stickers, 3 counts the stickers.
 */
public final class FilterQuery implements Function1 {
    public final int dataType;
    public final String category;
    /**
     * Any kind other than 0, 1 or 2 falls to the default branch and counts stickers.
     */
    public final int kind;

    public FilterQuery(int dataType, String category, int kind) {
        this.dataType = dataType;
        this.category = category;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object object) {
        // The argument must be a SQLiteConnection; anything else throws ClassCastException here.
        SQLiteConnection _connection = (SQLiteConnection) object;
        switch (kind) {
            case 0:
                return count(_connection, "SELECT COUNT(*) FROM `Filter` WHERE dataType = ? AND category = ?");
            case 1: {
                // The filter list is sorted by the local id column, not by filterId.
                SQLiteStatement _stmt = _connection.prepare("SELECT * FROM `Filter` WHERE dataType = ? AND category = ? ORDER BY id");
                try {
                    // SQLite parameters are numbered from 1: the first ? is dataType and the
                    // second is category.
                    _stmt.bindLong(1, dataType);
                    _stmt.bindText(2, category);
                    // Column positions are looked up by name once, before stepping; a missing
                    // column throws instead of reading the wrong field.
                    final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfFilterId = getColumnIndexOrThrow(_stmt, "filterId");
                    final int _columnIndexOfFilterName = getColumnIndexOrThrow(_stmt, "filterName");
                    final int _columnIndexOfPreview = getColumnIndexOrThrow(_stmt, "preview");
                    final int _columnIndexOfUrl = getColumnIndexOrThrow(_stmt, "url");
                    final int _columnIndexOfProductType = getColumnIndexOrThrow(_stmt, "productType");
                    final int _columnIndexOfIsUnlock = getColumnIndexOrThrow(_stmt, "isUnlock");
                    final int _columnIndexOfRepBqf = getColumnIndexOrThrow(_stmt, "repBqf");
                    final int _columnIndexOfDataType = getColumnIndexOrThrow(_stmt, "dataType");
                    final int _columnIndexOfCategory = getColumnIndexOrThrow(_stmt, "category");
                    final List<FilterData> _result = new ArrayList<FilterData>();
                    // step returns false after the last row, so a query with no matching rows
                    // returns an empty list, never null.
                    while (_stmt.step()) {
                        // productType and isUnlock are read as long and then narrowed to int.
                        final FilterData _item = new FilterData(_stmt.getLong(_columnIndexOfId), _stmt.getLong(_columnIndexOfFilterId), _stmt.getText(_columnIndexOfFilterName), _stmt.getText(_columnIndexOfPreview), _stmt.getText(_columnIndexOfUrl), (int) _stmt.getLong(_columnIndexOfProductType), (int) _stmt.getLong(_columnIndexOfIsUnlock), _stmt.getText(_columnIndexOfRepBqf));
                        // dataType and category are not constructor arguments, so they are set on
                        // each new item afterwards.
                        _item.dataType = (int) _stmt.getLong(_columnIndexOfDataType);
                        _item.category = _stmt.getText(_columnIndexOfCategory);
                        _result.add(_item);
                    }
                    // The list is returned from inside the try block; the finally block still
                    // closes the statement before the caller gets it.
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 2: {
                SQLiteStatement _stmt = _connection.prepare("SELECT * FROM Sticker WHERE dataType = ? AND category = ? ORDER BY id");
                try {
                    _stmt.bindLong(1, dataType);
                    _stmt.bindText(2, category);
                    // The sticker columns follow the same pattern, with stickerId, thumb, image
                    // and blendMode in place of the filter's own columns.
                    final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfStickerId = getColumnIndexOrThrow(_stmt, "stickerId");
                    final int _columnIndexOfThumb = getColumnIndexOrThrow(_stmt, "thumb");
                    final int _columnIndexOfImage = getColumnIndexOrThrow(_stmt, "image");
                    final int _columnIndexOfBlendMode = getColumnIndexOrThrow(_stmt, "blendMode");
                    final int _columnIndexOfProductType = getColumnIndexOrThrow(_stmt, "productType");
                    final int _columnIndexOfIsUnlock = getColumnIndexOrThrow(_stmt, "isUnlock");
                    final int _columnIndexOfRepBqf = getColumnIndexOrThrow(_stmt, "repBqf");
                    final int _columnIndexOfDataType = getColumnIndexOrThrow(_stmt, "dataType");
                    final int _columnIndexOfCategory = getColumnIndexOrThrow(_stmt, "category");
                    final List<StickerData> _result = new ArrayList<StickerData>();
                    while (_stmt.step()) {
                        final StickerData _item = new StickerData(_stmt.getLong(_columnIndexOfId), _stmt.getLong(_columnIndexOfStickerId), _stmt.getText(_columnIndexOfThumb), _stmt.getText(_columnIndexOfImage), _stmt.getText(_columnIndexOfBlendMode), (int) _stmt.getLong(_columnIndexOfProductType), (int) _stmt.getLong(_columnIndexOfIsUnlock), _stmt.getText(_columnIndexOfRepBqf));
                        _item.dataType = (int) _stmt.getLong(_columnIndexOfDataType);
                        _item.category = _stmt.getText(_columnIndexOfCategory);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // The sticker count uses the same count helper as kind 0, only against the Sticker
            // table.
            default:
                return count(_connection, "SELECT COUNT(*) FROM Sticker WHERE dataType = ? AND category = ?");
        }
    }

    /**
     * Shared by both count kinds. It binds the same two parameters, and getLong(0) reads the
     * single COUNT(*) column of the first row.
     */
    private int count(SQLiteConnection _connection, String _sql) {
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            _stmt.bindLong(1, dataType);
            _stmt.bindText(2, category);
            // A count query with no row gives 0; the long count is narrowed to int.
            return _stmt.step() ? (int) _stmt.getLong(0) : 0;
        } finally {
            _stmt.close();
        }
    }
}
