/*
 * Overrides three RecyclerView adapter callbacks (whole-data change, range insertion and range
 * removal) and keeps no fields of its own.
 */
package com.github.lantedor.tools.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * AdapterDataObserver registered by {@code withEmptyView} to follow adapter changes.
 */
public final class RecyclerEmptyViewHelperKt$withEmptyView$1 extends RecyclerView.AdapterDataObserver {
    @Override
    public final void onChanged() {
        throw null;
    }

    /**
     * The parameters give the first affected adapter position and how many items it covers;
     * removal below receives the same pair.
     */
    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        throw null;
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        throw null;
    }
}
