/*
 * Asks the state's current page loader to load at width and height.
 */
package unnamed

suspend fun gridSizeLoader(state: Grid2ShapeStore, width: Int, height: Int): ImageState =
    state.pageLoader.value.load(width, height)
