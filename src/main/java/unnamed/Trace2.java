/*
 * Times code in microseconds and keeps a running sample count with the minimum and maximum sample.
 * It logs on every 50th sample and resets on every 500th. start2 marks a start, and close records
 * the time since then as a sample.
 */
package unnamed;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class Trace2 implements Closeable, AutoCloseable {
    public final static HashMap<String, Trace2> registry = new HashMap<>();

    public int sampleCount;

    public long minValue = Integer.MAX_VALUE;
    public long maxValue = Integer.MIN_VALUE;

    public long startTime;
    public long lastSampleTime;

    public Trace2(String name) {}

    public void start2() {
        startTime = SystemClock.elapsedRealtimeNanos() / 1000;
    }

    public void addSample(long sample) {
        long t = SystemClock.elapsedRealtimeNanos() / 1000;
        // A gap of at least 1,000,000 µs, one second, since the previous sample resets the window.
        // The very first sample never does, because lastSampleTime starts at 0.
        if (lastSampleTime != 0 && t - lastSampleTime >= 1000 * 1000) {
            // Stale sample (last sample was too far ago).
            sampleCount = 0;
            startTime = 0;
            minValue = Integer.MAX_VALUE;
            maxValue = Integer.MIN_VALUE;
        }
        lastSampleTime = t;

        sampleCount++;
        minValue = Math.min(minValue, sample);
        maxValue = Math.max(maxValue, sample);

        if (sampleCount % 50 == 0) {
            Locale locale = Locale.US;
            PerfLog.log();
        }

        if (sampleCount % 500 == 0) {
            sampleCount = 0;
            startTime = 0;
            minValue = Integer.MAX_VALUE;
            maxValue = Integer.MIN_VALUE;
        }
    }

    @Override
    public void close() {
        // Resets set startTime to zero, so close throws after a reset unless start2 has run again.
        if (startTime == 0) {
            throw new IllegalStateException("Did you forget to call start()?");
        }
        recordSince(startTime);
    }

    public void recordSince(long startTime) {
        addSample((SystemClock.elapsedRealtimeNanos() / 1000) - startTime);
    }
}
