/*
 * A task that, when run, calls start on its ImageSource if mode is 0 and stop for every other mode
 * value, such as 1 or -1.
 */
package unnamed;

public final class DeferredTask implements Task2 {
    public final int mode;
    public final ImageSource target;

    public DeferredTask(ImageSource target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.start();
                break;
            default:
                this.target.stop();
                break;
        }
    }
}
