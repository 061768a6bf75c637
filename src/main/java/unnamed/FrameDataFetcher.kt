/*
 * Loads a frame row by id and converts it, or returns null.
 */
package unnamed

import com.dornenex.breadcollage.data.datas.FrameData

suspend fun frameDataFetcher(holder: FrameRepository, frameId: Long): Frame? =
    (holder.database().getFrameById(frameId) as FrameData?)?.toFrame()
