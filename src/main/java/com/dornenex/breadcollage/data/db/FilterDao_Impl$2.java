package com.dornenex.breadcollage.data.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.dornenex.breadcollage.data.datas.FilterData;

/**
 * This adapter inserts Filter rows. The ten bind positions match the ten columns in createQuery,
 * in order.
 */
public final class FilterDao_Impl$2 extends EntityInsertAdapter {
    @Override
    public final void bind(SQLiteStatement sqLiteStatement, Object obj) {
        FilterData entity = (FilterData) obj;
        sqLiteStatement.bindLong(1, (long) entity.id);
        sqLiteStatement.bindLong(2, (long) entity.filterId);
        sqLiteStatement.bindText(3, entity.filterName);
        sqLiteStatement.bindText(4, entity.preview);
        sqLiteStatement.bindText(5, entity.url);
        sqLiteStatement.bindLong(6, (long) entity.productType);
        sqLiteStatement.bindLong(7, (long) entity.isUnlock);
        sqLiteStatement.bindText(8, entity.repBqf);
        sqLiteStatement.bindLong(9, (long) entity.sortOrder);
        // This value may be null. It is bound as SQL NULL, because bindText takes only a non-null
        // string.
        String str = entity.localPath;
        if (str == null) {
            sqLiteStatement.bindNull(10);
        } else {
            sqLiteStatement.bindText(10, str);
        }
    }

    @Override
    public final String createQuery() {
        // An id of 0 means a new row, for example id 0 gets the next rowid. A nonzero id replaces
        // the existing row.
        return "INSERT OR REPLACE INTO `Filter` (`id`,`filterId`,`filterName`,`preview`,`url`,`productType`,`isUnlock`,`repBqf`,`dataType`,`category`) VALUES"
                + " (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }
}
