/*
 * Holds the saved locals (path, file) of FileResolver.resolve between suspensions. On resumption
 * it stores the value, sets the sign bit of state and calls resolve again, passing itself.
 */
package unnamed;

import java.io.File;

public final class FileStepContinuation extends Continuation3 {
    public int state;
    public String path;
    public File file;
    public final FileResolver owner;
    public Object result;

    public FileStepContinuation(FileResolver owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
