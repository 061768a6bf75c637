/*
 * Binds a Grid2ShapeData into an eight-column upsert on Grid2Shape, the table created by the first
 * migration. The column names and their order here match that table.
 */
package com.dornenex.breadcollage.data.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.dornenex.breadcollage.data.datas.Grid2ShapeData;

public final class Grid2Dao_Impl$1 extends EntityInsertAdapter {
    @Override
    public final void bind(SQLiteStatement sqLiteStatement, Object o) {
        Grid2ShapeData entity = (Grid2ShapeData) o;
        sqLiteStatement.bindLong(1, entity.getId());
        sqLiteStatement.bindLong(2, entity.getShapeId());
        sqLiteStatement.bindText(3, entity.getName());
        sqLiteStatement.bindText(4, entity.getPreview());
        sqLiteStatement.bindText(5, entity.getUrl());
        sqLiteStatement.bindLong(6, (long) entity.getProductType());
        // isUnlock is widened to long to fill its INTEGER NOT NULL column.
        sqLiteStatement.bindLong(7, (long) entity.isUnlock());
        sqLiteStatement.bindText(8, entity.getRepBqf());
    }

    @Override
    public final String createQuery() {
        // An id of 0 becomes NULL and takes the next AUTOINCREMENT key, while a nonzero id
        // replaces the row with that id.
        return "INSERT OR REPLACE INTO `Grid2Shape` (`id`,`shapeId`,`name`,`preview`,`url`,`productType`,`isUnlock`,`repBqf`)"
                + " VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }
}
