/*
 * Coroutine body that trims a disk cache while holding the cache's lock. It then rebuilds the
 * journal once redundant operations reach 2000. I/O failures set flags on the cache instead of
 * propagating.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function2;

import okio.Okio;

public final class CacheTrimCoroutine extends AbstractFunctionWithArity implements Function2 {
    
	public final DiskCache cache;
	
    public CacheTrimCoroutine(DiskCache cache, Continuation2 completion) {
        super(2, completion);
		this.cache = cache;
    }

	public final Object invoke(Object obj, Object obj2) {
		// Each invoke builds a fresh instance through create and runs its body right away with
		// Unit.
		return ((CacheTrimCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
	}

    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new CacheTrimCoroutine(cache, completion);
    }

    public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);

		DiskCache diskCache = cache;
		synchronized (diskCache.lock) {
			// An uninitialized or closed cache is left untouched, and the body returns Unit at
			// once.
			if (!diskCache.initialized) {
				return UnitValue.INSTANCE;
			}

			if (diskCache.closed) {
				return UnitValue.INSTANCE;
			}

			try {
				diskCache.trimToSize();
			} catch (IOException unused) {
				cache.trimFailed = true;
			}

			try {
				// The journal is rebuilt only at 2000 or more redundant operations. For example,
				// 1999 skips the rebuild.
				if (cache.redundantOpCount >= 2000) {
					cache.rebuildJournal();
				}
			} catch (IOException unused2) {
				cache.rebuildFailed = true;
				// After a failed rebuild, journal writes go to a blackhole sink, so later writes
				// are discarded instead of failing.
				cache.journalWriter = Okio.buffer(Okio.blackhole());
			}

			return UnitValue.INSTANCE;
		}
    }
}
