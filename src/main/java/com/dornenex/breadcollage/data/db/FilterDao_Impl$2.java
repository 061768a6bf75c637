/*
 * Binds a FilterData into a ten-column upsert on Filter, with each bind index matching the
 * column's place in the list in createQuery.
 */
package com.dornenex.breadcollage.data.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.dornenex.breadcollage.data.datas.FilterData;

public final class FilterDao_Impl$2 extends EntityInsertAdapter {
    @Override
    public final void bind(SQLiteStatement sqLiteStatement, Object obj) {
        FilterData entity = (FilterData) obj;
        sqLiteStatement.bindLong(1, entity.getId());
        sqLiteStatement.bindLong(2, entity.getFilterId());
        sqLiteStatement.bindText(3, entity.getFilterName());
        sqLiteStatement.bindText(4, entity.getPreview());
        sqLiteStatement.bindText(5, entity.getUrl());
        sqLiteStatement.bindLong(6, (long) entity.getProductType());
        // productType and the unlock flag are widened to long because integer columns are bound
        // through bindLong.
        sqLiteStatement.bindLong(7, (long) entity.isUnlock());
        sqLiteStatement.bindText(8, entity.getRepBqf());
        sqLiteStatement.bindLong(9, (long) entity.dataType);
        // Position 10 matches category, the last listed column, so adding a column needs both a
        // new placeholder and a new bind at the same index.
        sqLiteStatement.bindText(10, entity.category);
    }

    @Override
    public final String createQuery() {
        // An id of 0 goes in as NULL and gets a generated key, while any other id replaces the row
        // with that id.
        return "INSERT OR REPLACE INTO `Filter` (`id`,`filterId`,`filterName`,`preview`,`url`,`productType`,`isUnlock`,`repBqf`,`dataType`,`category`) VALUES"
                + " (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }
}
