/*
 * Routes one PhotoSource result to its target. A PainterSuccess value goes to onSuccess and a
 * PainterSource value goes to onSource. Any other result, null included, throws
 * IllegalUiStateException.
 */
package unnamed;

public final class ResultDispatcher implements Dispatchable {
    public final PhotoSource result;
    public final ViewProvider target;

    public ResultDispatcher(ViewProvider target, PhotoSource result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public final void dispatch() {
        PhotoSource sink = this.result;
        boolean isSuccess = sink instanceof PainterSuccess;
        ResultTarget provider = this.target;
        if (isSuccess) {
            provider.onSuccess(((PainterSuccess) sink).value);
        } else if (!(sink instanceof PainterSource)) {
            throw new IllegalUiStateException(false);
        } else {
            provider.onSource(((PainterSource) sink).value);
        }
    }
}
