package unnamed;

import java.io.IOException;

import okio.ForwardingSource;
import okio.Source;

public final class RefCountedSource extends ForwardingSource {
    public boolean closed;
    public final DiskLruCache cache;
    public final CacheEntry entry;

    public RefCountedSource(Source source, DiskLruCache cache, CacheEntry entry) {
        super(source);

        this.cache = cache;
        this.entry = entry;

    }

    @Override
    public final void close() throws IOException {
        super.close();

        if (!this.closed) {
            this.closed = true;
            DiskLruCache cache = this.cache;
            CacheEntry entry = this.entry;

            synchronized (cache) {
                entry.lockingSourceCount--;

                if (entry.lockingSourceCount == 0 && entry.zombie) {
                    cache.removeEntry(entry);
                }

            }

        }
    }

}
