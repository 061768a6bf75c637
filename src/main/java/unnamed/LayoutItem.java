package unnamed;

/**
 * One item of a frame layout: an image slot the picked photos fill, or a fixed placeholder.
 */
public interface LayoutItem {
}
