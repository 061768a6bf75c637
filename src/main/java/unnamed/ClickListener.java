package unnamed;

import android.view.View;

import com.dornenex.breadcollage.app.work.databinding.ActivityGrid1WorkBinding;
import com.dornenex.breadcollage.app.work.grid1.Grid1WorkActivity;

import java.util.ArrayList;

public final class ClickListener implements View.OnClickListener {
    public final int kind;

    public final Grid1WorkActivity activity;

    public ClickListener(Grid1WorkActivity grid1WorkActivity, int kind) {
        this.kind = kind;
        this.activity = grid1WorkActivity;
    }

    @Override
    public final void onClick(View view) {
        Grid1WorkActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int index = Grid1WorkActivity.defaultIndex;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                int index = Grid1WorkActivity.defaultIndex;
                boolean started = activity.getViewModel().tryStartSave(true);
                if (started) {
                    FrameWorkEntity state = (FrameWorkEntity) activity.getViewModel().workState.getValue();
                    if (state != null) {
                        Analytics.logEvent("save_moments_template",
                                String.valueOf(state.frameDetail.id));
                        FilterDetail filter = state.filterDetail;
                        if (filter != null) {
                            Analytics.logEvent("save_filter", String.valueOf(filter.id));
                        }
                        Iterable layers = (Iterable) state.frameLayerStates;
                        ArrayList frameItems = new ArrayList<>();
                        for (Object layer : layers) {
                            if (layer instanceof FrameItem) {
                                frameItems.add(layer);
                            }
                        }
                        ArrayList layerItems = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(frameItems, 10));
                        for (Object frameItem : frameItems) {
                            layerItems.add(((FrameItem) frameItem).state.item);
                        }
                        ArrayList stickers = new ArrayList<>();
                        for (Object layerItem : layerItems) {
                            if (layerItem instanceof StitchWorkItemBuilder) {
                                stickers.add(layerItem);
                            }
                        }
                        ArrayList stickerIds = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(stickers, 10));
                        for (Object sticker : stickers) {
                            stickerIds.add(Long.valueOf(((StitchWorkItemBuilder) sticker).entity.id));
                        }
                        for (Object stickerId : stickerIds) {
                            long id = ((Number) stickerId).longValue();
                            Analytics.logEvent("save_sticker", String.valueOf(id));
                        }
                    }
                }
                ActivityGrid1WorkBinding activityGrid1WorkBinding = activity.binding;
                activityGrid1WorkBinding.btnSave.setEnabled(!started);
                return;
            }
            case 2: {
                int index = Grid1WorkActivity.defaultIndex;
                activity.getViewModel().selectPage(0);
                return;
            }
            case 3: {
                int index = Grid1WorkActivity.defaultIndex;
                activity.getViewModel().selectPage(1);
                return;
            }
            default: {
                int index = Grid1WorkActivity.defaultIndex;
                activity.getViewModel().selectPage(2);
                return;
            }
        }
    }
}
