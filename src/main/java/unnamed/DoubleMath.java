/*
 * Reads the bits of a double to test for whole values and powers of two, and to compute a base-2
 * logarithm rounded up to an int.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class DoubleMath {

    public static boolean isMathematicalInteger(double x) {
        // 52 minus the significand's trailing zeros counts the set bits after the binary point;
        // the value is whole when that count is at most the exponent, e.g. 6.0 has one such bit
        // and exponent 2, while 0.5 has none but exponent -1.
        return DoubleBits.isFinite(x) && (x == 0.0 || (52 - Long.numberOfTrailingZeros(DoubleBits.significand(x)) <= Math.getExponent(x)));
    }


    public static boolean isPowerOfTwo(double x) {
        if ((x > 0.0 && DoubleBits.isFinite(x))) {
            long xLong = DoubleBits.significand(x);
            // Clearing the lowest set bit leaves zero only when the significand has a single set
            // bit.
            return (xLong & (xLong - 1)) == 0L;
        }
        return false;
    }

    public static int log2(double x) {

        boolean increment = false;
        if ((x > 0.0) && DoubleBits.isFinite(x)) {
            int exponent = Math.getExponent(x);
            if (Math.getExponent(x) >= -1022) {

                RoundingMode rm = RoundingMode.CEILING;

                switch (rm) {
                    case UNNECESSARY:
                        if (!isPowerOfTwo(x)) {
                            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                        }
                        // fall through
                    case FLOOR:
                        increment = false;
                        break;
                    case CEILING:
                        // With CEILING, 5.0 gives exponent 2 plus one, so 3, while 4.0 stays at 2.
                        increment = !isPowerOfTwo(x);
                        break;
                    case DOWN:
                        increment = (exponent < 0) & !isPowerOfTwo(x);
                        break;
                    case UP:
                        increment = (exponent >= 0) & !isPowerOfTwo(x);
                        break;
                    case HALF_EVEN:

                    case HALF_UP:

                    case HALF_DOWN: {
                        // Keeping the mantissa under a zero exponent gives a value in [1, 2);
                        // squaring it and comparing with 2 tests whether it lies above the square
                        // root of 2.
                        double xScaled = Double.longBitsToDouble(Double.doubleToRawLongBits(x)
                                & ((1L << 52) - 1) | (1023L << 52));
                        increment = (xScaled * xScaled > 2.0);
                        break;
                    }
                    default:
                        throw new AssertionError();

                }
                return increment ? exponent + 1 : exponent;
            }
            // Subnormal values report an exponent below -1022, so they are scaled by 2^52 into the
            // normal range and 52 is subtracted from the result.
            return log2(x * 0x1.0p52) - 52;
        }


        throw new IllegalArgumentException("x must be positive and finite");
    }

    public static final int ZERO;

    static {
        ZERO = 0;
        double LN_2 = Math.log(2);

    }
}
