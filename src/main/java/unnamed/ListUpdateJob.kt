/*
 * Delegates the sticker list update to StickerSyncHelper with the given DAO.
 */
package unnamed

suspend fun ListUpdateJob(
    dao: GridDao,
    list: List<StickerListItemEntity>
) {
    StickerSyncHelper.updateList(dao, list)
}
