/*
 * Immutable value for one product read from JSON: an id, a name, current and original prices kept
 * as strings, and an int discount flag. ProProductDataJsonAdapter builds it by reading each JSON
 * key named in the @Json annotations into the matching constructor argument. equals and hashCode
 * cover the same five fields, so equal instances hash alike.
 */
package com.dornenex.breadcollage.data.datas;

import unnamed.ObjectsUtil;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ProProductData {

    public final String productId;

    public final String productName;

    public final String price;

    public final String originPrice;

    /**
     * Kept as an int, not a boolean; nothing in this class interprets its values.
     */
    public final int isDiscount;

    public ProProductData(@Json(name = "productId") String productId, @Json(name = "productName") String productName, @Json(name = "price") String price, @Json(name = "originPrice") String originPrice, @Json(name = "isDiscount") int isDiscount) {
        this.productId = productId;
        this.productName = productName;
        this.price = price;
        this.originPrice = originPrice;
        this.isDiscount = isDiscount;
    }

    @Override
    public String toString() {
        return "ProProductData(productId=" + this.productId + ", productName=" + this.productName + ", price=" + this.price + ", originPrice=" + this.originPrice + ", isDiscount=" + this.isDiscount + ")";
    }

    /**
     * Builds a fresh instance from the arguments alone; none of this object's fields carry over,
     * so every field must be passed.
     */
    public ProProductData copy(@Json(name = "productId") String productId, @Json(name = "productName") String productName, @Json(name = "price") String price, @Json(name = "originPrice") String originPrice, @Json(name = "isDiscount") int isDiscount) {
        return new ProProductData(productId, productName, price, originPrice, isDiscount);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProProductData)) {
            return false;
        }
        ProProductData data = (ProProductData) o;
        if (!ObjectsUtil.objectEquals(this.productId, data.productId)) {
            return false;
        }
        if (!ObjectsUtil.objectEquals(this.productName, data.productName)) {
            return false;
        }
        if (!ObjectsUtil.objectEquals(this.price, data.price)) {
            return false;
        }
        if (!ObjectsUtil.objectEquals(this.originPrice, data.originPrice)) {
            return false;
        }
        return this.isDiscount == data.isDiscount;
    }

    @Override
    public int hashCode() {
        // Folds productId, productName, price and originPrice in that order with multiplier 31,
        // then adds isDiscount; Integer.hashCode returns the int itself, so an isDiscount of 1
        // just adds 1.
        return Integer.hashCode(this.isDiscount) + (((((this.productId.hashCode() * 31 + this.productName.hashCode()) * 31) + this.price.hashCode()) * 31) + this.originPrice.hashCode()) * 31;
    }
}
