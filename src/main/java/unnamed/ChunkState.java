/*
 * Mutable cursor state bound to one ChunkSource. The constructor's getClass() call makes a null
 * source throw at once.
 */
package unnamed;

public final class ChunkState {
    public int count;
    public long index;
    public Object element;
    public int state;
    public final ChunkSource source;

    public ChunkState(ChunkSource chunkSource) {
        chunkSource.getClass();
        this.source = chunkSource;
    }
}
