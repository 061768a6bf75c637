/*
 * Reads the JVM's available processor count once, when the class is first loaded, and keeps that
 * value afterwards.
 */
package unnamed;

public abstract class ProcessorCount {
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
}
