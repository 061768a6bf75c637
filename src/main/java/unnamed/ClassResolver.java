/*
 * Maps a class to its MessageFactory adapter and reports whether a class is supported.
 */
package unnamed;

public interface ClassResolver {
    MessageFactory findAdapter(Class cls);

    boolean isSupported(Class cls);
}
