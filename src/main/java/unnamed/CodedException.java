/*
 * Unchecked exception carrying an integer errorCode that each constructor fixes: 3 for an HTTP
 * response, 8, 9 for a wrapped cause, 10 for a Parcel problem, 12 from the two factories, or a
 * value the caller picks. The factories build messages that quote the offending part of an input
 * string in brackets, and code 12 exceptions return without filling in a stack trace.
 */
package unnamed;

import android.os.Parcel;

import okhttp3.Response;

public class CodedException extends RuntimeException {
    public final int errorCode;

    public CodedException(int i) {
        super();
        this.errorCode = i;
    }

    public static CodedException newWithContext(int i, String what, String input) {
        // Brackets only the single character at i.
        return new CodedException(buildMessage(i, i + 1, what, input), 12);
    }

    public static CodedException newWithRange(int i, int i2, String str2, String str) {
        return new CodedException(buildMessage(i, i2, str2, str), 12);
    }

    /**
     * Shows up to 8 characters on each side and shortens longer context to 5 characters plus an
     * ellipsis: input abcdefghijklmnop, i 10, i2 12, str bad gives bad: ...fghij[kl]mnop.
     */
    public static String buildMessage(int i, int i2, String str, String input) {
        // A negative end extends the bracketed range to the end of the input.
        if (i2 < 0) {
            i2 = input.length();
        }
        StringBuilder sb = new StringBuilder(str);
        sb.append(": ");
        if (i > 8) {
            sb.append("...");
            sb.append(input, i - 5, i);
        } else {
            sb.append(input, 0, i);
        }
        sb.append('[');
        sb.append(input.substring(i, i2));
        sb.append(']');
        if (input.length() - i2 > 8) {
            sb.append(input, i2, i2 + 5);
            sb.append("...");
        } else {
            sb.append(input, i2, input.length());
        }
        return sb.toString();
    }

    @Override
    public Throwable fillInStackTrace() {
        switch (this.errorCode) {
            case 12:
                // Code 12 skips capturing a stack trace.
                synchronized (this) {
                }
                return this;
            default:
                return super.fillInStackTrace();
        }
    }

    public CodedException(String str, int i) {
        super(str);
        this.errorCode = i;
    }

    public CodedException(String str, Throwable th, int i) {
        super(str, th);
        this.errorCode = i;
    }

    public CodedException(HttpResult httpResult) {
        // For a 404 response the message reads like HTTP 404 Not Found.
        super("HTTP " + httpResult.response.code() + " " + httpResult.response.message());
        this.errorCode = 3;
        httpResult.response.code();
        httpResult.response.message();
    }


    public CodedException(Throwable th) {
        super(th);
        this.errorCode = 9;
    }

    public CodedException(boolean z) {
        super();
        this.errorCode = 8;
    }

    public CodedException(String str, Parcel parcel) {
        // The message gains the parcel's position and size, e.g. bad header Parcel: pos=12
        // size=40.
        super(str + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        this.errorCode = 10;
    }
}
