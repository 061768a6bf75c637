/*
 * Upgrades version 5 to 6 by adding a dataType column to four tables and then creating
 * ScrollBackgroundColor. The five statements run in sequence on the same connection.
 */
package com.dornenex.breadcollage.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class AppDatabase_AutoMigration_5_6_Impl extends Migration {
    public AppDatabase_AutoMigration_5_6_Impl() {
        super(5, 6);
    }

    @Override
    public final void migrate(SQLiteConnection connection) {
        // Each added dataType column defaults to 0, so filter and sticker rows from earlier
        // versions read 0 until they are rewritten.
        SQLite.execSQL(
                connection,
                "ALTER TABLE `FilterCategory` ADD COLUMN `dataType` INTEGER NOT NULL DEFAULT"
                        + " 0");
        SQLite.execSQL(
                connection, "ALTER TABLE `Filter` ADD COLUMN `dataType` INTEGER NOT NULL DEFAULT 0");
        SQLite.execSQL(
                connection,
                "ALTER TABLE `StickerCategory` ADD COLUMN `dataType` INTEGER NOT NULL DEFAULT"
                        + " 0");
        SQLite.execSQL(
                connection,
                "ALTER TABLE `Sticker` ADD COLUMN `dataType` INTEGER NOT NULL DEFAULT 0");
        // This table matches the three values the scroll colour adapter binds: id, colorId and
        // color.
        SQLite.execSQL(
                connection,
                "CREATE TABLE IF NOT EXISTS `ScrollBackgroundColor` (`id` INTEGER PRIMARY KEY"
                        + " AUTOINCREMENT NOT NULL, `colorId` INTEGER NOT NULL, `color` TEXT NOT"
                        + " NULL)");
    }
}
