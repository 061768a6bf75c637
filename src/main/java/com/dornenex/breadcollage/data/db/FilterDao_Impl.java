/*
 * Room implementation of filter access, covering filters and their categories by dataType. Each
 * method hands a small statement object to DBUtil.performSuspending or FlowUtil.createFlow, and
 * one statement class with different kind numbers serves several methods. Writes, unlock included,
 * run in write mode inside a transaction, and counts are read-only. The two list methods return
 * flows that rerun their query whenever their table changes.
 */
package com.dornenex.breadcollage.data.db;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import com.dornenex.breadcollage.data.datas.FilterCategoryData;
import com.dornenex.breadcollage.data.datas.FilterData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import unnamed.CategoryQueryFunction;
import unnamed.DeleteByIdFunction;
import unnamed.FilterDao;
import unnamed.FilterQuery;
import unnamed.MultiActionFunction;
import unnamed.StickerDbQuery;

/**
 * The Filter and FilterCategory statements; reads are read-only suspending calls, writes run in a
 * write transaction.
 */
public final class FilterDao_Impl extends FilterDao {
    private final FilterDao_Impl$1 __insertAdapterOfFilterCategoryData;
    private final FilterDao_Impl$2 __insertAdapterOfFilterData;

    public FilterDao_Impl(RoomDatabase __db) {
        super(__db);
        this.__insertAdapterOfFilterCategoryData = new FilterDao_Impl$1();
        this.__insertAdapterOfFilterData = new FilterDao_Impl$2();
    }

    @Override
    public Object insertCategories(List<FilterCategoryData> list, Continuation<? super Unit> $completion) {
        // Inserted in one transaction, so the whole batch lands or none of it does.
        return DBUtil.performSuspending(database, false, true, (_connection) -> {
            __insertAdapterOfFilterCategoryData.insert(_connection, list);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Object insertFilters(List<FilterData> list, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, (_connection) -> {
            __insertAdapterOfFilterData.insert(_connection, list);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Object countCategories(int dataType, Continuation<? super Integer> $completion) {
        // Read-only and outside a transaction, since a single count needs neither.
        return DBUtil.performSuspending(database, true, false, new CategoryQueryFunction(dataType, 4), $completion);
    }

    @Override
    public Flow<List<FilterCategoryData>> categories(int dataType) {
        // The flow watches only FilterCategory, so changes to Filter rows never make it emit
        // again.
        return FlowUtil.createFlow(database, false, new String[] {"FilterCategory"}, new CategoryQueryFunction(dataType, 5));
    }

    @Override
    public Object deleteCategory(int dataType, long categoryId, Continuation<? super Unit> $completion) {
        // unlock uses the same StickerDbQuery class; only the last argument differs (1 here, 0
        // there).
        return DBUtil.performSuspending(database, false, true, new StickerDbQuery(dataType, categoryId, 1), $completion);
    }

    @Override
    public Object deleteCategories(Continuation<? super Unit> $completion) {
        // MultiActionFunction with 5, 6 and 7 backs the three whole-table writes:
        // deleteCategories, deleteFilters and unlockAll.
        return DBUtil.performSuspending(database, false, true, new MultiActionFunction(5), $completion);
    }

    @Override
    public Object count(int dataType, String category, Continuation<? super Integer> $completion) {
        return DBUtil.performSuspending(database, true, false, new FilterQuery(dataType, category, 0), $completion);
    }

    @Override
    public Flow<List<FilterData>> filters(int dataType, String category) {
        // The flow watches only Filter, so a category change makes it emit again only if Filter
        // rows change too.
        return FlowUtil.createFlow(database, false, new String[] {"Filter"}, new FilterQuery(dataType, category, 1));
    }

    @Override
    public Object deleteFilter(int dataType, String category, long filterId, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, new DeleteByIdFunction(dataType, 0, category, filterId), $completion);
    }

    @Override
    public Object deleteFilters(Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, new MultiActionFunction(6), $completion);
    }

    @Override
    public Object unlock(int dataType, long filterId, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, new StickerDbQuery(dataType, filterId, 0), $completion);
    }

    @Override
    public Object unlockAll(Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, new MultiActionFunction(7), $completion);
    }
}
