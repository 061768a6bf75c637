/*
 * Copies a FrameItem2's type, size, ids, names and images into a new FrameData and writes it to
 * the frame DAO as a one-element list. The timestamps and creator are fixed values, and extras are
 * always NONE.
 */
package unnamed

import com.dornenex.breadcollage.data.datas.FrameData

suspend fun FrameDataSaver(item: FrameItem2, repo: FrameRepository) {
    val frame = FrameData(
        type = item.type,
        width = item.size.width,
        height = item.size.height,
        frameId = item.frameId,
        templateId = item.templateId,
        picNum = item.picNum,
        name = item.name,
        preview = item.preview,
        thumb = item.thumb,
        updateTime = 1,
        createdAt = 1,
        createdBy = ""
    )
    frame.extras = FrameExtras.NONE
    frame.bookmarkTime = item.bookmarkTime
    // The selection flag is read from the DAO by frameId rather than taken from the item, so
    // saving keeps whatever selection the DAO reports for that frame.
    frame.isSelected = repo.frameDao().isFrameSelected(item.frameId)
    repo.frameDao().saveFrames(listOf(frame))
}
