/*
 * Holds a filter category's id and name as a value object; two items are equal when both id and
 * name match.
 */
package unnamed;

public final class FilterCategoryItem {
    public final long id;
    public final String name;

    public FilterCategoryItem(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof FilterCategoryItem)) {
            return false;
        }

        FilterCategoryItem filterCategory = (FilterCategoryItem) o;

        if (this.id != filterCategory.id) {
            return false;
        }

        if (!ObjectsUtil.objectEquals(this.name, filterCategory.name)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the name's hash plus 31 times the id's hash. For id 2, Long.hashCode gives
        // 2, so the result is name.hashCode() + 62.
        return this.name.hashCode() + (31 * Long.hashCode(this.id));
    }

    @Override
    public final String toString() {
        return "FilterCategoryEntity(id=" + this.id + ", name=" + this.name + ")";
    }
}
