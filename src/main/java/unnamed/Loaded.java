/*
 * Home screen state once content has loaded, holding the banner and home content lists with value
 * equality over both.
 */
package unnamed;

import java.util.List;

public final class Loaded implements HomeUiState {
    public final List banners;
    public final List homeContent;

    public Loaded(List banners, List homeContent) {
        this.banners = banners;
        this.homeContent = homeContent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Loaded)) {
            return false;
        } else {
            Loaded that = (Loaded) other;
            // Fields are compared in order, banners first, so unequal banners end the check before
            // homeContent is looked at.
            if (!Checks.areEqual(this.banners, that.banners)) {
                return false;
            } else if (!Checks.areEqual(this.homeContent, that.homeContent)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * banners + homeContent; for example, hashes 2 and 5 give
        // 67.
        int result = this.banners.hashCode() * 31;
        return result + this.homeContent.hashCode();
    }

    @Override
    public final String toString() {
        return "Loaded(banners=" + this.banners + ", homeContent=" + this.homeContent + ")";
    }
}
