/*
 * Reads and writes PaymentConfigData as a JSON object with three int keys: wechatPay, qqPay and
 * aliPay. Every key is optional, and fromJson clears one mask bit for each key it reads. Only when
 * all three were read does it call the plain constructor. Otherwise a cached reflective
 * constructor receives the mask and applies the class defaults for the missing keys. toJson writes
 * all three keys on every call.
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

import java.lang.reflect.Constructor;


public final class PaymentConfigDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter intAdapter;
    /**
     * Cached reflective constructor, looked up on first use; volatile for visibility across
     * threads, and a race only repeats the same lookup.
     */
    public volatile Constructor<PaymentConfigData> constructor;
    public final JsonReader.Options options;

    public PaymentConfigDataJsonAdapter(Moshi jsonConverter) {
        options = JsonReader.Options.of("wechatPay", "qqPay", "aliPay");
        // One int adapter serves all three keys.
        intAdapter = jsonConverter.adapter(Integer.TYPE,
            Collections.<Annotation>emptySet(), "wechatPay");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            // 0 is only a placeholder filling a missing key's primitive slot; qqPay and aliPay
            // start from the same boxed 0.
            Integer wechatPay = 0;
            jsonReader.beginObject();
            Integer qqPay = wechatPay;
            Integer aliPay = qqPay;
            // Bit 0 stands for wechatPay, bit 1 for qqPay and bit 2 for aliPay; a set bit means
            // the key was not read and needs its default.
            int mask = 0xffffffff;

            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        wechatPay = (Integer) intAdapter.fromJson(jsonReader);
                        // A present key holding JSON null fails here instead of falling back to
                        // the default.
                        if (wechatPay == null) {
                            throw Util.missingProperty("wechatPay",
                                    "wechatPay", jsonReader);
                        }
                        mask &= 0xfffffffe;
                        break;
                    case 1:
                        qqPay = (Integer) intAdapter.fromJson(jsonReader);
                        if (qqPay == null) {
                            throw Util.missingProperty("qqPay",
                                    "qqPay", jsonReader);
                        }
                        mask &= 0xfffffffd;
                        break;
                    case 2:
                        aliPay = (Integer) intAdapter.fromJson(jsonReader);
                        if (aliPay == null) {
                            throw Util.missingProperty("aliPay",
                                    "aliPay", jsonReader);
                        }
                        mask &= 0xfffffffb;
                        break;
                    default:
                        break;
                }
            }

            jsonReader.endObject();
            PaymentConfigData result;
            // 0xfffffff8 is -1 with bits 0 to 2 cleared, which happens only when all three keys
            // were read.
            if (mask == 0xfffffff8) {
                result = new PaymentConfigData(wechatPay.intValue(), qqPay.intValue(), aliPay.intValue());
            } else {
                Constructor<PaymentConfigData> localConstructor = this.constructor;
                if (localConstructor == null) {
                    localConstructor = PaymentConfigData.class
                            .getDeclaredConstructor(
                                    Integer.TYPE, Integer.TYPE, Integer.TYPE,
                                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                            );
                    this.constructor = localConstructor;
                }
                // Example: the input {"qqPay":1} clears only bit 1, giving mask 0xfffffffd, so
                // qqPay is 1 while wechatPay and aliPay take the class defaults; the boxed values
                // and mask are unboxed by reflection, and null fills the marker slot.
                result = localConstructor.newInstance(wechatPay, qqPay, aliPay, mask, null);
            }

            return result;
        } catch (Throwable throwable) {
            // Rethrows any failure unchanged, including reflection exceptions that wrap an error
            // from the PaymentConfigData constructor.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        PaymentConfigData paymentConfigData = (PaymentConfigData) value;
        if (paymentConfigData == null) {
            // A null value is rejected; wrap this adapter with nullSafe() to write JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() "
                    + "to write nullable values.");
        }

        // All three keys are written on every call, so values that came from class defaults are
        // written out too.
        jsonWriter.beginObject();
        jsonWriter.name("wechatPay");
        intAdapter.toJson(jsonWriter, paymentConfigData.getWechatPay());
        jsonWriter.name("qqPay");
        intAdapter.toJson(jsonWriter, paymentConfigData.getQqPay());
        jsonWriter.name("aliPay");
        intAdapter.toJson(jsonWriter, paymentConfigData.getAliPay());
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PaymentConfigData)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
