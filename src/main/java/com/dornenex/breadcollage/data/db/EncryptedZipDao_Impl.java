/*
 * Room implementation of the EZ table: a batch insert and a lookup of one stored value by key,
 * both suspending.
 */
package com.dornenex.breadcollage.data.db;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.EncryptedZipDao;
import unnamed.EncryptedZipData;

/** The EZ statements: one row per content zip url, holding the zip's header json. */
public final class EncryptedZipDao_Impl extends EncryptedZipDao {
    private final EncryptedZipDao_Impl$1 __insertAdapterOfEncryptedZipData;

    public EncryptedZipDao_Impl(RoomDatabase __db) {
        super(__db);
        this.__insertAdapterOfEncryptedZipData = new EncryptedZipDao_Impl$1();
    }

    @Override
    public Object insert(List<EncryptedZipData> list, Continuation<? super Unit> $completion) {
        // Write mode inside one transaction, so the whole list is inserted together or not at all.
        return DBUtil.performSuspending(database, false, true, (_connection) -> {
            __insertAdapterOfEncryptedZipData.insert(_connection, list);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Object loadByKey(String key, Continuation<? super String> $completion) {
        // key is quoted because KEY is an SQLite keyword. LIMIT 1 returns at most one row even if
        // a key repeats.
        final String _sql = "SELECT value FROM EZ WHERE `key` = ? LIMIT 1";
        return DBUtil.performSuspending(database, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            // The statement is closed in finally, so a failing bind or step still frees it. No
            // row, or a NULL value, gives null.
            try {
                _stmt.bindText(1, key);
                final String _result;
                if (_stmt.step() && !_stmt.isNull(0)) {
                    _result = _stmt.getText(0);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }
}
