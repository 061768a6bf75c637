package sdks.pagination.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the header row; the constructor passes null to the base class.
 */
public final class PaginationHeaderAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected PaginationHeaderAdapter$ViewHolder() {
        super(null);
    }
}
