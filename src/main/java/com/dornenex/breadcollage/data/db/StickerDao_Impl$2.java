package com.dornenex.breadcollage.data.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.dornenex.breadcollage.data.datas.StickerData;

/**
 * This adapter inserts Sticker rows. The ten positions must stay aligned with the column list in
 * createQuery.
 */
public final class StickerDao_Impl$2 extends EntityInsertAdapter {
    @Override
    public final void bind(SQLiteStatement sqLiteStatement, Object o) {
        StickerData entity = (StickerData) o;
        sqLiteStatement.bindLong(1, (long) entity.id);
        sqLiteStatement.bindLong(2, (long) entity.stickerId);
        sqLiteStatement.bindText(3, entity.thumb);
        sqLiteStatement.bindText(4, entity.image);
        sqLiteStatement.bindText(5, entity.blendMode);
        sqLiteStatement.bindLong(6, (long) entity.productType);
        sqLiteStatement.bindLong(7, (long) entity.isUnlock);
        sqLiteStatement.bindText(8, entity.repBqf);
        sqLiteStatement.bindLong(9, (long) entity.localIndex);
        // This path may be null. A null value is bound as SQL NULL, because bindText takes only a
        // non-null string.
        String str = entity.downloadPath;
        if (str == null) {
            sqLiteStatement.bindNull(10);
        } else {
            sqLiteStatement.bindText(10, str);
        }
    }

    @Override
    public final String createQuery() {
        // Through nullif, id 0 creates a new row, and any other id replaces that row.
        return "INSERT OR REPLACE INTO `Sticker` (`id`,`stickerId`,`thumb`,`image`,`blendMode`,`productType`,`isUnlock`,`repBqf`,`dataType`,`category`) VALUES"
                + " (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }
}
