package unnamed;

public final class PostedTask extends ErrorHandler2 implements Runnable {
    public final long timeMillis;

    public PostedTask(long j, Continuation3 continuation) {
        super(continuation.getContext(), continuation);
        this.timeMillis = j;
    }

    @Override
    public final String nameString() {
        String hook = super.nameString();

        return MiscUtils.appendLongChar(
                new StringBuilder(hook).append("(timeMillis="),
                this.timeMillis,
                ')'
        );

    }

    @Override
    public final void run() {
        TimeDelays.delayFrom(getContext());

        long millis = this.timeMillis;

        String message = MiscUtils.appendLongString(
                millis,
                "",
                new StringBuilder("Timed out waiting for ")
        );

        cancelCoroutine(new TimeoutCancelledException(message, this));

    }
}
