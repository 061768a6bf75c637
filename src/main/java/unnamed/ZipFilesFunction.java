/*
 * A two-argument function whose mode, fixed by the constructor used, picks ZipFilesKt.b or
 * ZipFilesKt.c. Both calls receive the stored source and three holders along with the call's
 * Integer and Long arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import okio.BufferedSource;
import okio.internal.ZipFilesKt;

public final class ZipFilesFunction implements Function2 {
    public final int mode;
    public final BufferedSource source;
    public final SplashAdHolder first;
    public final SplashAdHolder second;
    public final SplashAdHolder fileSystem;

    /**
     * Mode 0: the first holder parameter becomes fileSystem, and the next two become first and
     * second.
     */
    public ZipFilesFunction(BufferedSource bufferedSource, SplashAdHolder splashAdHolder, SplashAdHolder splashAdHolder2, SplashAdHolder splashAdHolder3) {
        this.mode = 0;
        this.source = bufferedSource;
        this.fileSystem = splashAdHolder;
        this.first = splashAdHolder2;
        this.second = splashAdHolder3;
    }

    /**
     * Mode 1 takes the holder before the source; the fields are filled the same way otherwise.
     */
    public ZipFilesFunction(SplashAdHolder splashAdHolder, BufferedSource bufferedSource, SplashAdHolder splashAdHolder2, SplashAdHolder splashAdHolder3) {
        this.mode = 1;
        this.fileSystem = splashAdHolder;
        this.source = bufferedSource;
        this.first = splashAdHolder2;
        this.second = splashAdHolder3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.mode;
        if (i == 0) {
            // p1 must be an Integer and p2 a Long, or the casts throw ClassCastException.
            return ZipFilesKt.b(this.fileSystem, this.source, this.first, this.second, (Integer) p1, (Long) p2);
        }
        return ZipFilesKt.c(this.fileSystem, this.source, this.first, this.second, (Integer) p1, (Long) p2);
    }
}
