/*
 * Turns a blend mode name into the matching BlendModeCompat constant, or null when none matches.
 * The single static method switches on the string's hash code to jump to one candidate, then
 * confirms it with equals. Each lookup therefore costs one hash plus at most one string
 * comparison.
 */
package unnamed;

import androidx.core.graphics.BlendModeCompat;

public abstract class BlendModeParser {
    /**
     * Names are matched exactly and case-sensitively, so "Multiply" gives null. A null name throws
     * NullPointerException at the hashCode call, before any matching happens.
     */
    public static final BlendModeCompat parseBlendMode(String name) {
        // Each case label is paired with exactly one name. A different string that shares that
        // hash fails the equals check, breaks out of the switch and reaches the null return.
        int hashCode = name.hashCode();
        switch (hashCode) {
            case -2120744511:
                if (!name.equals("luminosity")) {
                    break;
                } else {
                    return BlendModeCompat.LUMINOSITY;
                }
            case -2089919732:
                if (!name.equals("softLight")) {
                    break;
                } else {
                    return BlendModeCompat.SOFT_LIGHT;
                }
            case -1338968417:
                if (!name.equals("darken")) {
                    break;
                } else {
                    return BlendModeCompat.DARKEN;
                }
            case -1091287984:
                if (!name.equals("overlay")) {
                    break;
                } else {
                    return BlendModeCompat.OVERLAY;
                }
            // For "normal" the equals result is not used and the case breaks either way. So
            // "normal" comes back as null, the same result as an unrecognised name.
            case -1039745817:
                name.equals("normal");
                break;
            case -907689876:
                if (!name.equals("screen")) {
                    break;
                } else {
                    return BlendModeCompat.SCREEN;
                }
            case -710254869:
                if (!name.equals("hardLight")) {
                    break;
                } else {
                    return BlendModeCompat.HARD_LIGHT;
                }
            case -230491182:
                if (!name.equals("saturation")) {
                    break;
                } else {
                    return BlendModeCompat.SATURATION;
                }
            case 103672:
                if (!name.equals("hue")) {
                    break;
                } else {
                    return BlendModeCompat.HUE;
                }
            case 94842723:
                if (!name.equals("color")) {
                    break;
                } else {
                    return BlendModeCompat.COLOR;
                }
            case 170546239:
                if (!name.equals("lighten")) {
                    break;
                } else {
                    return BlendModeCompat.LIGHTEN;
                }
            case 653829668:
                if (!name.equals("multiply")) {
                    break;
                } else {
                    return BlendModeCompat.MULTIPLY;
                }
            case 1264594484:
                if (!name.equals("colorDodge")) {
                    break;
                } else {
                    return BlendModeCompat.COLOR_DODGE;
                }
            case 1686617550:
                if (!name.equals("exclusion")) {
                    break;
                } else {
                    return BlendModeCompat.EXCLUSION;
                }
            case 1728361789:
                if (!name.equals("difference")) {
                    break;
                } else {
                    return BlendModeCompat.DIFFERENCE;
                }
            case 1980402642:
                if (!name.equals("colorBurn")) {
                    break;
                } else {
                    return BlendModeCompat.COLOR_BURN;
                }
        }
        // Reached by unknown names, by colliding strings that fail their equals check, and by
        // "normal".
        return null;
    }
}
