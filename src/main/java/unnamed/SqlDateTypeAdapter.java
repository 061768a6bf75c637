/*
 * Gson TypeAdapter between JSON strings and java.sql.Date (kind 0) or java.sql.Time (any other
 * kind), using one SimpleDateFormat per adapter. Kind 1 uses the pattern hh:mm:ss a and every
 * other kind uses MMM d, yyyy, so the pattern is set by kind == 1 while the Date branch is set by
 * kind == 0. Each read and write holds the adapter's lock while using the shared format.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.sql.Date;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateTypeAdapter
extends TypeAdapter {
    public static final SqlTypeFactory DATE_FACTORY = new SqlTypeFactory(3);
    public static final SqlTypeFactory TIME_FACTORY = new SqlTypeFactory(4);
    public final int kind;
    public final SimpleDateFormat format;

    public SqlDateTypeAdapter(int kind) {
        this.kind = kind;
        // Kind 1 formats a Time as, for example, 03:15:00 PM; any other kind uses an abbreviated
        // month, day and four-digit year.
        switch (kind) {
            case 1:
                this.format = new SimpleDateFormat("hh:mm:ss a");
                return;
            default:
                this.format = new SimpleDateFormat("MMM d, yyyy");
                return;
        }
    }

    @Override
    public final Object read(JsonTokenReader reader) {
        switch (this.kind) {
            case 0: {
                Date date;
                // The lock is needed because SimpleDateFormat keeps internal state during parse
                // and format and is not thread-safe.
                synchronized (this) {
                    // token kind 9 is consumed and read as null
                    if (reader.peek() == 9) {
                        reader.nextNull();
                        date = null;
                    } else {
                        try {
                            // A string that does not match the pattern becomes a
                            // JsonSyntaxException carrying the ParseException as its cause.
                            long time = this.format.parse(reader.nextString()).getTime();
                            date = new Date(time);
                        } catch (ParseException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                }
                return date;
            }
            default: {
                Time time;
                synchronized (this) {
                    if (reader.peek() == 9) {
                        reader.nextNull();
                        time = null;
                    } else {
                        try {
                            // Only the millisecond value of the parsed date is kept inside the
                            // Time.
                            java.util.Date date = this.format.parse(reader.nextString());
                            time = new Time(date.getTime());
                        } catch (ParseException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                }
                return time;
            }
        }
    }

    @Override
    public final void write(JsonTokenWriter writer, Object object) throws IOException {
        switch (this.kind) {
            case 0: {
                Date date = (Date)object;
                synchronized (this) {
                    // A null Date is passed to writer.value as null instead of being formatted.
                    writer.value(date == null ? null : this.format.format(date));
                }
                return;
            }
            default: {
                Time time = (Time)object;
                synchronized (this) {
                    writer.value(time == null ? null : this.format.format(time));
                }
                return;
            }
        }
    }
}
