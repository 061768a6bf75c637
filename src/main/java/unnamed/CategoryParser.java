/*
 * Room converter pair for CategoryKey. toText writes the key's toString, and parse maps the text
 * back by its prefix. Each prefix is tried in turn and the rest of the text is parsed as a number.
 * When that rest is not a number, the whole text is kept as a NamedCategoryKey, so the read does
 * not fail.
 */
package unnamed;

import androidx.room.TypeConverter;

/**
 * Room type converter for the Frame table's category column: the column holds the key's
 * toString(), and parse turns that text back into the key.
 */
public final class CategoryParser {

    private static final String GRID1_PREFIX = "grid1Category";
    private static final String FRAME_PREFIX = "frameCategory";
    private static final String IMAGE_COUNT_PREFIX = "imageCount";

    /**
     * "grid1Category7" reads back as Grid1CategoryId(7), "frameCategory3" as FrameCategoryId(3),
     * "imageCount4" as FramePageQuery(4); any other text ("bookmark", "trending")
     * is a named key.
     */
    @TypeConverter
    public static CategoryKey parse(String text) {
        // None of the three prefixes starts with another, so the order of these tests does not
        // change the result.
        if (text.startsWith(GRID1_PREFIX)) {
            try {
                // Long.parseLong accepts a sign, so "grid1Category-1" gives Grid1CategoryId(-1). A
                // bare "grid1Category" leaves an empty rest, which throws and falls back to a
                // named key.
                return new Grid1CategoryId(Long.parseLong(text.substring(GRID1_PREFIX.length())));
            } catch (NumberFormatException e) {
                return new NamedCategoryKey(text);
            }
        }
        if (text.startsWith(FRAME_PREFIX)) {
            try {
                return new FrameCategoryId(Long.parseLong(text.substring(FRAME_PREFIX.length())));
            } catch (NumberFormatException e) {
                return new NamedCategoryKey(text);
            }
        }
        if (text.startsWith(IMAGE_COUNT_PREFIX)) {
            try {
                // The count is parsed as an int, so "imageCount99999999999" overflows, throws, and
                // is kept as a named key.
                return new FramePageQuery(Integer.parseInt(text.substring(IMAGE_COUNT_PREFIX.length())));
            } catch (NumberFormatException e) {
                return new NamedCategoryKey(text);
            }
        }
        return new NamedCategoryKey(text);
    }

    @TypeConverter
    public static String toText(CategoryKey key) {
        // A key survives the round trip only if its toString is its prefix followed by the bare
        // number, or text that matches no prefix.
        return key.toString();
    }
}
