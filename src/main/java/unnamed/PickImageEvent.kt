package unnamed

/**
 * One-shot request from the Grid2 editor to pick a replacement photo.
 */
class PickImageEvent
