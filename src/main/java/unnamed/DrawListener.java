package unnamed;

/**
 * Listener type of a sticker's drawing layer. StickerDrawView keeps none (getListener returns
 * null and setListener ignores its argument), so no callbacks are declared.
 */
public interface DrawListener {
}
