/*
 * Presents a numeric string as a java.lang.Number and parses the text again on every conversion.
 * Equality, hashing and toString use the raw string, so "1" and "1.0" are unequal.
 */
package unnamed;

import java.math.BigDecimal;

public final class StringNumber extends Number {
   public final String value;

   public StringNumber(String value) {
      this.value = value;
   }

   @Override
   public final double doubleValue() {
      return Double.parseDouble(this.value);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StringNumber)) {
         return false;
      } else {
         String otherValue = ((StringNumber)other).value;
         String ownValue = this.value;
         boolean result;
         if (ownValue != otherValue && !ownValue.equals(otherValue)) {
            result = false;
         } else {
            result = true;
         }

         return result;
      }
   }

   @Override
   public final float floatValue() {
      return Float.parseFloat(this.value);
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final int intValue() {
      String text = this.value;

      int result;
      try {
         // Tries the narrowest parse first. Text that fits an int returns directly. Text that fits
         // a long is narrowed to its low 32 bits, so "4294967297" gives 1. Anything else goes
         // through BigDecimal, which drops fractions ("1.9" gives 1) and throws
         // NumberFormatException on non-numeric text.
         result = Integer.parseInt(text);
      } catch (NumberFormatException intError) {
         long parsedLong;
         try {
            parsedLong = Long.parseLong(text);
         } catch (NumberFormatException longError) {
            result = (new BigDecimal(text)).intValue();
            return result;
         }

         result = (int)parsedLong;
      }

      return result;
   }

   @Override
   public final long longValue() {
      String text = this.value;

      long result;
      try {
         result = Long.parseLong(text);
      } catch (NumberFormatException longError) {
         // Decimal or exponent text such as "2.5e3" parses as a BigDecimal and gives 2500.
         result = (new BigDecimal(text)).longValue();
      }

      return result;
   }

   @Override
   public final String toString() {
      return this.value;
   }
}
