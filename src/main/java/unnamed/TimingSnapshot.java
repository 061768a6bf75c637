/*
 * Copies six values from a SplashAdListener into Long fields at construction, casting each one. A
 * value of any other type throws ClassCastException, while a null value is kept as null.
 */
package unnamed;

public final class TimingSnapshot {
    public final Long timeA;
    public final Long timeB;
    public final Long timeC;
    public final Long timeD;
    public final Long timeE;
    public final Long timeF;

    public TimingSnapshot(SplashAdListener splashAdListener) {
        this.timeA = (Long) splashAdListener.transportName;
        this.timeB = (Long) splashAdListener.code;
        this.timeC = (Long) splashAdListener.encodedPayload;
        this.timeD = (Long) splashAdListener.eventMillis;
        this.timeE = (Long) splashAdListener.uptimeMillis;
        this.timeF = (Long) splashAdListener.autoMetadata;
    }
}
