/*
 * Base ListAdapter for paged lists. It compares entities with equals and returns null, rather than
 * throwing, for positions outside the current list. Every holder is created through the subclass's
 * createPlaceholderViewHolder, whatever the view type. A bind call that carries a non-empty
 * payload list returns without rebinding. Only calls with no payloads reach the two-argument
 * onBindViewHolder that subclasses implement.
 */
package sdks.pagination.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class PaginationListAdapter<Entity, ViewHolder extends RecyclerView.ViewHolder>
        extends ListAdapter<Entity, ViewHolder> {
    @Nullable
    @Override
    public final Entity getItem(int position) {
        // For example, with 3 items, positions 0 to 2 return entities, while -1 or 3 return null.
        if (position >= 0 && position < getItemCount()) {
            return super.getItem(position);
        }
        return null;
    }

    @Override
    public final void onBindViewHolder(
            @NonNull ViewHolder holder,
            int position,
            @NonNull List<Object> payloads
    ) {
        // Partial updates with payloads skip the full rebind
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {}
            return;
        }
        super.onBindViewHolder(holder, position, payloads);
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        LayoutInflater.from(parent.getContext());
        return createPlaceholderViewHolder();
    }

    /**
     * This is called for every view type, so subclasses supply the single holder kind this adapter
     * produces.
     */
    public abstract ViewHolder createPlaceholderViewHolder();

    protected PaginationListAdapter() {
        // The differ compares entities by equals.
        super(new DiffUtil.ItemCallback<Entity>() {
            @Override
            public boolean areItemsTheSame(@NonNull Entity oldItem, @NonNull Entity newItem) {
                // Identity and content use the same test, so an edited entity is diffed as a
                // removal plus an insertion, not as a change.
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull Entity oldItem, @NonNull Entity newItem) {
                return oldItem.equals(newItem);
            }
        });
    }
}
