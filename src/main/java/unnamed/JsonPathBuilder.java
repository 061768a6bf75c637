/*
 * Renders path tokens kept in three parallel arrays as a string rooted at $, reading only the
 * first pathLength entries, so every array must be at least that long.
 */
package unnamed;

public abstract class JsonPathBuilder {

    public static String buildPath(final int pathLength, final int[] pathTokenTypes, final String[] pathTokenValues, final int[] pathArrayIndices) {
        StringBuilder result = new StringBuilder("$");
        int addedItems = 0;
        while (pathLength > addedItems) {
            int tokenId = pathTokenTypes[addedItems];
            // Types 1 and 2 append the bracketed array index, and types 3 to 5 append a dot plus
            // the name, which is left out when null; other types add nothing, e.g. types {1, 3}
            // with index 0 and name "id" give "$[0].id".
            switch (tokenId) {
                case 1:
                case 2: {
                    int idx = pathArrayIndices[addedItems];
                    result.append('[');
                    result.append(idx);
                    result.append(']');
                    break;
                }
                case 3:
                case 4:
                case 5: {
                    result.append('.');
                    String value = pathTokenValues[addedItems];
                    if (value != null) {
                        result.append(value);
                    }
                }
            }
            addedItems = addedItems + 1;
        }
        String resultStr = result.toString();
        return resultStr;
    }
}
