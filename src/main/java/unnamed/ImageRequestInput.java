/*
 * Pairs an image provider with a page request and a delegate that decides how requests compare.
 * Two inputs match when their providers and delegates are equal and the delegate reports the
 * requests as equal models, regardless of the requests' own equals.
 */
package unnamed;

public final class ImageRequestInput {
    public final ImageProvider imageLoader;
    public final ModelEqualityDelegate modelEqualityDelegate;
    public final PageRequest request;

    public ImageRequestInput(ImageProvider imageProvider, PageRequest pageRequest, ModelEqualityDelegate modelEqualityDelegate) {
        this.imageLoader = imageProvider;
        this.request = pageRequest;
        this.modelEqualityDelegate = modelEqualityDelegate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRequestInput)) {
            return false;
        }
        ImageRequestInput imageRequestInput = (ImageRequestInput) obj;
        // The delegates are checked for equality first, so it does not matter which input's
        // delegate is then asked to compare the two requests.
        return BoxedIntEquals.areEqual(this.imageLoader, imageRequestInput.imageLoader) && BoxedIntEquals.areEqual(this.modelEqualityDelegate, imageRequestInput.modelEqualityDelegate) && this.modelEqualityDelegate.modelsEqual(this.request, imageRequestInput.request);
    }

    @Override
    public final int hashCode() {
        // Combines the same three parts as equals with factor 31, hashing the request through the
        // delegate, so inputs that are equal also hash alike.
        return this.modelEqualityDelegate.modelHashCode(this.request) + ((this.modelEqualityDelegate.hashCode() + (this.imageLoader.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Input(imageLoader=" + this.imageLoader + ", request=" + this.request + ", modelEqualityDelegate=" + this.modelEqualityDelegate + ')';
    }
}
