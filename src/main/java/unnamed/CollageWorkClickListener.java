/*
 * Handles clicks for a collage editing screen, with the int given at construction choosing the
 * action: 0 goes back through the activity's back-press dispatcher, 1 saves, 2 and 3 select pages
 * 0 and 1, and any other value selects page 2. Saving first writes the collage view's current
 * image positions into the view model's edit state. It then starts the save coroutine, logs
 * analytics from the saved state and updates the save button.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.dornenex.breadcollage.app.work.collage.CollageWorkActivity;
import com.dornenex.breadcollage.app.work.collage.CollageWorkViewModel;
import com.dornenex.breadcollage.app.work.databinding.ActivityCollageWorkBinding;

import java.util.ArrayList;
import java.util.List;

public final class CollageWorkClickListener implements View.OnClickListener {
    public final int id;
    public final CollageWorkActivity activity;

    public CollageWorkClickListener(CollageWorkActivity collageWorkActivity, int i) {
        this.id = i;
        this.activity = collageWorkActivity;
    }

    @Override
    public final void onClick(View view) {
        CollageState value;
        boolean saving = false;
        switch (this.id) {
            case 0: {
                int i = CollageWorkActivity.defaultMode;
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                int i = CollageWorkActivity.defaultMode;
                CollageWorkViewModel viewModel = this.activity.getViewModel();
                ActivityCollageWorkBinding binding = this.activity.binding;
                List<ImagePosition> imagePositions = binding.collageView.getImagePositions();
                MutableValueFlow editState = viewModel.editState;
                Object expected;
                CollageState current;
                // store the current image positions in the edit state
                do {
                    // Retries until compareAndSet succeeds, so a concurrent change between the
                    // read and the write is not overwritten with stale fields; a null state stays
                    // null and nothing is saved.
                    expected = editState.getValue();
                    current = (CollageState) expected;
                } while (!editState.compareAndSet(expected, current != null
                        ? CollageState.copy(current, null, 0, null, imagePositions, null, 0.0F, null, 119)
                        : null));
                // The state is read again after the update, and the save runs only when it is
                // non-null; saving records that a save was launched, not that it finished.
                CollageWorkViewModel saveModel = this.activity.getViewModel();
                value = (CollageState) saveModel.editState.getValue();
                if (value != null) {
                    // The save block runs in the view model's scope, so its lifetime follows the
                    // view model rather than this click.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(saveModel), null, null,
                            new SaveCollageBlock(saveModel, value, null), 3);
                    saving = true;
                }
                if (saving) {
                    // Analytics read savedState, which is separate from the edit state just
                    // updated; when it is null nothing is logged.
                    CollageState saved = (CollageState) this.activity.getViewModel().savedState.getValue();
                    if (saved != null) {
                        // The value joins the photo count and the one-based layout index, so 3
                        // photos with layoutIndex 0 give "3_1".
                        Analytics.logEvent("layout_collage_use", saved.photos.size() + "_" + (saved.layoutIndex + 1));
                        CollageFilter filter = saved.filter;
                        if (filter != null) {
                            Analytics.logEvent("save_filter", String.valueOf(filter.id));
                        }
                        // Collects each element's content, keeps only sticker contents, and logs
                        // one save_sticker event per sticker element, so a sticker placed twice
                        // logs its id twice.
                        Iterable<CollageElement> elements = (Iterable<CollageElement>) saved.elements;
                        ArrayList<Object> contents = new ArrayList<>(CollectionUtils.sizeOrDefault(elements, 10));
                        for (CollageElement element : elements) {
                            contents.add(element.content);
                        }
                        ArrayList<StickerContent> stickers = new ArrayList<>();
                        for (Object content : contents) {
                            if (content instanceof StickerContent) {
                                stickers.add((StickerContent) content);
                            }
                        }
                        ArrayList<Long> stickerIds = new ArrayList<>(CollectionUtils.sizeOrDefault(stickers, 10));
                        for (StickerContent sticker : stickers) {
                            stickerIds.add(Long.valueOf(sticker.sticker.id));
                        }
                        for (Number number : stickerIds) {
                            Analytics.logEvent("save_sticker", String.valueOf(number.longValue()));
                        }
                    }
                }
                // The button is disabled once a save starts and stays enabled when there was no
                // edit state to save.
                this.activity.binding.btnSave.setEnabled(!saving);
                return;
            }
            case 2: {
                int i = CollageWorkActivity.defaultMode;
                this.activity.getViewModel().selectPage(0);
                return;
            }
            case 3: {
                int i = CollageWorkActivity.defaultMode;
                this.activity.getViewModel().selectPage(1);
                return;
            }
            default: {
                int i2 = CollageWorkActivity.defaultMode;
                this.activity.getViewModel().selectPage(2);
                return;
            }
        }
    }
}
