/*
 * Upgrades version 4 to 5 by adding the isNew column to FrameCategory.
 */
package com.dornenex.breadcollage.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class AppDatabase_AutoMigration_4_5_Impl extends Migration {
    public AppDatabase_AutoMigration_4_5_Impl() {
        super(4, 5);
    }

    @Override
    public final void migrate(SQLiteConnection connection) {
        // Rows written before this step read isNew as 0 until the FrameCategory insert adapter
        // rewrites them with a bound value.
        SQLite.execSQL(
                connection,
                "ALTER TABLE `FrameCategory` ADD COLUMN `isNew` INTEGER NOT NULL DEFAULT 0");
    }
}
