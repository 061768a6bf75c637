/*
 * Converts between strings and ImageUri values. parse splits a URI-like string into scheme,
 * authority, path, query and fragment, and percent-decodes them. toFileUrl builds a file: value
 * directly, and toPath joins the non-empty pieces from pathSegments back into a path.
 * percentDecode works in a caller-supplied byte buffer, which parse sizes once and shares across
 * components.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import okio.Path;

public abstract class UrlPaths {

    public static ImageUri toFileUrl(final String self) {
        String separator = Path.DIRECTORY_SEPARATOR;
        StringBuilder builder = new StringBuilder();
        // Produces "file:" followed by the raw argument, e.g. "/tmp/a.png" gives
        // "file:/tmp/a.png"; a null argument gives just "file:" and a null path.
        builder.append("file");
        builder.append(':');
        if (self != null) {
            builder.append(self);
        }

        String data = builder.toString();
        return new ImageUri(data, separator, "file", null, self);
    }


    public static final String toPath(ImageUri imageUri) {
        List pathSegments = pathSegments(imageUri);
        // A null path, an empty one, or one made only of slashes yields no segments, so the result
        // is null.
        if (pathSegments.isEmpty()) {
            return null;
        } else {
           String path = imageUri.path;
           // A leading separator is kept so absolute paths stay absolute; segments are split on
           // '/' but rejoined with the ImageUri's separator, e.g. "/a//b" becomes "/a/b" when the
           // separator is "/".
           boolean startsWith = path.startsWith(imageUri.separator);
            String pathStart = startsWith ? imageUri.separator : "";
            return ListUtils.joinToString(pathSegments, imageUri.separator, pathStart, null, null, 60);
        }
    }

    public static final String percentDecode(final String input, final byte[] buffer) {
        int length = input.length();
        // An escape needs two characters after '%', so '%' only counts as an escape while i is
        // below length - 2.
        int size = Math.max(0, length - 2);
        int i = 0;
        int end = 0;

        while (true) {
            // Past the last point where an escape could start, the method either returns early or
            // keeps copying trailing characters until i reaches length.
            if (i >= size) {
                // nothing was decoded, so the input is returned unchanged
                if (i == end) {
                    return input;
                }
                if (i >= length) {
                    // For "a%20b" the loop copies 'a', decodes "20" into one byte, then copies
                    // 'b', returning a 3-byte string from a 5-character input.
                    ListBounds.checkBoundsIndexes(0, end, buffer.length);
                    return new String(buffer, 0, end, CharsetHolder.CHARSET);
                }
            } else if (input.charAt(i) == '%') {
                int hexEnd = i + 3;
                try {
                    String hex = input.substring(i + 1, hexEnd);
                    RadixChecks.checkRadix(16);
                    buffer[end] = (byte) Integer.parseInt(hex, 16);
                    ++end;
                    i = hexEnd;
                    continue;
                } catch (NumberFormatException e) {
                    // not a valid escape; the '%' is copied as is
                }
            }

            // Each plain character is stored as one byte through a narrowing cast, and i and end
            // advance together.
            buffer[end++] = (byte) input.charAt(i++);
        }
    }

    public static final List pathSegments(ImageUri imageUri) {
        String path = imageUri.path;
        if (path == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList segments = new ArrayList<>();
        int end;
        // start begins at -1 and is incremented before each search, which makes the first search
        // start at 0 and later searches step past the last slash found; e.g. "a/b/" yields [a, b]
        // and skips the empty piece after the final slash.
        for (int start = -1; start < path.length(); start = end) {
            start++;
            end = StringUtils.indexOf(path, '/', start, 4);
            if (end == -1) {
                end = path.length();
            }
            String segment = path.substring(start, end);
            if (segment.length() > 0) {
                segments.add(segment);
            }
        }
        return segments;
    }

    public static ImageUri parse(String input) {
        String separator = Path.DIRECTORY_SEPARATOR;
        String normalisedInput;
        // When the platform separator is not "/", separators are rewritten to "/" before scanning,
        // and the original input is kept for a comparison further down.
        if (!ObjectsUtil.areEqual(separator, "/")) {
            normalisedInput = StringComparisons.replace(input, separator, "/");
        } else {
            normalisedInput = input;
        }
        boolean schemePossible = true;
        int fragmentStart = -1;
        int pathStart = -1;
        int queryStart = -1;
        int authorityStart = -1;
        int schemeEnd = -1;
        for (int currentPos = 0; currentPos < normalisedInput.length(); currentPos++) {
            char currentChar = normalisedInput.charAt(currentPos);
            switch (currentChar) {
                case '#':
                    if (fragmentStart == -1) {
                        fragmentStart = currentPos + 1;
                    }
                    break;
                case '/':
                    if (pathStart == -1 && queryStart == -1 && fragmentStart == -1) {
                        if (authorityStart == -1) {
                            // Before any authority, the first slash means the whole prefix is
                            // path, e.g. "a/b" gives path "a/b" and no scheme; after that slash, a
                            // later ':' can no longer start a scheme.
                            pathStart = 0;
                        } else {
                            pathStart = currentPos;
                        }
                        schemePossible = false;
                    }
                    break;
                case ':':
                    if (schemePossible && queryStart == -1 && fragmentStart == -1) {
                        int nextIndexEnd = currentPos + 2;
                        if (nextIndexEnd < input.length() && input.charAt(currentPos + 1) == '/'
                                && input.charAt(nextIndexEnd) == '/') {
                            // A ':' followed by "//" ends the scheme and starts the authority
                            // three characters later; the index then jumps past both slashes so
                            // neither of them sets the path start.
                            authorityStart = currentPos + 3;
                            schemePossible = false;
                            schemeEnd = currentPos;
                            currentPos = nextIndexEnd;
                        } else if (normalisedInput.equals(input)) {
                            // A ':' without "//" starts the path right after it with an empty
                            // authority, e.g. "file:/x" gives scheme "file", authority "" and path
                            // "/x"; this branch only runs when normalising changed nothing.
                            pathStart = currentPos + 1;
                            schemeEnd = currentPos;
                            currentPos = pathStart;
                            authorityStart = currentPos;
                        }
                    }
                    break;
                case '?':
                    if (queryStart == -1 && fragmentStart == -1) {
                        queryStart = currentPos + 1;
                    }
                    break;
                default:
                    break;
            }
        }
        // Each limit is the position of its marker character, or the end of the string if the
        // marker is absent, so the path stops at '?' or '#' and the query stops at '#'.
        int fragmentLimit = Math.min(fragmentStart == -1 ? Integer.MAX_VALUE : fragmentStart - 1, normalisedInput.length());
        int queryLimit = Math.min(queryStart == -1 ? Integer.MAX_VALUE : queryStart - 1, fragmentLimit);
        String scheme;
        String authority;
        if (authorityStart != -1) {
            scheme = normalisedInput.substring(0, schemeEnd);
            authority = normalisedInput.substring(authorityStart,
                    Math.min(pathStart != -1 ? pathStart : Integer.MAX_VALUE, queryLimit));
        } else {
            authority = null;
            scheme = null;
        }

        String path = pathStart != -1 ? normalisedInput.substring(pathStart, queryLimit) : null;

        String query = queryStart != -1 ? normalisedInput.substring(queryStart, fragmentLimit) : null;

        String fragment = fragmentStart != -1 ? normalisedInput.substring(fragmentStart, normalisedInput.length()) : null;


        int schemeLength = scheme != null ? scheme.length() : 0;
        int authorityLength = authority != null ? authority.length() : 0;
        int pathLength = path != null ? path.length() : 0;
        int queryLength = query != null ? query.length() : 0;
        int fragmentLength = fragment != null ? fragment.length() : 0;

        // percentDecode writes at most length - 2 bytes for any string, so one buffer sized from
        // the longest component serves every call, each starting again at index 0.
        int longest = Math.max(schemeLength,
                Math.max(authorityLength, Math.max(pathLength, Math.max(queryLength, fragmentLength))));
        // Use a buffer large enough to fit the content:
        byte[] outputBuffer = new byte[Math.max(0, longest - 2)];
        String decodedScheme = scheme != null ? percentDecode(scheme, outputBuffer) : null;
        String decodedAuthority = authority != null ? percentDecode(authority, outputBuffer) : null;
        String decodedPath = path != null ? percentDecode(path, outputBuffer) : null;
        if (query != null) {
            percentDecode(query, outputBuffer);
        }

        if (fragment != null) {
            percentDecode(fragment, outputBuffer);
        }

        return new ImageUri(normalisedInput, separator, decodedScheme, decodedAuthority, decodedPath);
    }

}
