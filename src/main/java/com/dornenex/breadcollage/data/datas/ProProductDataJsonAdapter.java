/*
 * Reads and writes ProProductData as a JSON object with five required keys. fromJson walks the
 * object once and matches each key against the options table by index. It keeps the last value
 * seen for a repeated key and skips unknown keys, then checks that all five keys were present
 * before calling the constructor. A JSON null for any key fails at once, while an absent key fails
 * only after the whole object is read; toJson writes the same five keys in a fixed order.
 */
package com.dornenex.breadcollage.data.datas;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;


public final class ProProductDataJsonAdapter extends JsonAdapter {
    /**
     * Backed by Integer.TYPE, so values pass through boxed as Integer.
     */
    public final JsonAdapter intAdapter;
    /**
     * The position of each name here is the case number fromJson switches on; reordering the names
     * would send values to the wrong fields.
     */
    public final JsonReader.Options options = JsonReader.Options.of("productId", "productName", "price", "originPrice", "isDiscount");
    /**
     * One adapter serves all four string fields.
     */
    public final JsonAdapter stringAdapter;

    public ProProductDataJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, Collections.<Annotation>emptySet(), "productId");
        this.intAdapter = moshi.adapter(Integer.TYPE, Collections.<Annotation>emptySet(), "isDiscount");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String productId = null;
        String productName = null;
        String price = null;
        String originPrice = null;
        // Boxed so that an absent key, still null, can be told apart from a present 0.
        Integer isDiscount = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName returns -1 for a name not in the table; both the name and its value
                // are skipped so the next pass starts at the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    productId = (String) this.stringAdapter.fromJson(reader);
                    if (productId == null) {
                        // An explicit JSON null is rejected here, so the missing-key checks below
                        // never see it and never report it as absent.
                        throw Util.unexpectedNull("productId", "productId", reader);
                    }
                    break;
                case 1:
                    productName = (String) this.stringAdapter.fromJson(reader);
                    if (productName == null) {
                        throw Util.unexpectedNull("productName", "productName", reader);
                    }
                    break;
                case 2:
                    price = (String) this.stringAdapter.fromJson(reader);
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader);
                    }
                    break;
                case 3:
                    originPrice = (String) this.stringAdapter.fromJson(reader);
                    if (originPrice == null) {
                        throw Util.unexpectedNull("originPrice", "originPrice", reader);
                    }
                    break;
                case 4:
                    Integer value = (Integer) this.intAdapter.fromJson(reader);
                    if (value == null) {
                        throw Util.unexpectedNull("isDiscount", "isDiscount", reader);
                    }
                    isDiscount = value;
                    break;
            }
        }
        reader.endObject();
        // Presence is checked only after endObject and in field order, so with both productId and
        // price absent the error names productId.
        if (productId == null) {
            throw Util.missingProperty("productId", "productId", reader);
        }
        if (productName == null) {
            throw Util.missingProperty("productName", "productName", reader);
        }
        if (price == null) {
            throw Util.missingProperty("price", "price", reader);
        }
        if (originPrice == null) {
            throw Util.missingProperty("originPrice", "originPrice", reader);
        }
        if (isDiscount != null) {
            return new ProProductData(productId, productName, price, originPrice, isDiscount.intValue());
        }
        throw Util.missingProperty("isDiscount", "isDiscount", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ProProductData data = (ProProductData) value;
        // A null value is refused rather than written as JSON null; wrapping this adapter with
        // nullSafe() allows it.
        if (data == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("productId");
        this.stringAdapter.toJson(writer, data.productId);
        writer.name("productName");
        this.stringAdapter.toJson(writer, data.productName);
        writer.name("price");
        this.stringAdapter.toJson(writer, data.price);
        writer.name("originPrice");
        this.stringAdapter.toJson(writer, data.originPrice);
        writer.name("isDiscount");
        this.intAdapter.toJson(writer, Integer.valueOf(data.isDiscount));
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(ProProductData)";
    }
}
