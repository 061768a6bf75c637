/*
 * Holds the locals of BitmapLoader.loadBitmaps across suspension points and re-enters that method
 * when the coroutine resumes.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;

public final class ContinuationState2 extends Continuation3 {
    public ArrayMap cache;
    public List keys;
    public int label;
    public Object result;
    public ArrayList items;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of the label tells loadBitmaps that it is being resumed with this
        // state, not called fresh.
        this.label |= Integer.MIN_VALUE;
        return BitmapLoader.loadBitmaps(null, null, this);
    }

    public ContinuationState2(Continuation2 continuation2) {
        super(continuation2);
    }
}
