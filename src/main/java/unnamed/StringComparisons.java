/*
 * Static string helpers: content comparison of character sequences, nullable equality with
 * optional case folding, repetition, literal replace-all, and base-10 parsing to Integer or Long
 * that returns null instead of throwing on malformed or overflowing input. The parsers build the
 * value as a negative number, so the minimum value, which has no positive counterpart, can still
 * be represented.
 */
package unnamed;

public abstract class StringComparisons extends AbstractBaseTask {
    public static boolean equalsCharSequence(CharSequence charSequence, CharSequence charSequence2) {
        // A String first argument with any non-null second argument is compared by content, so a
        // String and a StringBuilder holding the same characters are equal.
        if ((charSequence instanceof String) && charSequence2 != null) {
            return ((String) charSequence).contentEquals(charSequence2);
        }
        if ((charSequence instanceof String) && (charSequence2 instanceof String)) {
            return ObjectsUtil.areEqual(charSequence, charSequence2);
        }
        if (charSequence == charSequence2) {
            return true;
        }
        // Two nulls were already caught by the identity check; a single null or unequal lengths
        // means the sequences differ.
        if (charSequence == null || charSequence2 == null || charSequence.length() != charSequence2.length()) {
            return false;
        }
        int length = charSequence.length();
        for (int i = 0; i < length; i++) {
            if (charSequence.charAt(i) != charSequence2.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public static boolean equalsNullable(String str, String str2, boolean z) {
        // A null first string equals only a null second one; when z is true a non-null pair is
        // compared ignoring case, so "Abc" matches "aBC".
        if (str == null) {
            return str2 == null;
        }
        if (!z) {
            return str.equals(str2);
        }
        return str.equalsIgnoreCase(str2);
    }

    public static String repeat(int i, String str) {
        String str2;
        int length;
        // Negative counts throw; counts 0 and 1 and an empty string all return early without
        // building anything.
        if (i < 0) {
            throw new IllegalArgumentException(ComposeHelpers.buildMessage("Count 'n' must be non-negative, but was ", i, '.').toString());
        }
        if (i == 0) {
            return "";
        }
        if (i == 1) {
            return str.toString();
        }
        int length2 = str.length();
        if (length2 == 0) {
            return "";
        }
        if (length2 != 1) {
            length = str.length() * i;
            StringBuilder sb = new StringBuilder(length);
            int i2 = 1;
            // Appends the string once per count, for example repeat(3, "ab") gives "ababab".
            if (1 <= i) {
                while (true) {
                    sb.append((CharSequence) str);
                    if (i2 == i) {
                        break;
                    }
                    i2++;
                }
            }
            str2 = sb.toString();
        } else {
            // A one-character string becomes a filled char array, for example repeat(4, "x") gives
            // "xxxx".
            char charAt = str.charAt(0);
            char[] cArr = new char[i];
            for (int i3 = 0; i3 < i; i3++) {
                cArr[i3] = charAt;
            }
            str2 = new String(cArr);
        }
        return str2;
    }

    public static String replaceAllOccurrences(String str, String str2, String str3) {
        int i = 0;
        int indexOf = StringSearch.indexOf((CharSequence) str, str2, 0, false);
        // With no match the input string object itself is returned.
        if (indexOf < 0) {
            return str;
        }
        int length = str2.length();
        // The step is at least 1, so an empty search string still moves forward: replacing "" with
        // "-" in "ab" gives "-a-b-" instead of looping forever.
        int i2 = length >= 1 ? length : 1;
        // The initial capacity assumes a single replacement, for example 6 - 2 + 1 = 5 for
        // "abcabc", "bc", "X"; a negative value raises OutOfMemoryError.
        int length2 = (str.length() - length) + str3.length();
        if (length2 >= 0) {
            StringBuilder sb = new StringBuilder(length2);
            do {
                sb.append((CharSequence) str, i, indexOf).append(str3);
                // The next copy starts just past the matched text.
                i = indexOf + length;
                if (indexOf >= str.length()) {
                    break;
                }
                indexOf = StringSearch.indexOf((CharSequence) str, str2, indexOf + i2, false);
            } while (indexOf > 0);
            // Copies the tail after the last match.
            sb.append((CharSequence) str, i, str.length());
            return sb.toString();
        }
        throw new OutOfMemoryError();
    }

    public static Integer toIntOrNullSafe(String str) {
        RadixChecks.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char charAt = str.charAt(0);
        // Characters below '0' are treated as a possible sign; a lone sign, or any such character
        // other than '+' or '-', gives null.
        int compareInts = ObjectsUtil.compareInts(charAt, 48);
        // The limit is the most negative total allowed: -Integer.MAX_VALUE by default, lowered to
        // Integer.MIN_VALUE once a '-' sign is seen.
        int limit = -2147483647;
        int start;
        boolean isNegative;
        if (compareInts < 0) {
            start = 1;
            if (length == 1) {
                return null;
            }
            if (charAt != '+') {
                if (charAt != '-') {
                    return null;
                }
                limit = Integer.MIN_VALUE;
                isNegative = true;
            } else {
                isNegative = false;
            }
        } else {
            isNegative = false;
            start = 0;
        }
        // Integer.MIN_VALUE / 36: the smallest value that can still be multiplied by any radix
        int limitBeforeMul = -59652323;
        for (int i = start; i < length; i++) {
            int digit = Character.digit((int) str.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            // The first time the running value drops below the coarse bound, the bound is narrowed
            // to limit / 10; falling below that too means the next multiplication would overflow.
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -59652323) {
                    return null;
                }
                limitBeforeMul = limit / 10;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            int shifted = result * 10;
            // Checks result*10 - digit >= limit without overflowing. For "2147483648" the last
            // step has shifted -2147483640 against -2147483639, so it returns null; for
            // "-2147483648" the limit is lower and the result is Integer.MIN_VALUE.
            if (shifted < limit + digit) {
                return null;
            }
            result = shifted - digit;
        }
        if (isNegative) {
            return Integer.valueOf(result);
        }
        // Non-negative input is negated back; the limit kept the negative total at or above
        // -Integer.MAX_VALUE, so the negation cannot overflow.
        return Integer.valueOf(-result);
    }

    public static Long toLongOrNullSafe(String str) {
        RadixChecks.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int start = 0;
        char charAt = str.charAt(0);
        int compareInts = ObjectsUtil.compareInts(charAt, 48);
        long limit = -9223372036854775807L;
        boolean isNegative;
        // Same sign handling as the Integer parser: '-' keeps isNegative and lowers the limit to
        // Long.MIN_VALUE, '+' clears it, and both skip the sign character.
        if (compareInts < 0) {
            isNegative = true;
            if (length == 1) {
                return null;
            }
            if (charAt != '+') {
                if (charAt != '-') {
                    return null;
                }
                limit = Long.MIN_VALUE;
                start = 1;
            } else {
                isNegative = false;
                start = 1;
            }
        } else {
            isNegative = false;
        }
        long result = 0;
        // Long.MIN_VALUE / 36: the smallest value that can still be multiplied by any radix
        long limitBeforeMul = -256204778801521550L;
        for (int i = start; i < length; i++) {
            int digit = Character.digit((int) str.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -256204778801521550L) {
                    return null;
                }
                limitBeforeMul = limit / 10;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            long shifted = result * 10;
            long digitValue = digit;
            // Same overflow check in long arithmetic: "9223372036854775808" gives null, while
            // "-9223372036854775808" gives Long.MIN_VALUE.
            if (shifted < limit + digitValue) {
                return null;
            }
            result = shifted - digitValue;
        }
        if (isNegative) {
            return Long.valueOf(result);
        }
        return Long.valueOf(-result);
    }
}
