package unnamed;

/**
 * One entry of a frame work's layer states: an image layer bound to a frame slot, or a sticker
 * the user placed.
 */
public interface CollageElement {
}
