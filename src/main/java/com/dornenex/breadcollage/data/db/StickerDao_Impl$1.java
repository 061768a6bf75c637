/*
 * Binds a StickerCategoryData into a six-column upsert on StickerCategory, with dataType last, the
 * column added in version 6.
 */
package com.dornenex.breadcollage.data.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.dornenex.breadcollage.data.datas.StickerCategoryData;

public final class StickerDao_Impl$1 extends EntityInsertAdapter {
    @Override
    public final void bind(SQLiteStatement sqLiteStatement, Object o) {
        StickerCategoryData entity = (StickerCategoryData) o;
        sqLiteStatement.bindLong(1, entity.getId());
        sqLiteStatement.bindLong(2, entity.getCategoryId());
        sqLiteStatement.bindText(3, entity.getCategoryName());
        sqLiteStatement.bindLong(4, (long) entity.getProductType());
        sqLiteStatement.bindLong(5, (long) entity.isUnlock());
        // dataType is read as a field rather than through a getter and widened to long. Rows from
        // before version 6 read it as 0.
        sqLiteStatement.bindLong(6, (long) entity.dataType);
    }

    @Override
    public final String createQuery() {
        // A zero id is inserted as NULL to get a generated key, while a nonzero id replaces that
        // category row.
        return "INSERT OR REPLACE INTO `StickerCategory` (`id`,`categoryId`,`categoryName`,`productType`,`isUnlock`,`dataType`) VALUES"
                + " (nullif(?, 0),?,?,?,?,?)";
    }
}
