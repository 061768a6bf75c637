/*
 * Splits a string into lines lazily, treating \n, \r and \r\n as breaks and leaving them out of
 * each line. hasNext finds the next break and caches the line's bounds, and next returns that
 * slice and moves past the break.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator, KMappedMarker {
    public int delimiterLength;
    public int end;
    public int position;
    public final String text;
    /**
     * 0 means the next line is not yet located, 1 that it is ready, and 2 that iteration is
     * finished.
     */
    public int state;

    public LineIterator(String str) {
        this.text = str;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int currentState = this.state;
        if (currentState != 0) {
            return currentState == 1;
        }
        int delimiter = 2;
        if (this.delimiterLength < 0) {
            this.state = 2;
            return false;
        }
        String str = this.text;
        int lineEnd = str.length();
        int index = this.position;
        int length = str.length();
        while (true) {
            if (index >= length) {
                // no more line breaks: the rest of the text is the last line
                delimiter = -1;
                break;
            }
            char charAt = str.charAt(index);
            if (charAt != '\n' && charAt != '\r') {
                index++;
                continue;
            }
            int nextIndex;
            // A \r followed by \n counts as one two-character break; any other break is one
            // character.
            if (charAt != '\r' || (nextIndex = index + 1) >= str.length() || str.charAt(nextIndex) != '\n') {
                delimiter = 1;
            }
            lineEnd = index;
            break;
        }
        this.state = 1;
        // A last line with no break stores -1, so the next hasNext sees a negative length and
        // stops; "a\r\nb" yields "a" then "b", and an empty string yields one empty line.
        this.delimiterLength = delimiter;
        this.end = lineEnd;
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = 0;
        int i = this.end;
        int i2 = this.position;
        this.position = this.delimiterLength + i;
        return this.text.subSequence(i2, i).toString();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
