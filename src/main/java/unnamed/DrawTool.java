package unnamed;

/** The tool strokes on a sticker are drawn with. */
public enum DrawTool {
    PEN
}
