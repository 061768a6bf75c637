/*
 * Binds a ScrollBackgroundColorData into an upsert on ScrollBackgroundColor, the table added in
 * version 6.
 */
package com.dornenex.breadcollage.data.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.dornenex.breadcollage.data.datas.ScrollBackgroundColorData;

public final class ScrollDao_Impl$1 extends EntityInsertAdapter {
    @Override
    public final void bind(SQLiteStatement sQLiteStatement, Object o) {
        ScrollBackgroundColorData object = (ScrollBackgroundColorData) o;
        sQLiteStatement.bindLong(1, object.getId());
        sQLiteStatement.bindLong(2, object.getColorId());
        // color is stored in its TEXT NOT NULL column, while colorId goes into an integer column.
        sQLiteStatement.bindText(3, object.getColor());
    }

    @Override
    public final String createQuery() {
        // An id of 0 becomes NULL, so each new colour row gets a fresh key.
        return "INSERT OR REPLACE INTO `ScrollBackgroundColor` (`id`,`colorId`,`color`) VALUES (nullif(?,"
                + " 0),?,?)";
    }
}
