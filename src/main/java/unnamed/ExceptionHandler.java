package unnamed;

public interface ExceptionHandler extends KeyHolder {

    void handleException(ExecutionContext context, Throwable exception);
}
