/*
 * Compares and hashes image models so that two ImageRequestModel values count as equal when their
 * context, data, extras, size resolver, scale and precision all match. Any other pair of values
 * falls back to ObjectsUtil.objectEquals and the value's own hashCode. equalModels and hashModel
 * read the same six fields, so requests that compare equal also hash alike.
 */
package unnamed;

import android.content.Context;

public final class AsyncImageModelEqualityDelegate {
    public static final AsyncImageModelEqualityDelegate INSTANCE = new AsyncImageModelEqualityDelegate();

    public final boolean equalModels(Object left, Object right) {
        if (this != right) {
            // A mixed pair, such as a request and a string, or two values that are not requests,
            // is compared with ObjectsUtil.objectEquals.
            if (!(left instanceof ImageRequestModel) || !(right instanceof ImageRequestModel)) {
                return ObjectsUtil.objectEquals(left, right);
            }
            ImageRequestModel leftRequest = (ImageRequestModel) left;
            Context context = leftRequest.getContext();
            ImageRequestModel rightRequest = (ImageRequestModel) right;
            if (!ObjectsUtil.objectEquals(context, rightRequest.getContext())
                    || !leftRequest.data.equals(rightRequest.data)
                    || !ObjectsUtil.objectEquals(leftRequest.extras, rightRequest.extras)
                    || !ObjectsUtil.objectEquals(leftRequest.sizeResolver, rightRequest.sizeResolver)
                    || leftRequest.scale != rightRequest.scale
                    || leftRequest.precision != rightRequest.precision) {
                return false;
            }
        }
        return true;
    }

    public final int hashModel(Object model) {
        if (!(model instanceof ImageRequestModel)) {
            // A null model hashes to 0. Any other non-request value uses its own hashCode.
            if (model != null) {
                return model.hashCode();
            }
            return 0;
        }
        ImageRequestModel request = (ImageRequestModel) model;
        // The fields are folded in the same order that equalModels compares them, each step
        // multiplying by 31 or 961.
        int result = request.getContext().hashCode() * 31;
        // 961 == 31 * 31
        result = (request.data.hashCode() + result) * 961;
        result = (request.extras.hashCode() + result) * 961;
        result = (request.sizeResolver.hashCode() + result) * 31;
        result = (request.scale.hashCode() + result) * 31;
        return Hashing.hashOf(request.precision) + result;
    }

    @Override
    public final String toString() {
        return "AsyncImageModelEqualityDelegate.Default";
    }
}
