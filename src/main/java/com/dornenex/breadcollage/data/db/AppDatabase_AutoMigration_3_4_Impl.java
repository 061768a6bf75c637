/*
 * Upgrades version 3 to 4 by adding templateType to Frame.
 */
package com.dornenex.breadcollage.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class AppDatabase_AutoMigration_3_4_Impl extends Migration {
    public AppDatabase_AutoMigration_3_4_Impl() {
        super(3, 4);
    }

    @Override
    public final void migrate(SQLiteConnection connection) {
        // Existing frame rows get templateType 1 from the default, while new inserts bind their
        // own value at position 4.
        SQLite.execSQL(
                connection,
                "ALTER TABLE `Frame` ADD COLUMN `templateType` INTEGER NOT NULL DEFAULT 1");
    }
}
