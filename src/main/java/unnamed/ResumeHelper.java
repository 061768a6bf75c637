package unnamed;

/**
 * Resumes a continuation with a dispatched task's outcome, wrapping an exceptional result in
 * ResultFailure.
 */
public abstract class ResumeHelper {

    public static final void resumeWithResult(DispatchedTaskBase task, CoroutineContinuation delegate, boolean undispatched) {
        Object state = DispatchedTaskBase.STATE_UPDATER.get(task);
        Throwable exception = task.getExceptionalResult(state);
        Object result = exception != null ? new ResultFailure(exception) : task.getSuccessfulResult(state);
        // Undispatched resumption runs the inner continuation on this thread, so its context's
        // thread elements are installed first and restored in finally, even when resuming throws.
        if (!undispatched) {
            delegate.resumeWith(result);
        } else {
            DispatchedResumable dispatched = (DispatchedResumable) delegate;
            CoroutineContinuation uCont = dispatched.continuation;
            ExecutionContext context = uCont.getContext();
            Object oldValue = ThreadContextUtils.updateThreadContext(context, dispatched.countOrElement);
            UndispatchedMarker owner = oldValue != ThreadContextUtils.NO_THREAD_ELEMENTS ? CoroutineContexts.updateUndispatchedCompletion(uCont, context, oldValue) : null;

            try {
                dispatched.continuation.resumeWith(result);
            } finally {
                // When an undispatched-completion marker exists, restoring is left to it unless
                // clearThreadContext says to restore here.
                if (owner == null || owner.clearThreadContext()) {
                    ThreadContextUtils.restoreThreadContext(context, oldValue);
                }
            }
        }
    }
}
