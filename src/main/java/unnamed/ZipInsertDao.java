/*
 * Room data-access object for encrypted zip entries that runs each operation through
 * DBUtil.performSuspending on the held database.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.dornenex.breadcollage.data.db.EncryptedZipDao_Impl$1;

import java.util.List;

public final class ZipInsertDao implements DatabaseHolder {
    public final RoomDatabase database;
    public final EncryptedZipDao_Impl$1 callback;

    public ZipInsertDao(RoomDatabase database) {
        this.database = database;
        this.callback = new EncryptedZipDao_Impl$1();
    }

    public final Object loadByKey(String key, Continuation2 continuation) {
        // Runs read-only and outside a transaction.
        return DBUtil.performSuspending(database, true, false, new SemanticsLabel(key, 2), continuation);
    }

    @Override
    public Object insert(List<EncryptedZipEntity> list, Continuation<? super UnitValue> continuation) {
        // Runs as a write inside a transaction. COROUTINE_SUSPENDED is passed through so the
        // caller suspends, and any finished result is replaced with UnitValue.
        Object result = DBUtil.performSuspending(database, false, true, new ActionDispatcher(4, this, list), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
