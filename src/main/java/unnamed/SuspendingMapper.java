/*
 * A three-argument suspend block that pairs a list with a StickerState2 into a KeyMapping. invoke
 * builds a fresh instance with the same kind and the given continuation, stores the first two
 * arguments in it, and runs invokeSuspend on it at once. Both kinds take identical paths, so kind
 * only decides which copy is made.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class SuspendingMapper extends SuspendBlock implements Function3 {
    /**
     * Filled by invoke on the fresh copy before invokeSuspend reads them; they stay null on an
     * instance built only by the constructor.
     */
    public List items;
    public StickerState2 transform;
    public final int kind;

    public SuspendingMapper(int arity, int i, SuspendContinuation cont) {
        super(arity, cont);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object cont) {
        int i = this.kind;
        switch (i) {
            case 0:
                // The copy is built with arity 3 whatever arity this instance was given.
                SuspendingMapper mapper = new SuspendingMapper(3, 0, (SuspendContinuation) cont);
                mapper.items = (List) obj;
                mapper.transform = (StickerState2) obj2;
                return mapper.invokeSuspend(UnitValue.INSTANCE);
            default:
                SuspendingMapper cont2 = new SuspendingMapper(3, 1, (SuspendContinuation) cont);
                cont2.items = (List) obj;
                cont2.transform = (StickerState2) obj2;
                return cont2.invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                // Rethrows when the value it resumes with is a failed Result.
                Results.throwOnFailure(obj);
                List dimensions = this.items;
                StickerState2 connection = this.transform;
                return new KeyMapping(dimensions, connection);
            default:
                Results.throwOnFailure(obj);
                List dimensions2 = this.items;
                StickerState2 connection2 = this.transform;
                return new KeyMapping(dimensions2, connection2);
        }
    }
}
