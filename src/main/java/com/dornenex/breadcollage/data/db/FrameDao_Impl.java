package com.dornenex.breadcollage.data.db;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.dornenex.breadcollage.data.datas.FrameCategoryData;
import com.dornenex.breadcollage.data.datas.FrameData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import unnamed.CategoryKey;
import unnamed.CategoryParser;
import unnamed.CategoryQueryFunction;
import unnamed.FrameBookmarkUpdater;
import unnamed.FrameDao;
import unnamed.FrameQuery;
import unnamed.FrameQueryFunction;
import unnamed.MultiActionFunction;
import unnamed.RoomQueryAction;
import unnamed.StickerDbQuery;

/**
 * The Frame and FrameCategory statements. Reads run as read-only suspending calls, writes in a
 * write transaction; the query bodies live in the shared query functions, picked by their kind.
 */
public final class FrameDao_Impl extends FrameDao {
    private final FrameDao_Impl$1 __insertAdapterOfFrameCategoryData;
    private final FrameDao_Impl$2 __insertAdapterOfFrameData;

    public FrameDao_Impl(RoomDatabase __db) {
        super(__db);
        this.__insertAdapterOfFrameCategoryData = new FrameDao_Impl$1();
        this.__insertAdapterOfFrameData = new FrameDao_Impl$2(this);
    }

    @Override
    public Object insertCategories(List<FrameCategoryData> list, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, (_connection) -> {
            // A page fetched again replaces the stored rows of its categories, in the same transaction.
            final SQLiteStatement _stmt = _connection.prepare("DELETE FROM FrameCategory WHERE type = ? AND categoryId = ?");
            try {
                for (FrameCategoryData category : list) {
                    _stmt.bindLong(1, category.type);
                    _stmt.bindLong(2, category.getCategoryId());
                    _stmt.step();
                    _stmt.reset();
                }
            } finally {
                _stmt.close();
            }
            __insertAdapterOfFrameCategoryData.insert(_connection, list);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Object insertFrames(List<FrameData> list, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, (_connection) -> {
            // A page fetched again replaces its list's rows of the same templates (a bookmark, under
            // its own "bookmark" key, stays), in the same transaction.
            final SQLiteStatement _stmt = _connection.prepare("DELETE FROM Frame WHERE category = ? AND templateId = ?");
            try {
                for (FrameData frame : list) {
                    _stmt.bindText(1, CategoryParser.toText(frame.getCategory()));
                    _stmt.bindLong(2, frame.getTemplateId());
                    _stmt.step();
                    _stmt.reset();
                }
            } finally {
                _stmt.close();
            }
            __insertAdapterOfFrameData.insert(_connection, list);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Object countCategories(int type, Continuation<? super Integer> $completion) {
        return DBUtil.performSuspending(database, true, false, new CategoryQueryFunction(type, 6), $completion);
    }

    @Override
    public Flow<List<FrameCategoryData>> categories(int type) {
        return FlowUtil.createFlow(database, false, new String[] {"FrameCategory"}, new CategoryQueryFunction(type, 7));
    }

    @Override
    public Object deleteCategory(int type, long categoryId, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, new StickerDbQuery(type, categoryId, 2), $completion);
    }

    @Override
    public Object deleteCategories(Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, new MultiActionFunction(13), $completion);
    }

    @Override
    public Object clearCategoryNew(long categoryId, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, new RoomQueryAction(categoryId, 4), $completion);
    }

    @Override
    public Object unlockAllCategories(Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, new MultiActionFunction(16), $completion);
    }

    @Override
    public Object count(CategoryKey category, Continuation<? super Integer> $completion) {
        return DBUtil.performSuspending(database, true, false, new FrameQueryFunction(this, category, 0), $completion);
    }

    @Override
    public Object frames(CategoryKey category, Continuation<? super List<FrameData>> $completion) {
        return DBUtil.performSuspending(database, true, false, new FrameQueryFunction(this, category, 1), $completion);
    }

    @Override
    public Flow<List<FrameData>> observeFrames(CategoryKey category) {
        return FlowUtil.createFlow(database, false, new String[] {"Frame"}, new FrameQueryFunction(this, category, 1));
    }

    @Override
    public Flow<List<FrameData>> bookmarks(boolean templateOnly) {
        return FlowUtil.createFlow(database, false, new String[] {"Frame"}, new MultiActionFunction(templateOnly ? 11 : 12));
    }

    @Override
    public Object getFrame(long templateId, Continuation<? super FrameData> $completion) {
        return DBUtil.performSuspending(database, true, false, new FrameQuery(templateId, this), $completion);
    }

    @Override
    public Flow<FrameData> observeFrame(long templateId) {
        return FlowUtil.createFlow(database, false, new String[] {"Frame"}, new FrameQuery(templateId, this));
    }

    @Override
    public Object isBookmarked(long templateId, Continuation<? super Boolean> $completion) {
        return DBUtil.performSuspending(database, true, false, new FrameQuery(this, templateId), $completion);
    }

    @Override
    public Object unlockStates(long templateId, Continuation<? super List<Integer>> $completion) {
        return DBUtil.performSuspending(database, true, false, new RoomQueryAction(templateId, 3), $completion);
    }

    @Override
    public Object unlock(long templateId, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, new RoomQueryAction(templateId, 2), $completion);
    }

    @Override
    public Object unlockAllFrames(Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, new MultiActionFunction(17), $completion);
    }

    @Override
    public Object setBookmarked(long templateId, boolean bookmarked, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, new FrameBookmarkUpdater(bookmarked, templateId), $completion);
    }

    @Override
    public Object deleteBookmark(long templateId, Continuation<? super Unit> $completion) {
        final String _sql = "DELETE FROM Frame WHERE category = ? AND templateId = ?";
        return DBUtil.performSuspending(database, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.bindText(1, "bookmark");
                _stmt.bindLong(2, templateId);
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object deleteFramesExceptBookmarks(Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, new MultiActionFunction(14), $completion);
    }

    @Override
    public Object deleteTrending(Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, new MultiActionFunction(15), $completion);
    }

    @Override
    public Object deleteFrames(CategoryKey category, Continuation<? super Unit> $completion) {
        final String _sql = "DELETE FROM Frame WHERE category = ?";
        return DBUtil.performSuspending(database, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.bindText(1, CategoryParser.toText(category));
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }
}
