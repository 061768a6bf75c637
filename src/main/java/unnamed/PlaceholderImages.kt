package unnamed

/**
 * A newly added image of the scroll editor: centred on the work, upright, opaque and a third of
 * the work's width, without flips or blend mode.
 */
fun createPlaceholderImage(source: ImageSource2): PlaceholderImage =
    PlaceholderImage(source, 0.5f, 0.5f, 1f, 0f, 1f / 3f, false, false, null)
