/*
 * Binds a HomeBannerData into an upsert on HomeBanner, with positions 1 to 5 following the column
 * list in createQuery.
 */
package com.dornenex.breadcollage.data.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.dornenex.breadcollage.data.datas.HomeBannerData;

public final class HomeDao_Impl$1 extends EntityInsertAdapter {
    @Override
    public final void bind(SQLiteStatement sqLiteStatement, Object o) {
        HomeBannerData entity = (HomeBannerData) o;
        sqLiteStatement.bindLong(1, entity.getId());
        sqLiteStatement.bindLong(2, entity.getBannerId());
        sqLiteStatement.bindText(3, entity.getPreview());
        // jumpType is widened to long for its integer column, while jumpContent at position 5 is
        // bound as text.
        sqLiteStatement.bindLong(4, (long) entity.getJumpType());
        sqLiteStatement.bindText(5, entity.getJumpContent());
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into a request for a generated key, while other ids replace the
        // matching row.
        return "INSERT OR REPLACE INTO `HomeBanner` (`id`,`bannerId`,`preview`,`jumpType`,`jumpContent`) VALUES"
                + " (nullif(?, 0),?,?,?,?)";
    }
}
