/*
 * Mutable builder that holds per-request overrides and turns them into a ContentScope in build.
 * The first constructor starts from ImageLoaderDefaults.DEFAULT, with data, contexts, size, scale
 * and the numeric policies unset. The second constructor takes its values from an existing
 * ContentScope. build fills each unset override from the defaults, settles headers and extras, and
 * stores both the raw overrides and the defaults in the result. getMutableCacheState swaps a
 * snapshot of extras for a mutable one on first use.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import okio.FileSystem;

public final class ImageLoaderBuilder {

    public final Context context;
    /**
     * Source of the value for every override that is still null or 0 when build runs.
     */
    public ImageLoaderDefaults defaults;

    public Object data;
    public FileSystemOptions fileSystemOptions;
    public final Map headers;
    public CoroutineContexts2 interceptorContext;
    public CoroutineContexts2 fetcherContext;
    public CoroutineContexts2 decoderContext;
    /**
     * For memoryCachePolicy, diskCachePolicy and precision, 0 means unset, and build then uses the
     * matching default.
     */
    public int memoryCachePolicy;
    public int diskCachePolicy;
    /**
     * Null means unset for the three factory fields. The first constructor sets all three to
     * ChildPredicates.DEFAULT, so build uses that value rather than the defaults' factories.
     */
    public Function1 placeholderFactory;
    public final ChildPredicates errorFactory;
    public final ChildPredicates fallbackFactory;
    public SizeSource sizeResolver;
    public FillMode scale;
    public int precision;
    /**
     * Holds either an ExtrasSnapshot or a MutableExtras; build and getMutableCacheState throw
     * AssertionError for anything else.
     */
    public Object cacheState;

    public ImageLoaderBuilder(Context context) {
        this.context = context;
        defaults = ImageLoaderDefaults.DEFAULT;
        data = null;
        fileSystemOptions = null;
        headers = EmptyMapHolder.EMPTY;
        interceptorContext = null;
        fetcherContext = null;
        decoderContext = null;
        memoryCachePolicy = 0;
        diskCachePolicy = 0;
        ChildPredicates predicate = ChildPredicates.DEFAULT;
        placeholderFactory = predicate;
        errorFactory = predicate;
        fallbackFactory = errorFactory;
        sizeResolver = null;
        scale = null;
        precision = 0;
        cacheState = ExtrasSnapshot.EMPTY;
    }

    /**
     * Takes defaults, data, file system options, headers and extras from the scope itself, and the
     * override fields from its options object.
     */
    public ImageLoaderBuilder(ContentScope contentScope, Context context) {
        this.context = context;
        defaults = contentScope.defaults;
        data = contentScope.data;
        fileSystemOptions = contentScope.fileSystemOptions;
        headers = contentScope.headers;
        ImageLoaderOptions options = contentScope.options;
        interceptorContext = options.interceptorContext;
        fetcherContext = options.fetcherContext;
        decoderContext = options.decoderContext;
        memoryCachePolicy = options.memoryCachePolicy;
        diskCachePolicy = options.diskCachePolicy;
        placeholderFactory = options.placeholderFactory;
        errorFactory = options.errorFactory;
        fallbackFactory = options.fallbackFactory;
        sizeResolver = options.sizeResolver;
        scale = options.scale;
        precision = options.precision;
        cacheState = contentScope.extras;
    }

    public final ContentScope build() {
        Object requestData = data;
        Object resolvedData;
        // Missing data is replaced by DefaultCacheKey.INSTANCE, so the built scope never gets null
        // data.
        if (requestData == null) {
            resolvedData = DefaultCacheKey.INSTANCE;
        } else {
            resolvedData = requestData;
        }

        FileSystemOptions options = fileSystemOptions;
        Boolean flag = Boolean.FALSE;
        Map headerMap = headers;
        Map resolvedHeaders;
        if (ObjectsUtil.equal(headerMap, flag)) {
            resolvedHeaders = ImmutableMaps.of(HeaderSnapshot.copyOf(headerMap));
        } else {
            if (headerMap == null) {
                throw new AssertionError();
            }
            resolvedHeaders = headerMap;
        }

        // Unset values fall back to the loader defaults
        ImageLoaderDefaults loaderDefaults = defaults;
        FileSystem fileSystem = loaderDefaults.fileSystem;
        // Example: a memoryCachePolicy of 0 with a default of 3 gives 3, while any nonzero value
        // set on the builder takes precedence.
        int memoryPolicy = memoryCachePolicy == 0 ? loaderDefaults.memoryCachePolicy : memoryCachePolicy;
        int diskPolicy = diskCachePolicy == 0 ? loaderDefaults.diskCachePolicy : diskCachePolicy;
        int networkPolicy = loaderDefaults.networkCachePolicy;
        CoroutineContext2 interceptor = interceptorContext == null ? loaderDefaults.interceptorCoroutineContext : interceptorContext;
        CoroutineContext2 fetcher = fetcherContext == null ? loaderDefaults.fetcherCoroutineContext : fetcherContext;
        CoroutineContext2 decoder = decoderContext == null ? loaderDefaults.decoderCoroutineContext : decoderContext;
        Function1 placeholder = placeholderFactory == null ? loaderDefaults.placeholderFactory : placeholderFactory;
        Function1 error = errorFactory == null ? loaderDefaults.errorFactory : errorFactory;
        Function1 fallback = fallbackFactory == null ? loaderDefaults.fallbackFactory : fallbackFactory;
        SizeSource size = sizeResolver == null ? loaderDefaults.sizeResolver : sizeResolver;
        FillMode fillMode = scale == null ? loaderDefaults.scale : scale;
        int precisionValue = precision == 0 ? loaderDefaults.precision : precision;

        Object state = cacheState;
        ExtrasSnapshot localExtras;
        // A mutable extras map is wrapped in a new ExtrasSnapshot, while an existing snapshot is
        // passed on as it is.
        if (state instanceof MutableExtras) {
            MutableExtras mutableExtras = (MutableExtras) state;
            localExtras = new ExtrasSnapshot(ImmutableMaps.of(mutableExtras.values));
        } else {
            if (!(state instanceof ExtrasSnapshot)) {
                throw new AssertionError();
            }
            localExtras = (ExtrasSnapshot) state;
        }

        // Keeps the raw overrides, unset nulls and zeros included, next to the resolved values, so
        // the result still shows which values were set and which came from the defaults.
        ImageLoaderOptions options2 = new ImageLoaderOptions(this.interceptorContext, this.fetcherContext, this.decoderContext, this.memoryCachePolicy, this.diskCachePolicy, this.placeholderFactory, this.errorFactory, this.fallbackFactory, this.sizeResolver, this.scale, this.precision);

        ImageLoaderDefaults currentDefaults = this.defaults;
        return new ContentScope(this.context, resolvedData, options, resolvedHeaders, fileSystem, interceptor, fetcher, decoder, memoryPolicy, diskPolicy, networkPolicy, placeholder, error, fallback, size, fillMode, precisionValue, localExtras, options2, currentDefaults);
    }

    /**
     * The first call on a snapshot replaces cacheState with a MutableExtras built from it; later
     * calls return that same object.
     */
    public final MutableExtras getMutableCacheState() {
        Object cacheState = this.cacheState;
        if (cacheState instanceof MutableExtras) {
            return (MutableExtras) cacheState;
        } else if (cacheState instanceof ExtrasSnapshot) {
            ExtrasSnapshot extras = (ExtrasSnapshot) cacheState;
            extras.getClass();
            MutableExtras mutableExtras = new MutableExtras(extras);
            this.cacheState = mutableExtras;
            return mutableExtras;
        } else {
            throw new AssertionError();
        }
    }
}
