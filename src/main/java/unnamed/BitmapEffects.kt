package unnamed

import android.content.Context
import android.graphics.Bitmap

/**
 * A work's filter as effects on its photos: the stitch editor's photo loader (StitchItemLoader)
 * and its save (StitchCollageCoroutine) build them from the work's filter and intensity and apply
 * them to each photo. An effect is a filter's colour lookup at an intensity, applied by the lookup
 * pass the other editors use (FilterLookupLoader.apply).
 */
object BitmapEffects {

    /** [filter]'s lookup at [intensity]; equal effects filter a bitmap alike (BitmapCacheKey). */
    data class Effect(val filter: FilterDetail, val intensity: Float)

    /** The effects of [filter] at [intensity]. */
    fun createEffects(filter: FilterDetail, intensity: Float): List<Effect> = listOf(Effect(filter, intensity))

    /** [source] with [bitmapEffects] applied in order; [source] itself without effects. */
    @Suppress("UNUSED_PARAMETER")
    fun applyEffects(source: Bitmap, context: Context, bitmapEffects: List<Effect>): Bitmap =
        bitmapEffects.fold(source) { bitmap, effect -> FilterLookupLoader.apply(bitmap, effect.filter, effect.intensity) }
}
