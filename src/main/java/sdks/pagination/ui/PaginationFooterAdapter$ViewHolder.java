package sdks.pagination.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the footer row; the constructor passes null to the base class.
 */
public final class PaginationFooterAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected PaginationFooterAdapter$ViewHolder() {
        super(null);
    }
}
