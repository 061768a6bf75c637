package com.dornenex.breadcollage.app.work.dynamic;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Size;

import androidx.collection.ArrayMap;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGImageLayer;
import org.libpag.PAGLayer;
import org.libpag.PAGTextLayer;

import unnamed.ArrayListBuilder;
import unnamed.CallbackDispatcher;
import unnamed.Callback6;
import unnamed.ClickHandler2;
import unnamed.CodedException;
import unnamed.ContentSource;
import unnamed.CoroutineLauncher;
import unnamed.DynamicFrameUpdate;
import unnamed.EditableTextItem;
import unnamed.EmptyItems;
import unnamed.ExportRequest;
import unnamed.ExportUiState;
import unnamed.Flow2;
import unnamed.FrameRepository;
import unnamed.ImageRule;
import unnamed.LayerEdit;
import unnamed.ListCursor;
import unnamed.ListUtils;
import unnamed.MediaRepository;
import unnamed.PagFileLoader;
import unnamed.StateFlowFactory;
import unnamed.StateFlowHolder;
import unnamed.TemplateLoader;

/**
 * Holds the export screen state, loads the template identified by the saved "id", and fills its
 * editable layers with the chosen images and texts.
 */
@StabilityInferred(parameters = 0)
public final class DynamicFrameWorkViewModel extends ViewModel {
    public final ContentSource templateSource;
    public final ContentSource imageSource;
    public final Application application;
    public final SavedStateHandle savedState;
    public final FrameRepository editor;
    public final MediaRepository dispatcher;
    public final StateFlowHolder uiState;
    public final Flow2 uiStateFlow;
    public final StateFlowHolder saveResult;
    public final Flow2 saveResultFlow;
    public final StateFlowHolder selectedTemplate;
    public final StateFlowHolder windowSize;
    public final Object imageUris;
    public final ArrayMap bitmapCache;

    public DynamicFrameWorkViewModel(ContentSource templateSource, ContentSource imageSource, Application application, SavedStateHandle savedState, FrameRepository editor, MediaRepository dispatcher) {
        this.templateSource = templateSource;
        this.imageSource = imageSource;
        this.application = application;
        this.savedState = savedState;
        this.editor = editor;
        this.dispatcher = dispatcher;
        ClickHandler2 updateTextsHandler = new ClickHandler2(1, this, DynamicFrameWorkViewModel.class, "onUpdateTexts", "onUpdateTexts(Ljava/util/List;)V", 0, 12);
        ClickHandler2 toggleTextListHandler = new ClickHandler2(1, this, DynamicFrameWorkViewModel.class, "onToggleTextList", "onToggleTextList(Z)V", 0, 13);
        Callback6 saveHandler = new Callback6(0, this, DynamicFrameWorkViewModel.class, "onSave", "onSave()V", 0, 5);
        Callback6 consumeSaveResultHandler = new Callback6(0, this, DynamicFrameWorkViewModel.class, "consumeSaveResult", "consumeSaveResult()V", 0, 6);
        List initialTexts = EmptyItems.INSTANCE;
        // Initial state starts with an empty text list and no composition; the handlers route UI
        // events back to this model.
        this.uiState = StateFlowFactory.create(new ExportUiState(true, null, initialTexts, updateTextsHandler, false, toggleTextListHandler, false, saveHandler, null, consumeSaveResultHandler, null));
        this.uiStateFlow = new Flow2(this.uiState);
        this.saveResult = StateFlowFactory.create(null);
        this.saveResultFlow = new Flow2(this.saveResult);
        this.selectedTemplate = StateFlowFactory.create(null);
        this.windowSize = StateFlowFactory.create(null);
        // Non-Uri entries in "image_uris" are dropped; if the key is missing, the URI list stays
        // empty.
        Parcelable[] parcelables = (Parcelable[]) this.savedState.get("image_uris");
        if (parcelables != null) {
            ArrayList uris = new ArrayList<>();
            initialTexts = uris;
            for (Parcelable parcelable : parcelables) {
                if (parcelable instanceof Uri) {
                    uris.add(parcelable);
                }
            }
        }
        this.imageUris = initialTexts;
        this.bitmapCache = new ArrayMap<>();
        // Without an id nothing is loaded and the state only carries an error.
        Long id = (Long) this.savedState.get("id");
        if (id == null) {
            StateFlowHolder state;
            Object value;
            do {
                state = this.uiState;
            } while (!state.compareAndSet(value = state.getValue(),
                    ExportUiState.copy((ExportUiState) value, null, null, false, false, null, new Exception("id is null"), 1023)));
            return;
        }
        // Two coroutines start: one loads the template and one handles dynamic frame updates for
        // the same id.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new TemplateLoader(this, id, null), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new DynamicFrameUpdate(this, id, null), 3);
    }

