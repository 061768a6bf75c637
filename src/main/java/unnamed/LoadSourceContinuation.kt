/*
 * Gets a loader from the repository and returns whatever it loads.
 */
package unnamed

 suspend fun loadSource(source: FrameRepository): Any? {
      val loader = source.loader()
      return loader.load()
  }
