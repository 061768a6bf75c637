/*
 * Comparator whose kind, fixed at construction, picks what is compared: map entries by String key,
 * mixed scalar values, names, file times, two-key records, points, natural order, or frame layers
 * by layer index. Most branches cast both arguments to the branch's type, so arguments of another
 * type throw ClassCastException.
 */
package unnamed;

import android.graphics.PointF;

import com.dornenex.breadcollage.data.datas.FrameDetailData;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

public final class SwitchComparator implements Comparator {
    public final int kind;

    public SwitchComparator(int n) {
        this.kind = n;
    }

    @Override
    public final int compare(Object object, Object object2) {
        // Starts at -1, so the point and two-key branches can report "less" simply by breaking
        // out.
        int n = -1;
        int n2 = 0;
        switch (this.kind) {
            default: {
                // Kinds not listed, such as 10, order map entries by their String keys.
                n = ((String) ((Map.Entry) object).getKey()).compareTo((String) ((Map.Entry) object2).getKey());
                break;
            }
            case 9: {
                n2 = ViewFactories.kindOf(object);
                int n3 = ViewFactories.kindOf(object2);
                // Values of different kinds are ordered by kind number; for example, kinds 3 and 1
                // give 2. If either kind is 0, a NullPointerException is thrown.
                if (n2 != n3) {
                    if (n2 != 0 && n3 != 0) {
                        n = n2 - n3;
                        break;
                    }
                    throw null;
                }
                // For the same kind, the tag chooses a Boolean, String, Long or Double comparison
                // for tags 0 to 3. Any other tag throws a NullPointerException.
                n3 = ComposerUtils.tagOf(n2);
                if (n3 == 0) {
                    n = ((Boolean)object).compareTo((Boolean)object2);
                    break;
                }
                if (n3 == 1) {
                    n = ((String)object).compareTo((String)object2);
                    break;
                }
                if (n3 == 2) {
                    n = ((Long)object).compareTo((Long)object2);
                    break;
                }
                if (n3 != 3) throw null;
                n = ((Double)object).compareTo((Double)object2);
                break;
            }
            case 8: {
                NamedItem item = (NamedItem) object;
                NamedItem item2 = (NamedItem) object2;
                n = ImageSettings.sampleSize;
                n = item.name().compareTo(item2.name());
                break;
            }
            case 7: {
                n = CompareHelper.compare(((File)object).lastModified(), ((File)object2).lastModified());
                break;
            }
            case 6: {
                SizedItem2 item = (SizedItem2) object;
                SizedItem2 item2 = (SizedItem2) object2;
                // Orders by primaryKey, then by secondaryKey, and returns exactly -1, 0 or 1. For
                // example, keys (2, 5) against (2, 7) tie on primary and give -1.
                if (item.primaryKey() < item2.primaryKey()) break;
                if (item.primaryKey() != item2.primaryKey()) {
                    n = 1;
                    break;
                }
                if (item.secondaryKey() < item2.secondaryKey()) break;
                n = n2;
                if (item.secondaryKey() == item2.secondaryKey()) break;
                n = 1;
                break;
            }
            case 5: {
                PointEntry entry = (PointEntry) object;
                PointEntry entry2 = (PointEntry) object2;
                PointF point = entry.point;
                PointF point2 = entry2.point;
                // Orders by y, then by x for equal y, and returns -1, 0 or 1. For example, (3, 1)
                // against (1, 1) ties on y and gives 1.
                if (point.y < point2.y) break;
                if (point.y == point2.y) {
                    if (point.x < point2.x) break;
                    n = n2;
                    if (point.x == point2.x) break;
                }
                n = 1;
                break;
            }
            case 4: {
                ((SortKeyHolderB) object2).getClass();
                Integer key = 0;
                ((SortKeyHolderB) object).getClass();
                n = CompareHelper.compare(key, key);
                break;
            }
            case 3: {
                ((SortKeyHolderA) object2).getClass();
                Integer key = 2;
                ((SortKeyHolderA) object).getClass();
                n = CompareHelper.compare(key, key);
                break;
            }
            // Kinds 1 and 2 use the elements' natural order.
            case 2: {
                return ((Comparable)object).compareTo((Comparable)object2);
            }
            case 1: {
                return ((Comparable)object).compareTo((Comparable)object2);
            }
            case 0: {
                // Each argument must be a FragmentNavHost holding a FillImage payload, or a
                // Sticker. Anything else throws an IllegalStateException naming its class. The two
                // layer indices are then compared, so a sticker at index 2 and a fill image at
                // index 5 are ordered by 2 against 5.
                int layerIndex;
                if (object instanceof FragmentNavHost) {
                    layerIndex = ((FrameDetailData.FillImage) ((FragmentNavHost) object).payload).layerIndex;
                } else {
                    if (!(object instanceof FrameDetailData.Sticker)) {
                        throw new IllegalStateException("Unknown type ".concat(object.getClass().getName()).toString());
                    }
                    layerIndex = ((FrameDetailData.Sticker) object).layerIndex;
                }
                Integer boxedLayerIndex = layerIndex;
                int layerIndex2;
                if (object2 instanceof FragmentNavHost) {
                    layerIndex2 = ((FrameDetailData.FillImage) ((FragmentNavHost) object2).payload).layerIndex;
                } else {
                    if (!(object2 instanceof FrameDetailData.Sticker)) {
                        throw new IllegalStateException("Unknown type ".concat(object2.getClass().getName()).toString());
                    }
                    layerIndex2 = ((FrameDetailData.Sticker) object2).layerIndex;
                }
                n = CompareHelper.compare(boxedLayerIndex, layerIndex2);
            }
        }
        return n;
    }
}
