/*
 * Runs a FeatureRequest against a client's remote client and routes every outcome to one
 * ResultCallback2 completer. The constructor rejects any request whose autoResolveMissingFeatures
 * is set. doExecute is the entry point: a DeadObjectException escapes unchecked, other remote
 * errors become a Status reported through onFailure, and runtime errors go straight to the
 * completer. After the call, dispatchCompletion records the callback in the envelope's map and
 * attaches a continuation to the callback's task.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class FeatureWriteOperation extends OperationTask {

    public final ResultCallback2 callback;
    public final FeatureRequest method;
    public final FeatureResolver featureHolder;
    public FeatureWriteOperation(FeatureRequest sdkMethod, ResultCallback2 reusableCompleter, FeatureResolver holder) {
        super(2);
        this.callback = reusableCompleter;
        this.method = sdkMethod;
        this.featureHolder = holder;

        // Because construction throws when this flag is set, requiresFeatures returns false for
        // every instance that exists.
        if (this.method.autoResolveMissingFeatures) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }
    @Override
    public final boolean requiresFeatures(Client client) {
        return this.method.autoResolveMissingFeatures;
    }
    @Override
    public final ApiFeature[] getRequiredFeatures(Client client) {
        return (ApiFeature[]) this.method.features;
    }

    @Override
    public final void onFailure(Status status) {
        ApiResult apiResult;
        // A status with a non-null p is wrapped as a resolvable result and any other status as a
        // plain ApiResult. Either one reaches the completer as its exception.
        if (status.p != null) {
            apiResult = new ResolvableApiResult(status);
        } else {
            apiResult = new ApiResult(status);
        }
        this.callback.setException(apiResult);
    }

   @Override
    public final void onException(RuntimeException runtimeException) {
        ResultCallback2 completer = this.callback;
        completer.setException(runtimeException);
    }

   @Override
    public final void doExecute(Client client) {
        ResultCallback2 completer = this.callback;
        try {
            // lets the checked remote exceptions below be caught
            if (false) {
                throw (DeadObjectException) null;
            }
            FeatureRequest featureRequest = this.method;
            featureRequest.execute(client.remoteClient, completer);
        } catch (DeadObjectException deadObjectException) {
            // A dead remote is rethrown without being declared, instead of being turned into a
            // status, so it leaves doExecute to the caller.
            throw sneakyThrow(deadObjectException);
        } catch (RemoteException remoteException) {
            // Other remote errors are turned into a Status and follow the same path as onFailure.
            Status status = OperationTask.toStatus(remoteException);
            this.onFailure(status);
        } catch (RuntimeException runtimeException) {
            completer.setException(runtimeException);
        }
    }

    @Override
    public final void dispatchCompletion(ResultEnvelope key, boolean result) {
        Boolean booleanResult = result;
        Map map = (Map) key.payload;
        ResultCallback2 callbackKey = this.callback;
        // The payload map must be a Map. It gets this callback as the key and the completion flag
        // as the value before the continuation is attached.
        map.put(callbackKey, booleanResult);
        ResultEnvelope innerEnvelope = new ResultEnvelope(28, key, false, callbackKey);
        PendingTask task = this.callback.task;

        Priority dispatcher = Scheduler.DEFAULT;
        SerialDispatcher continuationRunner = new SerialDispatcher(dispatcher, innerEnvelope);
        // The listener is registered before notifyIfComplete is called, so that call can already
        // see it.
        task.listeners.add(continuationRunner);
        task.notifyIfComplete();
    }

    /**
     * Throws any throwable, checked or not, without declaring it. The return type exists only so
     * that callers can write "throw sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
