/*
 * Maps each RoundingMode ordinal to a case number for a switch: UNNECESSARY 1, FLOOR 2, CEILING 3,
 * DOWN 4, UP 5, HALF_EVEN 6, HALF_UP 7, HALF_DOWN 8. Ordinals left unset stay 0.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class RoundingModeMapping {
    public static final int[] $SwitchMap$java$math$RoundingMode;

    static {
        // The array is sized from the enum at run time, so lookups work by ordinal whatever order
        // the constants have.
        int[] iArr = new int[RoundingMode.values().length];
        $SwitchMap$java$math$RoundingMode = iArr;
        try {
            // Each entry has its own try block. If a constant is missing from the runtime enum,
            // the NoSuchFieldError is caught and that slot stays 0, so class initialisation does
            // not fail.
            iArr[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e8) {
        }
    }
}
