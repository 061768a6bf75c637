/*
 * Draws a Box's sticker panel from the StickerData held in state. frameWorkSticker gets a
 * selection collector and a full-width, 214 dp, navigation-bar-padded modifier.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class StickersBoxContent(
    val state: State<Any?>,
    val onSelect: (Any?) -> Unit,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(
        p1: BoxScope, p2: Composer, p3: Int
    ) {
        // If the flags report no change and the composer allows skipping, the whole group is
        // skipped and the last output stays.
        if ((p3 and 0x11) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val stickerData = state.value as StickerData
            p2.startReplaceGroup(-1633490746)
            val invalid = p2.changed(state) or p2.changed(onSelect)
            // The collector is rebuilt only when state or onSelect changed; otherwise the cached
            // instance is reused.
            val collector = p2.cache(invalid) {
                StickerStateCollector(onSelect, state, 1)
            } as (Any?) -> Unit
            p2.endReplaceGroup()
            frameWorkSticker(
                stickerData,
                collector,
                Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .height(214.dp),
                p2,
                0,
                0
            )
        }
    }
}
