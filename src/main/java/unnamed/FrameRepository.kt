/*
 * Each list is assembled by PagingHelper.load from four parts. The first is a SharedPreferences
 * flag name recording whether more pages exist. The second checks that the stored list is
 * non-empty. The third fetches the next page from the server and stores it. The fourth is a flow
 * that maps the Room rows into screen models. The returned flows always read from the database, so
 * fetched pages reach the screens only through the rows they insert. The bookmark, unlock and
 * cache methods write to the DAO directly, and their changes come back out through the same
 * observed flows.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.dornenex.breadcollage.data.datas.FrameCategoryData
import com.dornenex.breadcollage.data.datas.FrameData
import com.dornenex.breadcollage.data.db.AppDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Frames and frame categories (the Home, Frame and Grid1 tabs and the frame editors): stored in
 * the Frame and FrameCategory tables and topped up from the server page by page.
 */
class FrameRepository(
    @JvmField val context: Context,
    @JvmField val preferences: SharedPreferences,
    private val database: AppDatabase,
    apkDownloader: ApkDownloader,
    /** Downloads the frames' zips (and their filters') once and keeps them. */
    @JvmField val fileResolver: FileResolver,
) {
    /**
     * Every flow mapped from the DAO is moved onto this dispatcher with flowOn, and the dispatcher
     * is also handed to PagingHelper.
     */
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The store of the lists' "has more pages" flags. */
    @JvmField
    val keyValueStore: SharedPreferences = preferences

    /**
     * The ItemLoader is created on the first read of value, not at construction.
     */
    @JvmField
    val itemLoader: Lazy<ItemLoader> = lazy { apkDownloader.get(ItemLoader::class.java) }

    /**
     * Receives this repository so it can reach itemLoader. One instance serves every list.
     */
    private val loader = FrameCategoryLoader(this)

    fun frameDao(): FrameDao = database.frameDao()

    fun encryptedZipDao(): EncryptedZipDao = database.encryptedZipDao()

    /** The server side of the category lists. */
    fun getLoader(): FrameCategoryLoader = loader

    /** The frame editor's layout of a frame, read from its zip: SuccessResult(CollageLayout) or Failure2. */
    suspend fun loadFrame(frameId: Long): Result<CollageLayout> = FrameZipLoader(this, frameId).load()

    /**
     * The categories of a list type (0 the Frame tab, 1 Grid1, 2 the frame editor), fetched page
     * by page through [fetch] (page, size) -> List<FrameCategoryData>.
     */
    fun loadCategories(scope: CoroutineScope, type: Int, fetch: suspend (Int, Int) -> Any?): FrameListState {
        val dao = frameDao()
        return PagingHelper.load(
            scope,
            dispatcher,
            preferences,
            "has_more_frame_categories$type",
            { dao.countCategories(type) > 0 },
            {
                // Example: 40 categories stored with pages of 20 asks for page 3. 45 stored also
                // gives page 3, because the division truncates.
                val pageSize = 20
                val page = dao.countCategories(type) / pageSize + 1
                // A null page is treated as empty, which, being shorter than pageSize, ends paging
                // for this type.
                @Suppress("UNCHECKED_CAST")
                val categories = (fetch(page, pageSize) as List<FrameCategoryData>?).orEmpty()
                // Each row is stamped with the list type before insert, so countCategories and
                // categories(type) find it.
                categories.forEach { it.type = type }
                dao.insertCategories(categories)
                // A full page reports that more may follow. A short one, such as 12 of 20, reports
                // the end.
                categories.size >= pageSize
            },
            dao.categories(type).map { list -> list.map { it.toEntity() } }.flowOn(dispatcher),
        )
    }

    /** The frames of a Frame-tab category, fetched page by page. */
    fun loadFrames(scope: CoroutineScope, categoryId: Long): FrameListState {
        // Frame-tab lists are keyed by FrameCategoryId, so the stored key and the fetched category
        // are the same id.
        val key = FrameCategoryId(categoryId)
        return loadFrames(scope, key, categoryId)
    }

    /** The frames stored under [key], fetched page by page from the category [categoryId]. */
    fun loadFrames(scope: CoroutineScope, key: CategoryKey, categoryId: Long): FrameListState {
        val dao = frameDao()
        // The flag name embeds the key's text, so each list tracks its own paging independently.
        return PagingHelper.load(
            scope,
            dispatcher,
            preferences,
            "has_more_frames$key",
            { dao.count(key) > 0 },
            FrameListLoader(this, key, categoryId),
            frames(key),
        )
    }

    /** The stored frames of a list, as the screens show them. */
    fun frames(key: CategoryKey): Flow<List<FrameItem2>> =
        frameDao().observeFrames(key).map { list -> list.map { it.toFrame() } }.flowOn(dispatcher)

    /** The bookmarked frames, newest first; nothing to fetch. */
    fun loadBookmarks(scope: CoroutineScope, templateOnly: Boolean): FrameListState {
        // Bookmarks are only stored rows, so the load state is a fixed BooleanBox(true) and the
        // load-more callback does nothing.
        val flow = frameDao().bookmarks(templateOnly).map { list -> list.map { it.toFrame() } }.flowOn(dispatcher)
        return FrameListState(flow, MutableStateFlow<StickerState2>(BooleanBox(true)), {})
    }

    /** One stored frame (any list it is stored in), or null. */
    fun getFrame(templateId: Long): Flow<FrameItem2?> =
        frameDao().observeFrame(templateId).map { it?.toFrame() }.flowOn(dispatcher)

    /**
     * Bookmarks or un-bookmarks a frame: a bookmark is a copy of the frame's row under the
     * "bookmark" key; every row of the template carries the bookmarked flag.
     */
    suspend fun bookmark(templateId: Long, bookmarked: Boolean) {
        val dao = frameDao()
        if (bookmarked) {
            // A template with no stored row cannot be bookmarked; the method returns before
            // setBookmarked runs.
            val frame = dao.getFrame(templateId) ?: return
            // A copy is inserted only while the template has no bookmark row, so bookmarking twice
            // still leaves one row.
            if (dao.isBookmarked(templateId) == null) {
                // Resetting the id to 0 makes the copy a new row rather than the frame's own.
                val copy = frame.copy(id = 0)
                copy.category = NamedCategoryKey(BOOKMARK)
                copy.categoryId = frame.categoryId
                copy.bookmarked = true
                dao.insertFrames(listOf(copy))
            }
        } else {
            dao.deleteBookmark(templateId)
        }
        // Runs in both branches. After an un-bookmark, the template's rows in other lists stay but
        // are marked unbookmarked.
        dao.setBookmarked(templateId, bookmarked)
    }

    /** Unlocks a frame after it was paid for or an ad was watched. */
    suspend fun unlock(templateId: Long) {
        frameDao().unlock(templateId)
    }

    /**
     * Drops the stored categories and frames, bookmarks excepted, so the lists are fetched from
     * the server again (each list pages from its start once it finds itself empty).
     */
    suspend fun clearCache() {
        // Categories are removed first, then frames. The empty lists then page again from their
        // start.
        frameDao().deleteCategories()
        frameDao().deleteFramesExceptBookmarks()
    }

    /** Unlocks every stored frame and frame category (the user became pro). */
    suspend fun unlockAll() {
        // Both tables are updated, so categories and the frames stored in them show as unlocked.
        frameDao().unlockAllCategories()
        frameDao().unlockAllFrames()
    }

    /** Clears the "new" badge of a category once it was opened. */
    suspend fun markCategoryChecked(categoryId: Long) {
        // The preference is written before the row is cleared, so toEntity keeps the badge off
        // even after a refetch replaces the row.
        preferences.edit().putBoolean("has_checked_frame_category$categoryId", true).apply()
        frameDao().clearCategoryNew(categoryId)
    }

    /**
     * Example: a server row with isNew 1 whose category was never opened shows the badge. After
     * markCategoryChecked, the same row maps to no badge.
     */
    private fun FrameCategoryData.toEntity(): FrameCategoryEntity =
        FrameCategoryEntity(
            categoryId,
            categoryName,
            isNew == 1 && !preferences.getBoolean("has_checked_frame_category$categoryId", false),
            when {
                // The unlock flag decides first: isUnlock 1 maps to FilterTypeNone whatever
                // productType holds. Otherwise productType 2 maps to DownloadingState, and
                // anything else to DownloadedState.
                isUnlock == 1 -> FilterTypeNone
                productType == 2 -> DownloadingState
                else -> DownloadedState
            },
        )

    companion object {
        // The key text of bookmark rows, which bookmark() writes through NamedCategoryKey.
        const val BOOKMARK = "bookmark"
    }
}

/** Saves [frames] fetched for [key] with their zip headers, keeping local bookmarks and unlocks. */
internal suspend fun FrameRepository.saveFetchedFrames(
    frames: List<FrameData>,
    key: CategoryKey,
    categoryId: Long,
    headers: okhttp3.Headers,
) {
    val dao = frameDao()
    val zips = frames.map { frame ->
        frame.category = key
        frame.categoryId = categoryId
        // The flag is copied from the stored bookmark row, or false when there is none, so a
        // refetch keeps the user's bookmark.
        frame.bookmarked = dao.isBookmarked(frame.templateId) ?: false
        // A frame unlocked on this device stays unlocked whatever the server says.
        if (dao.unlockStates(frame.templateId).any { it == 1 }) {
            frame.isUnlock = 1
        }
        // Each frame yields one zip row, pairing its url with a header JSON built from its repBqf
        // and the response headers.
        EncryptedZipData(frame.url, SecureHeaderCrypto.buildHeaderJson(frame.repBqf, headers))
    }
    // Zip rows are inserted before the frames are saved.
    encryptedZipDao().insert(zips)
    dao.insertFrames(frames)
}
