/*
 * Static wrappers that call newer Android platform APIs from one place. They cover ICU hour-cycle
 * constants returned as enum ordinals, BoringLayout measurement and construction, and an
 * editor-bounds builder factory. They also cast untyped objects to accessibility and
 * back-navigation callback types and register back callbacks. Each method is a single delegating
 * call or cast, and no state is shared.
 */
package unnamed;

import android.icu.text.DateFormat;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class AndroidApiCompat {
    public static int getHourCycle12() {
        // The value is the constant's position in the ICU HourCycle enum, not an hour count, so
        // any int comparison depends on the enum's declaration order.
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    public static int getHourCycle23() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static BoringLayout.Metrics isBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passes true for the line-padding fallback flag and null metrics, so the library creates
        // a fresh Metrics object; a null result means the text is not boring and needs another
        // layout.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, (BoringLayout.Metrics) null);
    }

    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int width, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePadding, boolean useLinePaddingFallback, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // The platform constructor takes ellipsize and ellipsizedWidth before the fallback flag,
        // so the arguments are reordered here.
        return new BoringLayout(charSequence, textPaint, width, alignment, spacingMult, spacingAdd, metrics, includePadding, ellipsize, ellipsizedWidth, useLinePaddingFallback);
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener toAccessibilityListener(Object obj) {
        // Throws ClassCastException if obj does not implement the listener interface.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) obj;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new android.view.inputmethod.EditorBoundsInfo.Builder();
    }

    public static int getHourCycle11() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static OnBackInvokedCallback toOnBackInvokedCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // 1000000 is passed as the priority argument of registerOnBackInvokedCallback.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
