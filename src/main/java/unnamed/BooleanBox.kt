package unnamed

/** Paged list state: idle at the end of the list; [value] tells whether the list has items. */
data class BooleanBox(@JvmField val value: Boolean) : StickerState2
