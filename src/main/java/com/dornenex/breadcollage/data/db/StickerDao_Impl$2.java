/*
 * Binds a StickerData into a ten-column upsert on Sticker, with positions 1 to 10 following the
 * column list in createQuery.
 */
package com.dornenex.breadcollage.data.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.dornenex.breadcollage.data.datas.StickerData;

public final class StickerDao_Impl$2 extends EntityInsertAdapter {
    @Override
    public final void bind(SQLiteStatement sqLiteStatement, Object o) {
        StickerData entity = (StickerData) o;
        sqLiteStatement.bindLong(1, entity.getId());
        sqLiteStatement.bindLong(2, entity.getStickerId());
        sqLiteStatement.bindText(3, entity.getThumb());
        sqLiteStatement.bindText(4, entity.getImage());
        // thumb, image and blendMode are text columns, bound in that order at positions 3 to 5.
        sqLiteStatement.bindText(5, entity.getBlendMode());
        sqLiteStatement.bindLong(6, (long) entity.getProductType());
        sqLiteStatement.bindLong(7, (long) entity.isUnlock());
        sqLiteStatement.bindText(8, entity.getRepBqf());
        sqLiteStatement.bindLong(9, (long) entity.dataType);
        // category is bound as plain text, without the converter the Frame adapter uses for its
        // category.
        sqLiteStatement.bindText(10, entity.category);
    }

    @Override
    public final String createQuery() {
        // Ten placeholders match the ten binds. An id of 0 is turned into NULL so SQLite picks the
        // key, and a clash on an existing id replaces that row.
        return "INSERT OR REPLACE INTO `Sticker` (`id`,`stickerId`,`thumb`,`image`,`blendMode`,`productType`,`isUnlock`,`repBqf`,`dataType`,`category`) VALUES"
                + " (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }
}
