package sdks.pagination.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the footer row's item view.
 */
public final class PaginationFooterAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected PaginationFooterAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
