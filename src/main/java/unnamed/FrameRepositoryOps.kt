/*
 * Room-backed write helpers on AppDatabase2 for frame categories and frame templates. Each write
 * runs through performSuspending as a non-read-only transaction, but most helpers split their work
 * over several transactions, so a failure partway can leave earlier steps committed.
 */
package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import com.dornenex.breadcollage.data.datas.FrameCategoryData
import com.dornenex.breadcollage.data.datas.FrameData
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun AppDatabase2.saveFrameCategories(list: List<FrameCategoryData>) {
    list.forEach {
        // Every category's old frames and category rows are deleted, one transaction per category,
        // before any new category is written.
        performSuspending(database, false, true) { _ ->
            this.deleteFramesByCategoryType(it.type)
            this.deleteFrameCategoriesByCategoryId(it.categoryId)
        }
    }

    // All categories are then saved together in a single transaction.
    performSuspending(
        database,
        inTransaction = true,
        isReadOnly = false,
        block = { _ ->
            list.forEach {
                this@saveFrameCategories.saveFrameCategory(it)
            }
        }
    )
}

internal suspend fun AppDatabase2.saveFrames(list: List<FrameData>) {
    list.forEach {
        // Extras are written per frame outside the save transaction, before any frame row is
        // saved.
        updateFrameExtras(it.extras, it.templateId)
    }

    performSuspending(database, false, true) { _ ->
        list.forEach {
            this.saveFrame(it)
        }
    }
}

internal suspend fun AppDatabase2.deleteFrameById(templateId: Long): Boolean {
    // Yields true only when the frame exists, has a non-empty repBqf, and containsFrameId reports
    // false for it after the delete; a missing frame gives null, which the == true check turns
    // into false.
    return performSuspending(database, false, true) { _ ->
        getFrameById(templateId)?.let { frame ->
            this.deleteFrame(templateId)
            frame.repBqf.takeIf { it.isNotEmpty() }?.let { repBqf ->
                if (!containsFrameId(repBqf)) {
                    this.updatePinBoxRepBqf("", repBqf)
                    return@performSuspending true
                }
            }
            false
        }
    } == true
}

/**
 * With isNormal the frame is re-saved as a new row (frameId 0) with empty extras and marked
 * selected; otherwise only its category-template link and extras are cleared.
 */
internal suspend fun AppDatabase2.copyFrameWithCategory(id: Long, isNormal: Boolean) {
    if (isNormal) {
        getFrameById(id)?.let { frame ->

            performSuspending(database, false, true) { _ ->
                this.deleteFrameCategoriesByCategoryId(id.toString())
            }
            FrameData(
                frameId = 0,
                templateId = frame.templateId,
                name = frame.name,
                templateType = frame.templateType,
                picNum = frame.picNum,
                preview = frame.preview,
                previewWidth = frame.previewWidth,
                previewHeight = frame.previewHeight,
                thumb = frame.thumb,
                url = frame.url,
                productType = frame.productType,
                isUnlock = frame.isUnlock,
                repBqf = frame.repBqf
            ).also {
                it.extras = EmptyFrameExtras
                it.bookmarkTime = frame.bookmarkTime
                it.isSelected = true
                // Only the first emission of the category query keyed by the frame's bookmarkTime
                // is read.
                val data = createFlow(database, false, arrayOf("FrameCategory")) { _ ->
                    frameCategory(frame.bookmarkTime)
                }.firstOrNull()
                // The copy is locked if either the category or the frame is locked: category
                // unlocked (1) and frame 0 gives 0, while a missing category and frame 1 gives 1.
                if (data?.isUnlock == 0 || it.isUnlock == 0) {
                    it.isUnlock = 0
                } else {
                    it.isUnlock = 1
                }
                updateFrameExtras(EmptyFrameExtras, id)
            }.let {
                val list = listOf(it)
                performSuspending(database, false, true) { _ ->
                    list.forEach { copied ->
                        this@copyFrameWithCategory.saveFrame(copied)
                    }
                }
            }
        }
    } else {
        performSuspending(database, false, true) { _ ->
            this@copyFrameWithCategory.frameCategoryDao().deleteCategoryTemplateByTemplateId(id)
        }
        updateFrameExtras(EmptyFrameExtras, id)
    }
}

/**
 * Categories and templates are cleared in two separate transactions, categories first.
 */
internal suspend fun AppDatabase2.clearFrameTables() {
    performSuspending(database, false, true) { _ ->
        this.deleteFrameCategories()
    }

    performSuspending(database, false, true) { _ ->
        this.deleteFrameTemplates()
    }
}
