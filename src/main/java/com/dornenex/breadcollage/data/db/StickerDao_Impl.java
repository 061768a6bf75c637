package com.dornenex.breadcollage.data.db;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import com.dornenex.breadcollage.data.datas.StickerCategoryData;
import com.dornenex.breadcollage.data.datas.StickerData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import unnamed.CategoryQueryFunction;
import unnamed.DeleteByIdFunction;
import unnamed.DispatchFunction;
import unnamed.FilterQuery;
import unnamed.StickerDao;
import unnamed.StickerDbQuery;

/**
 * The Sticker and StickerCategory statements; reads are read-only suspending calls, writes run in
 * a write transaction.
 */
public final class StickerDao_Impl extends StickerDao {
    private final StickerDao_Impl$1 __insertAdapterOfStickerCategoryData;
    private final StickerDao_Impl$2 __insertAdapterOfStickerData;

    public StickerDao_Impl(RoomDatabase __db) {
        super(__db);
        this.__insertAdapterOfStickerCategoryData = new StickerDao_Impl$1();
        this.__insertAdapterOfStickerData = new StickerDao_Impl$2();
    }

    @Override
    public Object insertCategoryData(List<StickerCategoryData> list, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, (_connection) -> {
            __insertAdapterOfStickerCategoryData.insert(_connection, list);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Object insertStickers(List<StickerData> list, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, (_connection) -> {
            __insertAdapterOfStickerData.insert(_connection, list);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Object categoryDataCount(int dataType, Continuation<? super Integer> $completion) {
        return DBUtil.performSuspending(database, true, false, new CategoryQueryFunction(dataType, 8), $completion);
    }

    @Override
    public Flow<List<StickerCategoryData>> categories(int dataType) {
        return FlowUtil.createFlow(database, false, new String[] {"StickerCategory"}, new CategoryQueryFunction(dataType, 9));
    }

    @Override
    public Object deleteCategory(int dataType, long categoryId, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, new StickerDbQuery(dataType, categoryId, 6), $completion);
    }

    @Override
    public Object deleteCategories(Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, new DispatchFunction(14), $completion);
    }

    @Override
    public Object countStickers(int dataType, String category, Continuation<? super Integer> $completion) {
        return DBUtil.performSuspending(database, true, false, new FilterQuery(dataType, category, 3), $completion);
    }

    @Override
    public Flow<List<StickerData>> stickers(int dataType, String category) {
        return FlowUtil.createFlow(database, false, new String[] {"Sticker"}, new FilterQuery(dataType, category, 2));
    }

    @Override
    public Object getSticker(int dataType, long stickerId, Continuation<? super StickerData> $completion) {
        return DBUtil.performSuspending(database, true, false, new StickerDbQuery(dataType, stickerId, 5), $completion);
    }

    @Override
    public Object deleteSticker(int dataType, String category, long stickerId, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, new DeleteByIdFunction(dataType, 1, category, stickerId), $completion);
    }

    @Override
    public Object deleteStickers(Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, new DispatchFunction(15), $completion);
    }

    @Override
    public Object unlock(int dataType, long stickerId, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, new StickerDbQuery(dataType, stickerId, 3), $completion);
    }

    @Override
    public Object unlockCategory(int dataType, long categoryId, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, new StickerDbQuery(dataType, categoryId, 4), $completion);
    }

    @Override
    public Object unlockAll(Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, (_connection) -> {
            new DispatchFunction(16).invoke(_connection);
            new DispatchFunction(17).invoke(_connection);
            return Unit.INSTANCE;
        }, $completion);
    }
}
