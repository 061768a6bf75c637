package unnamed;

/**
 * Loading state with an optional task. Two instances are equal when their tasks are equal, and a
 * null task hashes to 0.
 */
public final class LoadingState implements ActionState {
    public ActionTask onLoad;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoadingState) {
                LoadingState loadingState = (LoadingState) obj;
                if (ObjectsUtil.areEqual(this.onLoad, loadingState.onLoad)) {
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
