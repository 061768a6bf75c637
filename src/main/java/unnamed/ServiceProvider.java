/*
 * Factory whose kind picks the product: 0 builds a disk image cache in the resolver's cache
 * directory, and any other value fetches the CacheStore registered in the resolver's registry.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceProvider implements Function0 {
    public final int kind;
    public final FileResolver resolver;

    public ServiceProvider(FileResolver fileResolver, int kind) {
        this.kind = kind;
        this.resolver = fileResolver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new DiskImageCache(this.resolver.cacheDir, 500);
            default:
                return (CacheStore) this.resolver.registry.resolve(CacheStore.class);
        }
    }
}
