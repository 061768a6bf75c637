/*
 * One Function1 whose kind field picks one of four bodies, each casting index, payload and extra
 * its own way. Kind 0 places a Placeable vertically in a placement scope, kind 1 forwards to
 * AutoClosingSupportSQLiteDatabase.b, and kind 2 adds list items to a LazyListScope. Any other
 * kind handles an Int selection. The secondary constructors build only kinds 0 and 3.
 */
package unnamed

import android.content.ContentValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

// kind selects which lambda body runs
class ComposeLambdaDispatcher(
    private val index: Int,
    private val kind: Int,
    private val payload: Any?,
    private val extra: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = value as Placeable.PlacementScope
                val placeable = payload as Placeable
                return with(scope) {
                    placeable.placeRelative(0, if (extra == Arrangement.Center) {
                        PlacementMath.centerOffset(placeable, index, 2)
                    } else if (extra == Arrangement.Bottom) {
                        // Here index acts as the container height, so the bottom edges line up: an
                        // index of 100 and a 30-pixel-tall placeable give y 70.
                        index - (placeable.height)
                    } else {
                        0
                    })
                }
            }
            1 -> {
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.b(payload as String, index, extra as ContentValues, value as SupportSQLiteDatabase)
            }

            2 -> {
                val scope = value as LazyListScope
                val items = payload as List<*>
                // This adds one entry per list element with no key. ItemKeyFunction fills the
                // contentType parameter, and StitchItemSelector gets the list, the index and the
                // extra callback.
                return scope.items(items.size, null, ItemKeyFunction(items, 1), composableLambdaInstance(-1091073711, true, StitchItemSelector(items, index, extra as Function1<Int, Unit>)) as @Composable LazyItemScope.(Int) -> Unit)
            }

            else -> {
                val index = value as Int
                // The local index holds the value passed in and shadows the field. A match with
                // this.index is stored in the state, and any other value goes to the payload
                // callback.
                if (index == this.index) {
                    (extra as MutableIntState).intValue = index
                } else {
                    (payload as Function1<Int, Unit>)(value)
                }
                return Unit
            }
        }
    }

    constructor(payload: Placeable, extra: Arrangement.Vertical, index: Int) : this(index, 0, payload, extra)
    constructor(index: Int, payload: Function1<Int, Unit>, extra: MutableIntState) : this(index, 3, payload, extra)
}
