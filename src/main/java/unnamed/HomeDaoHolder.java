/*
 * Implements HomeDao on Room. Insert and delete each run through DBUtil.performSuspending as write
 * transactions, and banners returns a Flow that Room re-queries whenever the HomeBanner table
 * changes.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import com.dornenex.breadcollage.data.datas.HomeBannerData;
import com.dornenex.breadcollage.data.db.HomeDao_Impl$1;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Holds the database together with the adapter used to insert rows: the HomeDao implementation
 * (the HomeBanner statements).
 */
public final class HomeDaoHolder extends HomeDao {
    public final HomeDao_Impl$1 insertAdapter;

    public HomeDaoHolder(RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.insertAdapter = new HomeDao_Impl$1();
    }

    @Override
    public Object insertBanners(List<HomeBannerData> list, Continuation<? super Unit> $completion) {
        // false and true mean the call is not read-only and is wrapped in a transaction, so the
        // whole list is inserted or, on failure, none of it is.
        return DBUtil.performSuspending(database, false, true, (_connection) -> {
            insertAdapter.insert(_connection, list);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Object deleteBanners(Continuation<? super Unit> $completion) {
        // The block supplied by MultiActionFunction(24) runs under the same write-transaction
        // settings.
        return DBUtil.performSuspending(database, false, true, new MultiActionFunction(24), $completion);
    }

    @Override
    public Flow<List<HomeBannerData>> banners() {
        // Room re-runs the MultiActionFunction(25) block and emits a new list each time HomeBanner
        // is modified; false means the query is not wrapped in a transaction.
        return FlowUtil.createFlow(database, false, new String[] {"HomeBanner"}, new MultiActionFunction(25));
    }
}
