/*
 * The callbacks a sticker view sends to its host; each gets the affected drawable except
 * clearSelection, which has none to pass.
 */
package unnamed;

/**
 * Told by the sticker parent view when a sticker becomes the selected one, when the selection is
 * cleared, and when a touch on a sticker ends (its transform may have changed).
 */
public interface OnStickerOperationListener {
    void selectSticker(TransformableDrawable drawable);

    void clearSelection();

    void updateSticker(TransformableDrawable drawable);
}
