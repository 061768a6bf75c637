/*
 * Joins the string forms of list elements, with a fixed separator placed only between elements.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class Joiner {
    public final String separator;

    public Joiner(String string2) {
        // getClass() rejects a null separator with a NullPointerException at construction.
        string2.getClass();
        this.separator = string2;
    }

    public final void appendTo(StringBuilder stringBuilder, Iterator iterator) {
        try {
            // The first element is written bare and each later element follows the separator. Null
            // elements throw, CharSequences are appended as they are, and other objects via
            // toString. For example, ", " over ["a", 1] gives "a, 1", and an empty iterator
            // appends nothing.
            if (iterator.hasNext()) {
                Object part = iterator.next();
                Objects.requireNonNull(part);
                ((Appendable) stringBuilder).append(part instanceof CharSequence ? (CharSequence) part : part.toString());
                while (iterator.hasNext()) {
                    ((Appendable) stringBuilder).append((CharSequence) separator);
                    Object nextPart = iterator.next();
                    Objects.requireNonNull(nextPart);
                    ((Appendable) stringBuilder).append(nextPart instanceof CharSequence ? (CharSequence) nextPart : nextPart.toString());
                }
            }
        } catch (IOException iOException) {
            // Appendable.append declares IOException, but a StringBuilder does not throw it.
            throw new AssertionError(iOException);
        }
    }

    public final String join(List list) {
        Iterator iterator = list.iterator();
        StringBuilder stringBuilder = new StringBuilder();
        appendTo(stringBuilder, iterator);
        return stringBuilder.toString();
    }
}
