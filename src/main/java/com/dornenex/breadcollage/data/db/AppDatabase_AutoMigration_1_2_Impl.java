/*
 * Upgrades a version 1 database to version 2 by creating the Grid2Shape table, whose eight columns
 * match the eight values the grid shape insert adapter binds.
 */
package com.dornenex.breadcollage.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class AppDatabase_AutoMigration_1_2_Impl extends Migration {
    public AppDatabase_AutoMigration_1_2_Impl() {
        super(1, 2);
    }

    @Override
    public final void migrate(SQLiteConnection connection) {
        // IF NOT EXISTS means this step raises no error if the table is already there, and
        // AUTOINCREMENT gives rows inserted with id 0 a fresh key.
        SQLite.execSQL(
                connection,
                "CREATE TABLE IF NOT EXISTS `Grid2Shape` (`id` INTEGER PRIMARY KEY"
                        + " AUTOINCREMENT NOT NULL, `shapeId` INTEGER NOT NULL, `name` TEXT NOT"
                        + " NULL, `preview` TEXT NOT NULL, `url` TEXT NOT NULL, `productType`"
                        + " INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repBqf` TEXT NOT"
                        + " NULL)");
    }
}
