/*
 * Abstract Runnable carrying a mutable time in milliseconds and an enabled flag.
 */
package unnamed;

public abstract class TimedTask implements Runnable {

    public long timeMillis;

    public boolean enabled;

    public TimedTask(long time, boolean enabled) {
        this.timeMillis = time;
        this.enabled = enabled;
    }

}
