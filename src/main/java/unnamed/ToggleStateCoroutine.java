/*
 * Suspending block that reconciles a Compose visibility state with a requested show flag. Showing
 * sets visible to true if it was false. Hiding only runs onHidden while visible is true and does
 * not change visible itself.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	
	public final boolean show;
	
	public final Function0 onHidden;

	public final MutableState visible;
	
	public ToggleStateCoroutine(boolean show, Function0 onHidden, MutableState visible, Continuation continuation) {
		super(2, continuation);
		this.show = show;
		this.onHidden = onHidden;
		this.visible = visible;
	}

	@Override
	public Object invoke(Object coroutineScope, Object continuation) {
		// Each invoke runs a fresh copy from create at once and returns Unit.
		ToggleStateCoroutine rb = (ToggleStateCoroutine)create(((CoroutineScope) coroutineScope),
				((Continuation) continuation));
		UnitValue x = UnitValue.INSTANCE;
		rb.invokeSuspend(x);
		return x;
	}

	@Override
	public Continuation create(Object obj, Continuation completion) {
		return new ToggleStateCoroutine(show, onHidden, visible, completion);
	}

	@Override
	public Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		if (show) {
			// The state must hold a non-null Boolean; a null value would throw
			// NullPointerException when unboxed. If show is true and visible is already true,
			// nothing happens.
			if (!((Boolean)visible.getValue())) {
				visible.setValue(Boolean.TRUE);
			}
		} else if (((Boolean)visible.getValue())) {
			onHidden.invoke();
		}
		
		return UnitValue.INSTANCE;
	}
}
