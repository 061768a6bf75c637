/*
 * Binds a FrameCategoryData into a seven-column upsert on FrameCategory, including isNew and type,
 * which were both added by later migrations.
 */
package com.dornenex.breadcollage.data.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.dornenex.breadcollage.data.datas.FrameCategoryData;

public final class FrameDao_Impl$1 extends EntityInsertAdapter {
    @Override
    public final void bind(SQLiteStatement sqLiteStatement, Object o) {
        FrameCategoryData frameCategoryData = (FrameCategoryData) o;
        sqLiteStatement.bindLong(1, frameCategoryData.getId());
        sqLiteStatement.bindLong(2, frameCategoryData.getCategoryId());
        sqLiteStatement.bindText(3, frameCategoryData.getCategoryName());
        // The insert names its columns, so isNew can sit at position 4 even though the migration
        // appended it to the table later.
        sqLiteStatement.bindLong(4, (long) frameCategoryData.isNew());
        sqLiteStatement.bindLong(5, (long) frameCategoryData.getProductType());
        sqLiteStatement.bindLong(6, (long) frameCategoryData.isUnlock());
        sqLiteStatement.bindLong(7, (long) frameCategoryData.type);
    }

    @Override
    public final String createQuery() {
        // With id 0 the row is inserted under a newly generated key. With an existing id such as
        // 3, OR REPLACE deletes the old row and inserts the new one in full.
        return "INSERT OR REPLACE INTO `FrameCategory` (`id`,`categoryId`,`categoryName`,`isNew`,`productType`,`isUnlock`,`type`) VALUES"
                + " (nullif(?, 0),?,?,?,?,?,?)";
    }
}
