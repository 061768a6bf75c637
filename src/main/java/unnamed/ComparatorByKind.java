/*
 * Packs twelve orderings into one Comparator, picked by the kind fixed at construction. Kinds 0 to
 * 8 cast both arguments to one type and delegate to a static comparison method. Kinds 9 and 10 use
 * natural Double and String order. Any other kind delegates to a static method that takes two
 * Strings. Arguments are cast unchecked, so objects of the wrong type for the kind throw
 * ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItemKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics;
import androidx.constraintlayout.core.utils.GridCore;
import androidx.media3.common.Format;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.exoplayer.dash.BaseUrlExclusionList;
import androidx.media3.exoplayer.dash.manifest.BaseUrl;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import java.util.Comparator;

public final class ComparatorByKind implements Comparator {
    public final int kind;

    public ComparatorByKind(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return BaseTrackSelection.a((Format) obj, (Format) obj2);
            case 1:
                return BaseUrlExclusionList.a((BaseUrl) obj, (BaseUrl) obj2);
            case 2:
                return DefaultTrackSelector.e((Integer) obj, (Integer) obj2);
            case 3:
                return GridCore.a((String) obj, (String) obj2);
            case 4:
                return LayoutIntrinsics.a((FragmentNavHost) obj, (FragmentNavHost) obj2);
            case 5:
                return LayoutNode.a((LayoutNode) obj, (LayoutNode) obj2);
            case 6:
                return LazyLayoutMeasuredItemKt.a((LazyLayoutMeasuredItem) obj, (LazyLayoutMeasuredItem) obj2);
            case 7:
                return LeastRecentlyUsedCacheEvictor.a((CacheSpan) obj, (CacheSpan) obj2);
            case 8:
                return SlowMotionData.Segment.a((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
            case 9:
                // Double.compareTo puts -0.0 before 0.0 and NaN after every other value, so this
                // order is total even where < is not.
                return ((Double) obj).compareTo((Double) obj2);
            case 10:
                // Compares UTF-16 code units, so it is case-sensitive: "B" sorts before "a".
                return ((String) obj).compareTo((String) obj2);
            // Any kind outside 0 to 10, negative ones included, lands here.
            default:
                return com.anythink.core.common.n.b.i.b((String) obj, (String) obj2);
        }
    }
}
