/*
 * Upgrades version 2 to 3 by adding the integer type column to FrameCategory.
 */
package com.dornenex.breadcollage.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class AppDatabase_AutoMigration_2_3_Impl extends Migration {
    public AppDatabase_AutoMigration_2_3_Impl() {
        super(2, 3);
    }

    @Override
    public final void migrate(SQLiteConnection connection) {
        // SQLite only accepts an added NOT NULL column if it has a default, so existing categories
        // read type as 0.
        SQLite.execSQL(
                connection, "ALTER TABLE `FrameCategory` ADD COLUMN `type` INTEGER NOT NULL DEFAULT 0");
    }
}
