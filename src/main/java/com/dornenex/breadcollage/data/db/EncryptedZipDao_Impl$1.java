/*
 * Writes an EncryptedZipData into the `EZ` table, storing url in the key column and info in the
 * value column.
 */
package com.dornenex.breadcollage.data.db;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import unnamed.EncryptedZipData;

public final class EncryptedZipDao_Impl$1 extends EntityInsertAdapter {
    @Override
    public final void bind(SQLiteStatement sqLiteStatement, Object o) {
        EncryptedZipData entity = (EncryptedZipData) o;
        sqLiteStatement.bindText(1, entity.url);
        sqLiteStatement.bindText(2, entity.info);
    }

    @Override
    public final String createQuery() {
        // No nullif is used here, so key is bound as given, and OR REPLACE overwrites any row it
        // clashes with on a unique or primary key.
        return "INSERT OR REPLACE INTO `EZ` (`key`,`value`) VALUES (?,?)";
    }
}
