package unnamed;

/**
 * The list a Frame row belongs to ("bookmark", "trending", a grid1 category...). It is stored in
 * the Frame table's category column as its toString() and read back by CategoryParser.parse, so
 * toString must give the stored text.
 */
public interface CategoryKey {
}
