package unnamed;

/**
 * Tabs of the editor.
 */
public enum EditorTab  {
    AppBar,
    ImageMenu,
    Filters,
    Backgrounds,
    Stickers;
}
