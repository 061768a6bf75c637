// Once a second interface named unnamed.Transformer; Transformer.java holds the one the code uses
// (apply). Nothing implements or calls this one, and its FileSystem2 parameter type exists nowhere
// in the tree, so it stays out of the build.
package unnamed;

/**
 * Turns input data into another object using the given options.
 */
public interface OptionsTransformer {
    Object transform(Object data, FileSystem2 options);
}
