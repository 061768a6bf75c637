/*
 * Values the scroll editor's bottom bar emits: three EditorTab entries that onScrollWorkSelect
 * shows as panels, and three strings for the image actions.
 */
package unnamed

/*
 * What the scroll editor's bottom bar buttons select (the onSelect values of its composables):
 * a tab to show, or an action on the selected image.
 */

/** The app bar: from a panel it closes the panel; on the app bar itself it adds images. */
val TAB_COLLAGE = EditorTab.AppBar
/**
 * Being EditorTab values, these reach the `is EditorTab` branch of onScrollWorkSelect and just
 * switch the panel.
 */
val TAB_BACKGROUNDS = EditorTab.Backgrounds
val TAB_STICKERS = EditorTab.Stickers
val TAB_IMAGE_FILTERS = EditorTab.Filters

/** Actions on the selected image. */
const val TAB_IMAGE_TOP = "image_top"
/**
 * A string constant, so it is matched by equality in the when of onScrollWorkSelect.
 */
const val TAB_IMAGE_BOTTOM = "image_bottom"
const val TAB_IMAGE_DELETE = "image_delete"
