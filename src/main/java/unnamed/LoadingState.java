package unnamed;

/**
 * AdController's loading state, with the show request waiting for the load (onLoad). Two
 * instances are equal when their tasks are equal, and a null task hashes to 0.
 */
public final class LoadingState implements AdState {
    public ActionTask onLoad;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoadingState) {
                LoadingState loadingState = (LoadingState) obj;
                if (ObjectsUtil.objectEquals(this.onLoad, loadingState.onLoad)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ActionTask actionTask = this.onLoad;
        return actionTask == null ? 0 : actionTask.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(onLoad=" + this.onLoad + ")";
    }
}
