/*
 * Room DAO for the Grid2Shape table: each write runs through DBUtil.performSuspending as a
 * writable transaction, the count runs read-only without one, and shapes exposes a Flow that Room
 * re-runs when Grid2Shape changes. Apart from insertShapes, the statements sit in
 * MultiActionFunction and RoomQueryAction, picked by a numeric code and, for single-shape calls,
 * the shapeId.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.dornenex.breadcollage.data.datas.Grid2ShapeData;
import com.dornenex.breadcollage.data.db.Grid2Dao_Impl$1;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** The Grid2Dao implementation (the Grid2Shape statements). */
public final class Grid2DaoHolder extends Grid2Dao {

    /**
     * Insert adapter used by insertShapes after the delete pass.
     */
    public final Grid2Dao_Impl$1 adapter;

    public Grid2DaoHolder(RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.adapter = new Grid2Dao_Impl$1();
    }

    @Override
    public Object insertShapes(List<Grid2ShapeData> list, Continuation<? super Unit> $completion) {
        // false, true means writable and inside a transaction, so the deletes and the insert
        // commit or roll back together.
        return DBUtil.performSuspending(database, false, true, (_connection) -> {
            // A page fetched again replaces the stored rows of its shapes, in the same transaction.
            final SQLiteStatement _stmt = _connection.prepare("DELETE FROM Grid2Shape WHERE shapeId = ?");
            try {
                for (Grid2ShapeData shape : list) {
                    _stmt.bindLong(1, shape.getShapeId());
                    // One prepared statement serves every shape: bind, step, then reset before the
                    // next binding; duplicate shapeIds just delete twice, and an empty list
                    // deletes nothing.
                    _stmt.step();
                    _stmt.reset();
                }
            } finally {
                // Closed in finally so a failing step does not leak the statement.
                _stmt.close();
            }
            adapter.insert(_connection, list);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public Object count(Continuation<? super Integer> $completion) {
        // true, false means read-only and no transaction.
        return DBUtil.performSuspending(database, true, false, new MultiActionFunction(20), $completion);
    }

    @Override
    public Flow<List<Grid2ShapeData>> shapes() {
        // Only Grid2Shape is observed, so changes to other tables do not make the flow emit again.
        return FlowUtil.createFlow(database, false, new String[] {"Grid2Shape"}, new MultiActionFunction(22));
    }

    @Override
    public Object deleteShapes(Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, new MultiActionFunction(21), $completion);
    }

    @Override
    public Object deleteShape(long shapeId, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, new RoomQueryAction(shapeId, 7), $completion);
    }

    @Override
    public Object unlock(long shapeId, Continuation<? super Unit> $completion) {
        return DBUtil.performSuspending(database, false, true, new RoomQueryAction(shapeId, 6), $completion);
    }
}
