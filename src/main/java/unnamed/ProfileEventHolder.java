/*
 * Immutable value for one profile menu entry, with equals, hashCode and toString over all four
 * fields. Entries with equal id, name, icon and action compare equal, so lists of them can be
 * compared by value.
 */
package unnamed;

import java.util.Objects;

/**
 * One entry of the profile menu as the server configures it (SettingEntryData.toMenuItem): its
 * menu id, its name, an optional icon and the action a tap runs (null: the entry does nothing).
 */
public final class ProfileEventHolder {
    public final long menuId;
    public final String name;
    public final String icon;
    /**
     * Compared through Objects.equals, so two entries without an action are equal on this field.
     */
    public final BannerAction event;

    public ProfileEventHolder(long menuId, String name, String icon, BannerAction event) {
        this.menuId = menuId;
        this.name = name;
        this.icon = icon;
        this.event = event;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileEventHolder)) {
            return false;
        }
        ProfileEventHolder that = (ProfileEventHolder) other;
        // menuId is a primitive long compared with ==. The other fields go through Objects.equals,
        // so nulls on both sides count as equal.
        return this.menuId == that.menuId && Objects.equals(this.name, that.name)
                && Objects.equals(this.icon, that.icon) && Objects.equals(this.event, that.event);
    }

    @Override
    public int hashCode() {
        // Boxes menuId and hashes the same four fields equals compares, so equal entries always
        // hash alike.
        return Objects.hash(this.menuId, this.name, this.icon, this.event);
    }

    @Override
    public String toString() {
        return "ProfileEventHolder(menuId=" + this.menuId + ", name=" + this.name + ", icon=" + this.icon
                + ", event=" + this.event + ")";
    }
}