    // Replaces images and texts of the file's editable layers according to the given edits
    public static final void applyLayerEdits(DynamicFrameWorkViewModel model, PAGFile file, ArrayListBuilder edits, List uris, List texts) {
        model.getClass();
        // Edits are processed in order; any edit that is neither an image nor a text rule ends the
        // loop and throws.
        ListIterator iterator = edits.listIterator(0);
        while (true) {
            ListCursor cursor = (ListCursor) iterator;
            if (!cursor.hasNext()) {
                return;
            }
            LayerEdit layerEdit = (LayerEdit) cursor.next();
            if (layerEdit instanceof ImageRule) {
                int layerIndex = ((ImageRule) layerEdit).layerIndex;
                // The provider is called with each layer's aspect ratio (width / height) to get a
                // bitmap for that shape, e.g. 200x100 gives 2.0.
                CallbackDispatcher bitmapProvider = new CallbackDispatcher(4, uris, (ImageRule) layerEdit, model);
                // Only image layers among those at this editable index are replaced.
                PAGLayer[] layersByEditableIndex = file.getLayersByEditableIndex(layerIndex, 5);
                ArrayList matches = new ArrayList<>();
                for (PAGLayer layer : layersByEditableIndex) {
                    if (layer instanceof PAGImageLayer) {
                        matches.add(layer);
                    }
                }
                for (PAGImageLayer layer : (ArrayList<PAGImageLayer>) matches) {
                    RectF bounds = layer.getBounds();
                    layer.replaceImage(PAGImage.FromBitmap((Bitmap) bitmapProvider.invoke(bounds.width() / bounds.height())));
                }
                continue;
            }
            if (!(layerEdit instanceof EditableTextItem)) {
                break;
            }
            EditableTextItem textEdit = (EditableTextItem) layerEdit;
            // A text index beyond the supplied texts yields null, and that edit is skipped and
            // leaves the layer text as it is.
            String text = (String) ListUtils.getOrNull(textEdit.textIndex, texts);
            if (text != null) {
                // Only text layers among those at this editable index receive the text.
                PAGLayer[] layersByEditableIndex = file.getLayersByEditableIndex(textEdit.layerIndex, 3);
                ArrayList matches = new ArrayList<>();
                for (PAGLayer layer : layersByEditableIndex) {
                    if (layer instanceof PAGTextLayer) {
                        matches.add(layer);
                    }
                }
                for (PAGTextLayer layer : (ArrayList<PAGTextLayer>) matches) {
                    layer.setText(text);
                }
            }
        }
        throw new CodedException(false);
    }

    /**
     * Starts loading the composition only when none exists yet and both the template request and
     * the window size are known; otherwise it does nothing, so it can be called from either side.
     */
    public final void submitIfReady() {
        ExportUiState state = (ExportUiState) this.uiState.getValue();
        if (state.composition == null) {
            ExportRequest request = (ExportRequest) this.selectedTemplate.getValue();
            if (request != null) {
                Size windowSizeValue = (Size) this.windowSize.getValue();
                if (windowSizeValue != null) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new PagFileLoader(this, request, windowSizeValue, state, null), 3);
                    return;
                }
            }
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Cached bitmaps are recycled when the model is cleared; any layer still using them must
        // not be drawn afterwards.
        for (Bitmap bitmap : (Collection<Bitmap>) bitmapCache.values()) {
            bitmap.recycle();
        }
    }
}
