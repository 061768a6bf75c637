/*
 * Holds scaleFactor, which the static initializer sets to 0 after building a BigInteger from a hex
 * literal and computing two logarithms.
 */
package unnamed;

import java.math.BigInteger;

public abstract class MathConstants {
    public static final int scaleFactor;

    static {
        scaleFactor = 0;
        new BigInteger("16a09e667f3bcc908b2fb1366ea957d3e3adec17512775099da2f590b0667322a", 16);
        Math.log(10.0d);
        Math.log(2.0d);
    }
}
