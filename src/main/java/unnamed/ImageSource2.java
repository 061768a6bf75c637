package unnamed;

/**
 * The source a placed sticker was made from. Editors keep it on the sticker (its container) and
 * match stickers to their state entries by the identity of this object.
 */
public interface ImageSource2 {
}
