package com.dornenex.breadcollage.data.db;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import com.dornenex.breadcollage.data.datas.ScrollBackgroundColorData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import unnamed.DispatchFunction;
import unnamed.RoomQueryAction;
import unnamed.ScrollDao;

/** The ScrollBackgroundColor statements. */
public final class ScrollDao_Impl extends ScrollDao {
    private final ScrollDao_Impl$1 __insertAdapterOfScrollBackgroundColorData;

    public ScrollDao_Impl(RoomDatabase __db) {
        super(__db);
        this.__insertAdapterOfScrollBackgroundColorData = new ScrollDao_Impl$1();
    }

    @Override
    public Object insertColors(List<ScrollBackgroundColorData> list, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, (_connection) -> {
            __insertAdapterOfScrollBackgroundColorData.insert(_connection, list);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Object count(Continuation<? super Integer> $completion) {
        return DBUtil.performSuspending(database, true, false, new DispatchFunction(7), $completion);
    }

    @Override
    public Flow<List<ScrollBackgroundColorData>> colors() {
        return FlowUtil.createFlow(database, false, new String[] {"ScrollBackgroundColor"}, new DispatchFunction(6));
    }

    @Override
    public Object deleteColor(long colorId, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, new RoomQueryAction(colorId, 8), $completion);
    }
}
