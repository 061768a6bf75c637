/*
 * Function that passes its argument and the stored MediatorLiveData to a static helper. The helper
 * is on Transformations when kind is 0 and on Transformations$switchMap$2 otherwise.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.Transformations$switchMap$2;

import kotlin.jvm.functions.Function1;

public final class SwitchMapLiveDataBlock implements Function1 {
    public final int kind;
    public final MediatorLiveData liveData;

    /**
     * The data comes first and the kind second, the reverse of the field order.
     */
    public SwitchMapLiveDataBlock(MediatorLiveData data, int i) {
        this.kind = i;
        this.liveData = data;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Transformations.c(this.liveData, obj);
            // Every non-zero kind takes this branch.
            default:
                return Transformations$switchMap$2.a(this.liveData, obj);
        }
    }
}
