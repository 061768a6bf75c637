/*
 * Binds a FilterCategoryData into a four-column upsert on FilterCategory, with each bind position
 * following the column list in createQuery.
 */
package com.dornenex.breadcollage.data.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.dornenex.breadcollage.data.datas.FilterCategoryData;

public final class FilterDao_Impl$1 extends EntityInsertAdapter {
    @Override
    public final void bind(SQLiteStatement sqLiteStatement, Object o) {
        FilterCategoryData entity = (FilterCategoryData) o;
        sqLiteStatement.bindLong(1, entity.getId());
        sqLiteStatement.bindLong(2, entity.getCategoryId());
        sqLiteStatement.bindText(3, entity.getCategoryName());
        sqLiteStatement.bindLong(4, (long) entity.dataType);
    }

    @Override
    public final String createQuery() {
        // nullif turns a bound id of 0 into NULL, so SQLite assigns the next key. A nonzero id
        // such as 5 replaces row 5 instead.
        return "INSERT OR REPLACE INTO `FilterCategory` (`id`,`categoryId`,`categoryName`,`dataType`) VALUES"
                + " (nullif(?, 0),?,?,?)";
    }
}
