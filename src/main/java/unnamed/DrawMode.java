/*
 * Two stroke modes; DrawState starts in DRAW.
 */
package unnamed;

/** Whether strokes on a sticker paint or erase. */
public enum DrawMode {
    DRAW,
    ERASE
}
