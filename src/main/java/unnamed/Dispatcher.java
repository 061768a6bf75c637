/*
 * Mode 0 does nothing. Any other mode passes the value on through the entry's proceed, except that
 * a cacheable entry reached while StackDepth's count is above 20 hands back the entry's stored
 * value at once.
 */
package unnamed;

public final class Dispatcher {
    public final int mode;

    public Dispatcher(int i) {
        this.mode = i;
    }

    private final void skipCheck(MetadataEntry metadataEntry, Object obj, Callback3 callback3) {
    }

    public final void dispatch(MetadataEntry metadataEntry, Object obj, Callback3 callback3) {
        switch(this.mode) {
            case 0:
                break;
            default:
                if(metadataEntry.cacheable){
                    if(((StackDepth) StackDepth.depth.get()).count > 20){
                        callback3.onResult(obj, metadataEntry.value);
                        break;
                    }
                }
                metadataEntry.proceed(obj, callback3);
                break;
        }

    }
}
