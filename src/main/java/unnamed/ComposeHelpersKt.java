/*
 * Static helpers, each wrapping one short sequence of calls: string building, hash combining,
 * Compose modifier and layout steps, and key/value puts. They share no state, and every method
 * works only on its arguments. Methods that take a StringBuilder append to it, so the caller's
 * builder keeps the added text.
 */
package unnamed;

import android.util.Base64;
import android.view.View;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.IntOffset;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.basead.ui.component.emdcardimprove.RedPacketPage;

import java.util.HashMap;

import org.conscrypt.OpenSSLProvider;

public abstract class ComposeHelpersKt {
    /**
     * Appends first and then second to builder, then stores the builder's whole text under key on
     * the provider, including anything the builder already held.
     */
    public static void appendPut(StringBuilder builder, String first, String second, OpenSSLProvider provider, String key) {
        builder.append(first);
        builder.append(second);
        provider.put(key, builder.toString());
    }

    /**
     * Maps 1 to "EXACT", 2 to "INEXACT" and any other value to the four-letter string "null",
     * never to a null reference.
     */
    public static String exactnessName(int mode) {
        return mode != 1 ? mode != 2 ? "null" : "INEXACT" : "EXACT";
    }

    /**
     * Computes (base - value * factor) * scale; for value 2, factor 3, base 10 and scale 0.5 this
     * gives (10 - 6) * 0.5 = 2.
     */
    public static float scaledDifference(float value, float factor, float base, float scale) {
        return (base - (value * factor)) * scale;
    }

    /**
     * One step of a running hash: adds the Dp's hash to the accumulated hash, then multiplies the
     * sum.
     */
    public static int hashDp(float dp, int hash, int multiplier) {
        return (androidx.compose.ui.unit.Dp.hashCode_impl(dp) + hash) * multiplier;
    }

    /**
     * Same step for an int; hashInt(5, 7, 31) gives (5 + 7) * 31 = 372.
     */
    public static int hashInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /**
     * Same step for a long, with the accumulated hash and the multiplier first in the argument
     * list.
     */
    public static int hashLong(int hash, int multiplier, long value) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /**
     * Places placeable under the motion frame of reference, then returns offset shifted by the
     * apparent-to-real offset of other, which can be a different Placeable.
     */
    public static long placeWithOffset(Placeable.PlacementScope placementScope, Placeable placeable, Placeable other, long offset) {
        placementScope.handleMotionFrameOfReferencePlacement(placeable);
        return IntOffset.plus_qkQi6aY(offset, Placeable._access$getApparentToRealOffset_nOcc_ac(other));
    }

    /**
     * Resolves a view id from name and type through the page's context, then looks it up;
     * findViewById returns null when no view has that id.
     */
    public static View findViewByName(RedPacketPage redPacketPage, String name, String type) {
        return redPacketPage.findViewById(com.anythink.core.common.v.q.a(redPacketPage.getContext(), name, type));
    }

    /**
     * Gives modifier a background of color on a rounded-corner shape whose radius is in dp.
     */
    public static Modifier roundedBackground(float radius, Modifier modifier, long color) {
        return BackgroundKt.background_bw27NRU(modifier, color,
                RoundedCornerShapeKt.RoundedCornerShape_0680j_4(androidx.compose.ui.unit.Dp.constructor_impl(radius)));
    }

    public static Modifier clipRounded(Modifier modifier, float radius) {
        return ClipKt.clip(modifier,
                RoundedCornerShapeKt.RoundedCornerShape_0680j_4(androidx.compose.ui.unit.Dp.constructor_impl(radius)));
    }

    /**
     * Stores value, boxed as Dp, under name in valueElementSequence, then returns the properties
     * sequence of inspectorInfo.
     */
    public static ValueElementSequence inspectDp(float value, ValueElementSequence valueElementSequence, String name, InspectorInfo inspectorInfo) {
        valueElementSequence.set(name, androidx.compose.ui.unit.Dp.box_impl(value));
        return inspectorInfo.getProperties();
    }

    public static String concatIntString(int value, String suffix) {
        return value + suffix;
    }

    /**
     * Prefix comes first despite the argument order: concatLongString(7, "id=") gives "id=7".
     */
    public static String concatLongString(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Appends value and then suffix, and returns the builder's full text rather than just the
     * added part.
     */
    public static String appendLongString(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.exceptionLabel());
        return builder.toString();
    }

    public static String appendViewText(com.bytedance.sdk.component.widget.recycler.RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.t());
        return builder.toString();
    }

    public static String concatPair(String first, String second) {
        return first + second;
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static String appendLongChar(StringBuilder builder, long value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendPair(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * A Throwable with no message adds the text "null".
     */
    public static String appendErrorMessage(Throwable error, StringBuilder builder) {
        builder.append(error.getMessage());
        return builder.toString();
    }

    /**
     * Returns the builder rather than a String so callers can keep appending; (3, 4, "(", ", ",
     * ")") builds "(3, 4)".
     */
    public static StringBuilder buildMixed(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    /**
     * Stores both pairs in order, then returns a new empty StringBuilder unrelated to the puts.
     */
    public static StringBuilder putTwoPairs(OpenSSLProvider openSSLProvider, String firstKey, String firstValue, String secondKey, String secondValue) {
        openSSLProvider.put(firstKey, firstValue);
        openSSLProvider.put(secondKey, secondValue);
        return new StringBuilder();
    }

    /**
     * Emits a Spacer that is width dp wide, passing the composer and change flags through.
     */
    public static void addSpacer(float width, Modifier.Companion companion, Composer composer, int changed) {
        SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, androidx.compose.ui.unit.Dp.constructor_impl(width)), composer, changed);
    }

    /**
     * Both ints are boxed; if the keys are equal, secondValue replaces firstValue.
     */
    public static void putTwoInts(int firstValue, HashMap hashMap, String firstKey, int secondValue, String secondKey) {
        hashMap.put(firstKey, firstValue);
        hashMap.put(secondKey, secondValue);
    }

    /**
     * Appends the color's text form and then suffix; callers read the result from builder.
     */
    public static void appendColor(long color, String suffix, StringBuilder builder) {
        builder.append((Object) Color.toString_impl(color));
        builder.append(suffix);
    }

    /**
     * Pops the canvas's saved state first, then sets the draw context's size to size.
     */
    public static void restoreCanvasSize(DrawContext drawContext, long size) {
        drawContext.getCanvas().restore();
        drawContext.setSize_uvyYCjk(size);
    }

    /**
     * Base64-encodes the bytes made from text using flags, appends them to builder, then copies
     * the builder's entire text into buffer.
     */
    public static void appendBase64(String text, int flags, StringBuilder builder, StringBuffer buffer) {
        builder.append(Base64.encodeToString(com.tencent.open.utils.m.j(text), flags));
        buffer.append(builder.toString());
    }
}
