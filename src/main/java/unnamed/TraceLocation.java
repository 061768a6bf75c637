/*
 * Describes a code location by method name and line number, with a constant class and file name,
 * and supports value equality with a lazily cached hash.
 */
package unnamed;

public final class TraceLocation extends TraceLocationBase {
    public final String methodName;
    public final int line;
    public int hash;

    public TraceLocation(String methodName, int line) {
        this.methodName = methodName;
        this.line = line;
        hash = 0;
    }

    @Override
    public final int getLine() {
        // The cast keeps only the low 16 bits as an unsigned value, so results range from 0 to
        // 65535.
        return (char) line;
    }

    @Override
    public final String getClassName() {
        return "com/google/mediapipe/framework/Graph".replace('/', '.');
    }

    @Override
    public final String getFileName() {
        return "Graph.java";
    }

    @Override
    public final String getMethodName() {
        return methodName;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TraceLocation)) {
            return false;
        }
        String thisMethodName = methodName;
        TraceLocation otherTL = (TraceLocation) other;
        String otherMethodName = otherTL.methodName;
        return thisMethodName.equals(otherMethodName) && line == otherTL.line && getClassName().equals(otherTL.getClassName());
    }

    @Override
    public final int hashCode() {
        int h = hash;
        // Zero marks the hash as not yet computed, so a result of exactly zero is recomputed on
        // every call.
        if (h == 0) {
            h = HashCodes.combine(4867, 31, methodName) + line;
            hash = h;
        }
        return h;
    }
}
