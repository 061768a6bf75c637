/*
 * Format segment for %t and %T date-time conversions. format accepts a Date, Calendar or Long,
 * rebuilds the specifier from the stored flags and the TimeSpec conversion character, and appends
 * String.format's result in FormatLocale.CURRENT. Any other argument goes to
 * Formatter.appendInvalid instead.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public final class TimeConversion extends FormatSegment {
    public final TimeSpec spec;

    public TimeConversion(FormatFlags formatFlags, int i3, TimeSpec timeSpec) {
        super(formatFlags, i3);
        this.spec = timeSpec;
        StringBuilder append = new StringBuilder().append("%");
        formatFlags.appendTo(append);
        char c3 = 't';
        if (true == formatFlags.isUpperCase()) {
            c3 = 'T';
        }
        append.append(c3).append(timeSpec.conversion);
    }

    @Override
    public final void format(Formatter formatter, Object obj) {
        String format;
        if (!(obj instanceof Date) && !(obj instanceof Calendar) && !(obj instanceof Long)) {
            // The invalid report always shows the lower-case %t form, whatever the flags.
            Formatter.appendInvalid(obj, "%t" + this.spec.conversion, formatter.output);
            return;
        }
        StringBuilder append = new StringBuilder().append("%");
        this.flags.appendTo(append);
        char c3 = 't';
        if (true == this.flags.isUpperCase()) {
            c3 = 'T';
        }
        append.append(c3).append(this.spec.conversion);
        // Example: no flags and conversion Y give the pattern %tY, which prints the year of a
        // Date; upper-case flags give %TY.
        format = String.format(FormatLocale.CURRENT, append.toString(), obj);
        formatter.output.append(format);
    }
}
