package unnamed;

public interface ResultHandler {

    Object transform(Object result);

    Object dispatch(Continuation2 completion, Object result);

    boolean recover(Throwable throwable);

}
