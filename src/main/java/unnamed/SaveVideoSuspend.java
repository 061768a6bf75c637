/*
 * Coroutine body that stores the request's file through the downloader's storage, checks that the
 * stored copy exists and is non-empty, deletes the source and returns the stored file as a
 * SuccessResult. Other errors come back as a Failure2 value, while cancellation propagates.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;

public final class SaveVideoSuspend extends AbstractFunctionWithArity implements Function2 {
    public final MediaRepository downloader;
    public final DynamicFrameworkEntity request;

    public SaveVideoSuspend(MediaRepository downloader, DynamicFrameworkEntity request, Continuation2 completion) {
        super(2, completion);
        this.downloader = downloader;
        this.request = request;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The incoming value is ignored; the fresh instance reuses both fields and is bound to the
        // new completion.
        return new SaveVideoSuspend(downloader, this.request, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveVideoSuspend) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        File sourceFile = this.request.file;
        ResultKt.throwOnFailure(value);
        try {
            File file = downloader.storage.store(sourceFile);
            if (!file.exists() || file.length() <= 0L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The source is deleted only after the stored copy is verified, so a failed store
            // leaves it in place.
            sourceFile.delete();
            return new SuccessResult(file);
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable e) {
            return new Failure2(e);
        }
    }
}
