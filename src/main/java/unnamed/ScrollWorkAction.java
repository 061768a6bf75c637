package unnamed;

/**
 * An action the scroll editor's view model handles in onAction (aspect ratio, background colour,
 * pages, errors).
 */
public interface ScrollWorkAction {
}
