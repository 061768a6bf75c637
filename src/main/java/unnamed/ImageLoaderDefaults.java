/*
 * Immutable bundle of default image-loading settings: a file system, three coroutine contexts,
 * three int cache policies, three Function1 factories, a size resolver, scale, an int precision
 * and extras. It behaves as a value: equals compares every field, hashCode folds them with a
 * multiply-by-31 chain, and toString prints the int policies and precision through name helpers
 * instead of raw numbers. DEFAULT is built once in the static initializer and shared.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import okio.FileSystem;

public final class ImageLoaderDefaults {
    /**
     * Shared instance created once during class initialization.
     */
    public static final ImageLoaderDefaults DEFAULT;

    public final FileSystem fileSystem;

    public final CoroutineContext interceptorCoroutineContext;

    public final CoroutineContext fetcherCoroutineContext;

    public final CoroutineContext decoderCoroutineContext;

    /**
     * The three policies are plain ints; toString renders them with Utils.enabledStateName, while
     * equals and hashCode use the raw values.
     */
    public final int memoryCachePolicy;

    public final int diskCachePolicy;

    public final int networkCachePolicy;

    /**
     * The three factories are compared through Intrinsics.areEqual; DEFAULT passes
     * ChildPredicates.INSTANCE to all three.
     */
    public final Function1 placeholderFactory;

    public final Function1 errorFactory;

    public final Function1 fallbackFactory;

    public final SizeResolver sizeResolver;

    /**
     * Compared by reference with == in equals.
     */
    public final FillMode scale;

    public final int precision;

    public final Extras extras;

    public ImageLoaderDefaults(FileSystem fileSystem, CoroutineContext interceptorCoroutineContext, CoroutineContext fetcherCoroutineContext, CoroutineContext decoderCoroutineContext, int memoryCachePolicy, int diskCachePolicy, int networkCachePolicy, Function1 placeholderFactory, Function1 errorFactory, Function1 fallbackFactory, SizeResolver sizeResolver, FillMode scale, int precision, Extras extras) {
        this.fileSystem = fileSystem;
        this.interceptorCoroutineContext = interceptorCoroutineContext;
        this.fetcherCoroutineContext = fetcherCoroutineContext;
        this.decoderCoroutineContext = decoderCoroutineContext;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.placeholderFactory = placeholderFactory;
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
        this.extras = extras;
    }

    @Override
    public String toString() {
        return "Defaults(fileSystem=" + this.fileSystem + ", interceptorCoroutineContext=" + this.interceptorCoroutineContext + ", fetcherCoroutineContext=" + this.fetcherCoroutineContext + ", decoderCoroutineContext=" + this.decoderCoroutineContext + ", memoryCachePolicy=" + Utils.enabledStateName(this.memoryCachePolicy) + ", diskCachePolicy=" + Utils.enabledStateName(this.diskCachePolicy) + ", networkCachePolicy=" + Utils.enabledStateName(this.networkCachePolicy) + ", placeholderFactory=" + this.placeholderFactory + ", errorFactory=" + this.errorFactory + ", fallbackFactory=" + this.fallbackFactory + ", sizeResolver=" + this.sizeResolver + ", scale=" + this.scale + ", precision=" + MiscUtils.exactnessName(this.precision) + ", extras=" + this.extras + ')';
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field's hash, so
        // field order matters; with a running value of 1 and a next hash of 2 the step gives 33.
        // Every reference field is dereferenced, so a null field would throw NullPointerException
        // here, and the int fields go through ComposeHelpers.hashOf.
        int result = this.fileSystem.hashCode();
        result = (result * 31 + this.interceptorCoroutineContext.hashCode()) * 31 + this.fetcherCoroutineContext.hashCode();
        result = (result * 31 + this.decoderCoroutineContext.hashCode()) * 31 + ComposeHelpers.hashOf(this.memoryCachePolicy);
        result = (result * 31 + ComposeHelpers.hashOf(this.diskCachePolicy)) * 31 + ComposeHelpers.hashOf(this.networkCachePolicy);
        result = (((result * 31 + this.placeholderFactory.hashCode()) * 31 + this.errorFactory.hashCode()) * 31 + this.fallbackFactory.hashCode()) * 31 + this.sizeResolver.hashCode();
        return ((result * 31 + this.scale.hashCode()) * 31 + ComposeHelpers.hashOf(this.precision)) * 31 + this.extras.data.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true at once; anything not an ImageLoaderDefaults, null included, is
        // unequal.
        if (this == o) {
            return true;
        } else if (!(o instanceof ImageLoaderDefaults)) {
            return false;
        } else {
            ImageLoaderDefaults other = (ImageLoaderDefaults) o;
            // Ints and scale compare with ==, the rest through Intrinsics.areEqual, and the &&
            // chain stops at the first difference.
            return Intrinsics.areEqual(this.fileSystem, other.fileSystem) && Intrinsics.areEqual(this.interceptorCoroutineContext, other.interceptorCoroutineContext) && Intrinsics.areEqual(this.fetcherCoroutineContext, other.fetcherCoroutineContext) && Intrinsics.areEqual(this.decoderCoroutineContext, other.decoderCoroutineContext) && this.memoryCachePolicy == other.memoryCachePolicy && this.diskCachePolicy == other.diskCachePolicy && this.networkCachePolicy == other.networkCachePolicy && Intrinsics.areEqual(this.placeholderFactory, other.placeholderFactory) && Intrinsics.areEqual(this.errorFactory, other.errorFactory) && Intrinsics.areEqual(this.fallbackFactory, other.fallbackFactory) && Intrinsics.areEqual(this.sizeResolver, other.sizeResolver) && this.scale == other.scale && this.precision == other.precision && Intrinsics.areEqual(this.extras, other.extras);
        }
    }

    static {
        SharedDispatcher sharedDispatcher = SharedDispatchers.DEFAULT;
        // The fetcher and decoder contexts share one instance while the interceptor context is a
        // different one, and each policy and the precision are set to 1.
        DEFAULT = new ImageLoaderDefaults(
                FileSystem.SYSTEM,
                CoroutineContexts2.INSTANCE,
                CoroutineContexts.INSTANCE,
                CoroutineContexts.INSTANCE,
                1,
                1,
                1,
                ChildPredicates.INSTANCE,
                ChildPredicates.INSTANCE,
                ChildPredicates.INSTANCE,
                SizeResolver.ORIGINAL,
                FillMode.FIT,
                1,
                Extras.EMPTY);
    }
}
