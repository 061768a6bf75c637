/*
 * Value key made of an image holder and a list of filters; two keys are equal when both parts are
 * equal.
 */
package unnamed;

import java.util.List;

public final class DataKey {
    public final List filters;
    public final ElementHolder image;

    public DataKey(ElementHolder image, List filters) {
        this.image = image;
        this.filters = filters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataKey)) {
            return false;
        }
        DataKey dataKey = (DataKey) obj;
        if (!ObjectsUtil.objectEquals(this.image, dataKey.image)) {
            return false;
        }
        return ObjectsUtil.objectEquals(this.filters, dataKey.filters);
    }

    @Override
    public final int hashCode() {
        // The result is filters.hashCode() + 31 * image.hashCode(), so hashes 2 and 5 give 5 + 62
        // = 67. Both fields are dereferenced, so a null image or a null filter list throws
        // NullPointerException here.
        return this.filters.hashCode() + (this.image.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DataKey(image=" + this.image + ", filters=" + this.filters + ")";
    }
}
