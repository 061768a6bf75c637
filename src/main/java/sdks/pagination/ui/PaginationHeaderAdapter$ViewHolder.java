package sdks.pagination.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the header row's item view.
 */
public final class PaginationHeaderAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected PaginationHeaderAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
