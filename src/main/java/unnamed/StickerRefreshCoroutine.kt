package unnamed

/**
 * Sticker refresh coroutine.
 * Clears the "has_more_sticker_categories" and "has_more_stickers" flags,
 * then runs two statement blocks in write transactions.
 *
 * @param repository TileRepository holding the preferences and the manager
 */
suspend fun stickerRefreshCoroutine(repository: TileRepository) {
    // Phase 1: Clear sticker preference flags
    PreferenceFlags.clear(repository.preferences, "has_more_sticker_categories")
    PreferenceFlags.clear(repository.preferences, "has_more_stickers")

    // Phase 2: Run statement block 15 in a transaction
    // Block 15 (the stickers) always runs before block 14 (their categories), each in its own
    // write transaction. The flags above are cleared before either block runs.
    repository.getPrimaryDao().deleteStickers()

    // Phase 3: Run statement block 14 in a transaction
    repository.getPrimaryDao().deleteCategories()
}
