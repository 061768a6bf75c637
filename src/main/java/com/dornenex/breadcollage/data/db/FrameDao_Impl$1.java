package com.dornenex.breadcollage.data.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.dornenex.breadcollage.data.datas.FrameCategoryData;

/**
 * This adapter inserts FrameCategory rows. The seven positions follow the column order in
 * createQuery.
 */
public final class FrameDao_Impl$1 extends EntityInsertAdapter {
    @Override
    public final void bind(SQLiteStatement sqLiteStatement, Object o) {
        FrameCategoryData frameCategoryData = (FrameCategoryData) o;
        sqLiteStatement.bindLong(1, (long) frameCategoryData.id);
        sqLiteStatement.bindLong(2, (long) frameCategoryData.categoryId);
        sqLiteStatement.bindText(3, frameCategoryData.categoryName);
        sqLiteStatement.bindLong(4, (long) frameCategoryData.isNew);
        sqLiteStatement.bindLong(5, (long) frameCategoryData.productType);
        sqLiteStatement.bindLong(6, (long) frameCategoryData.isUnlock);
        sqLiteStatement.bindLong(7, (long) frameCategoryData.getType());
    }

    @Override
    public final String createQuery() {
        // Through nullif, a row with id 0 gets a generated key. Any other id overwrites the row
        // that has that key.
        return "INSERT OR REPLACE INTO `FrameCategory` (`id`,`categoryId`,`categoryName`,`isNew`,`productType`,`isUnlock`,`type`) VALUES"
                + " (nullif(?, 0),?,?,?,?,?,?)";
    }
}
