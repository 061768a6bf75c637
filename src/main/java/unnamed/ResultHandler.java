package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultHandler {

    Object transform(Object result);

    Object dispatch(Continuation completion, Object result);

    boolean recover(Throwable throwable);

}
