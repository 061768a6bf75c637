/*
 * Continuation state for StickerSyncHelper.syncStickerCategories. On resume it stores the result,
 * sets the top bit of label, and re-enters that method with itself as the continuation.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ResumableCoroutine extends Continuation3 {

	public SyncSource source;

	public List items;

	public Iterator iterator;
	
	public Object result;
	
	public int label;
	
	public ResumableCoroutine(Continuation2 continuation) {
		super(continuation);
	}
	
	public final Object invokeSuspend(Object resultParam) {
		result = resultParam;
		label |= Integer.MIN_VALUE;
		return StickerSyncHelper.syncStickerCategories(null, null, this);
	}
}
