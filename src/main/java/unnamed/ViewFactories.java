/*
 * Static helpers that create Android views and set their ids, build small maps and ad-SDK
 * configuration objects, append to a StringBuilder before logging or substituting the result, and
 * compute encoded sizes and tag-type codes.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.commonsdk.debug.UMLogUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ViewFactories {

    public static ImageView createImageView(Context context, int id) {
        ImageView imageView = new ImageView(context);
        imageView.setId(id);
        return imageView;
    }

    /**
     * Sets the id on the given TextView and returns new layout params of the given size. The
     * params are not attached to the view.
     */
    public static LinearLayout.LayoutParams layoutParamsFor(TextView textView, int id, int width, int height) {
        textView.setId(id);
        return new LinearLayout.LayoutParams(width, height);
    }

    /**
     * Uses the same builder chain as buildSparseArray, but stops before the final er call.
     */
    public static com.bytedance.sdk.openadsdk.cn.eg adConfigFor(int i, Class cls) {
        return com.bytedance.sdk.openadsdk.cn.eg.t().t(i).t(cls);
    }

    public static LinearLayout createLinearLayout(Context context, int id) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setId(id);
        return linearLayout;
    }

    /**
     * Copies first, so later changes to the passed map do not show through the returned
     * unmodifiable view.
     */
    public static Map unmodifiableCopy(HashMap hashMap) {
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    public static RelativeLayout createRelativeLayout(Context context, int id) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setId(id);
        return relativeLayout;
    }

    public static TextView createTextView(Context context, int id) {
        TextView textView = new TextView(context);
        textView.setId(id);
        return textView;
    }

    /**
     * Adds ModelArgs for i to the builder before building, so the built result includes them.
     */
    public static ConfigResult buildWithArgs(int i, ConfigBuilder builder) {
        builder.add(new ModelArgs(i));
        return builder.build();
    }

    /**
     * Returns a new mutable map holding a single entry keyed by the class.
     */
    public static HashMap mapOfFactory(Class cls, Factory factory) {
        HashMap map = new HashMap();
        map.put(cls, factory);
        return map;
    }

    public static HashMap mapOfArgs(Class cls, ModelArgs modelArgs) {
        HashMap map = new HashMap();
        map.put(cls, modelArgs);
        return map;
    }

    public static SparseArray buildSparseArray(int i, Class cls) {
        return com.bytedance.sdk.openadsdk.cn.eg.t().t(i).t(cls).er();
    }

    /**
     * replaceAll treats str2 as a regular expression and the builder text as a replacement string,
     * in which $ and \ have special meaning. Any earlier contents of the builder also become part
     * of the replacement.
     */
    public static String replaceWithScaledValue(Context context, float f, StringBuilder sb, String str, String str2) {
        sb.append(com.anythink.core.common.v.q.b(context, f));
        return str.replaceAll(str2, sb.toString());
    }

    /**
     * Appends milliseconds since the epoch to whatever the builder already holds.
     */
    public static String appendTimestamp(StringBuilder sb) {
        sb.append(System.currentTimeMillis());
        return sb.toString();
    }

    public static String appendLogUrl(String str, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(str));
        return sb.toString();
    }

    /**
     * For example, a builder holding "w=" with value 5 replaces every match of str2 in str with
     * "w=5".
     */
    public static String replaceWithInt(StringBuilder sb, int value, String str, String str2) {
        sb.append(value);
        return str.replaceAll(str2, sb.toString());
    }

    /**
     * Throws NullPointerException on a null map and otherwise returns nothing.
     */
    public static void copyUnmodifiable(HashMap hashMap) {
        Collections.unmodifiableMap(new HashMap(hashMap));
    }

    /**
     * The logged message is the builder's contents after str is appended; str2 is passed first to
     * the logging call.
     */
    public static void logAppended(StringBuilder sb, String str, String str2) {
        sb.append(str);
        com.bytedance.msdk.t.gs.h.t(str2, sb.toString());
    }

    /**
     * For example, 255 appends "ff". Negative values use the two's-complement form, so -1 appends
     * "ffffffff".
     */
    public static void logHex(StringBuilder sb, String str, int value) {
        sb.append(Integer.toHexString(value));
        com.kwad.sdk.core.d.c.d(str, sb.toString());
    }

    /**
     * Concatenates str and str2 into the message and logs it under str3.
     */
    public static void logConcat(String str, String str2, String str3) {
        com.kwad.sdk.core.d.c.d(str3, new StringBuilder(str).append(str2).toString());
    }

    public static ParsedConfig parseSparseArray(SparseArray sparseArray) {
        return new ArrayConfigParser(sparseArray).parse();
    }

    /**
     * A null map throws NullPointerException from the HashMap copy before any Factory is built.
     */
    public static Factory factoryAfterCopy(HashMap hashMap, int i) {
        Collections.unmodifiableMap(new HashMap(hashMap));
        return new Factory(i);
    }

    /**
     * A null map throws NullPointerException from the HashMap copy before any ModelArgs is built.
     */
    public static ModelArgs argsAfterCopy(HashMap hashMap, int i) {
        Collections.unmodifiableMap(new HashMap(hashMap));
        return new ModelArgs(i);
    }

    /**
     * Adds the given byte counts to the tag's size from VarintSizes.
     */
    public static int sizeOf1(int i, int i2, int i3) {
        return VarintSizes.sizeOfTag(i) + i2 + i3;
    }

    public static int sizeOf4(int i, int i2, int i3, int i4) {
        return VarintSizes.sizeOfTag(i) + i2 + i3 + i4;
    }

    /**
     * Maps a value's type to a code: Boolean 1, String 2, Long 3, Double 4. Any other type throws
     * AssertionError, and null throws NullPointerException when the error message is built.
     */
    public static int tagTypeOf(Object obj) {
        if (obj instanceof String) {
            return 2;
        }
        if (obj instanceof Boolean) {
            return 1;
        }
        if (obj instanceof Long) {
            return 3;
        }
        if (obj instanceof Double) {
            return 4;
        }
        throw new AssertionError("invalid tag type: " + obj.getClass());
    }
}
