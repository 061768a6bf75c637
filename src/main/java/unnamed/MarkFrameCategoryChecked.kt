/*
 * Marks a frame category as checked by saving a boolean preference keyed by its id, then clearing
 * the category's new flag through the DAO.
 */
package unnamed

import androidx.core.content.edit

class MarkFrameCategoryChecked(private val owner: FrameRepository, private val frameCategoryId: Long) {

    suspend operator fun invoke() {
        owner.preferences.edit {
            putBoolean("has_checked_frame_category$frameCategoryId", true)
        }
        owner.frameDao().clearCategoryNew(frameCategoryId)
    }
}
