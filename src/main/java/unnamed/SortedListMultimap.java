package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

/**
 * List-valued multimap over a caller-supplied map, whose views follow that map's ordering.
 */
public final class SortedListMultimap extends MapBackedMultimap {

    /**
     * Must be assigned before any key gets values; being transient, it is not restored by
     * serialization.
     */
    public transient ListSupplier listSupplier;

    public SortedListMultimap(Map delegate) {
        super(delegate);
    }

    @Override
    public final Collection createCollection() {
        // Each call gives a fresh list from the supplier, cast to List so that a supplier
        // returning anything else fails here.
        return (List) listSupplier.get();
    }


    @Override
    public final Set createKeySet() {
        Map map = this.map;
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap
        // and would otherwise get the narrower view.
        if (map instanceof NavigableMap) {
            return new NavigableKeySetView(this,
                    (NavigableMap) map);
        } else if (map instanceof SortedMap) {
            return new KeySortedSetView(this,
                    (SortedMap) map);
        } else {
            return new KeySetView( this,  map);
        }
    }

    @Override
    public final Map createAsMap() {
        Map map = this.map;
        if (map instanceof NavigableMap) {
            return new NavigableAsMapView( this,
                    (NavigableMap) map);
        } else if (map instanceof SortedMap) {
            return new SortedAsMapView(
                    this,
                    (SortedMap) map);
        } else {
            return new WrappedMapView( this,  map, 0);
        }
    }

}
