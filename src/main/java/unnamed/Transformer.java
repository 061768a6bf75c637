package unnamed;

/**
 * Turns input data into another object using the given options.
 */
public interface Transformer {
    Object transform(Object data, FileSystem2 options);
}
