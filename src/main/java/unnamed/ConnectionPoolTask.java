/*
 * Defers one of two actions as a no-argument function. Kind 0 calls ConnectionPoolImpl.a with the
 * target pool and the flag, and returns its result. Every other kind calls the target as a
 * Function1 with the negated flag and returns Unit.
 */
package unnamed;

import androidx.room.coroutines.ConnectionPoolImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConnectionPoolTask implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ConnectionPoolTask(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ConnectionPoolImpl.a((ConnectionPoolImpl) this.target, this.flag);
            default:
                ((Function1) this.target).invoke(Boolean.valueOf(!this.flag));
                return UnitValue.INSTANCE;
        }
    }
}
