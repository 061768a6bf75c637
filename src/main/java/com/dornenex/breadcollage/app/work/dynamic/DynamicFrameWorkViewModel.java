/*
 * Holds the dynamic frame editor's state and drives its PAG template. The constructor reads the
 * image URIs and the template id from saved state, then starts DynamicFrameUpdate for that id.
 * submitIfReady starts PagFileLoader once a template and a window size are both known and no
 * composition exists yet. Text edits, text-list toggling, saving and result clearing arrive
 * through callbacks stored inside ExportUiState, and each updates uiState with a compareAndSet
 * retry loop. applyLayerEdits writes images and texts into the matching editable PAG layers.
 */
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

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.BitmapKey;
import unnamed.CallbackDispatcher;
import unnamed.CodedException;
import unnamed.DynamicFrameUpdate;
import unnamed.EditableTextItem;
import unnamed.ExportDynamicFrameVideo;
import unnamed.ExportRequest;
import unnamed.ExportUiState;
import unnamed.FrameRepository;
import unnamed.ImageRule;
import unnamed.LayerEdit;
import unnamed.MediaRepository;
import unnamed.PagFileLoader;

@StabilityInferred(parameters = 0)
public final class DynamicFrameWorkViewModel extends ViewModel {
    public final CoroutineDispatcher templateSource;
    public final CoroutineDispatcher imageSource;
    public final Application application;
    public final SavedStateHandle savedState;
    public final FrameRepository editor;
    public final MediaRepository dispatcher;
    /**
     * Single source of UI state. Every writer in this file replaces it through a compareAndSet
     * loop so concurrent updates are not lost, and uiStateFlow exposes it read-only.
     */
    public final MutableStateFlow<ExportUiState> uiState;
    public final StateFlow<ExportUiState> uiStateFlow;
    public final MutableStateFlow<Object> saveResult;
    public final StateFlow<Object> saveResultFlow;
    public final MutableStateFlow<ExportRequest> selectedTemplate;
    public final MutableStateFlow<Size> windowSize;
    /**
     * Holds either the Uri entries of the saved image_uris array or an empty list, so callers cast
     * it to List.
     */
    public final Object imageUris;
    /**
     * Bitmaps keyed by BitmapKey. This class only recycles them in onCleared, so no cached bitmap
     * may be used after the view model is cleared.
     */
    public final ArrayMap<BitmapKey, Bitmap> bitmapCache;

    public DynamicFrameWorkViewModel(CoroutineDispatcher templateSource, CoroutineDispatcher imageSource, Application application, SavedStateHandle savedState, FrameRepository editor, MediaRepository dispatcher) {
        this.templateSource = templateSource;
        this.imageSource = imageSource;
        this.application = application;
        this.savedState = savedState;
        this.editor = editor;
        this.dispatcher = dispatcher;
        // The handlers are wrapped as Kotlin function objects so that the UI state itself carries
        // the callbacks back into this view model.
        kotlin.jvm.functions.Function1<List<String>, Unit> updateTextsHandler = texts -> { onUpdateTexts(texts); return Unit.INSTANCE; };
        kotlin.jvm.functions.Function1<Boolean, Unit> toggleTextListHandler = show -> { onToggleTextList(show); return Unit.INSTANCE; };
        kotlin.jvm.functions.Function0<Unit> saveHandler = () -> { onSave(); return Unit.INSTANCE; };
        kotlin.jvm.functions.Function0<Unit> consumeSaveResultHandler = () -> { consumeSaveResult(); return Unit.INSTANCE; };
        List initialTexts = CollectionsKt.emptyList();
        this.uiState = StateFlowKt.MutableStateFlow(new ExportUiState(true, null, initialTexts, updateTextsHandler, false, toggleTextListHandler, false, saveHandler, null, consumeSaveResultHandler, null));
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
        this.saveResult = StateFlowKt.MutableStateFlow(null);
        this.saveResultFlow = FlowKt.asStateFlow(this.saveResult);
        this.selectedTemplate = StateFlowKt.MutableStateFlow(null);
        this.windowSize = StateFlowKt.MutableStateFlow(null);
        // Entries that are not Uri are dropped. For example, an array holding two Uris and one
        // other Parcelable yields a two-element list. A missing key leaves the empty list.
        Parcelable[] parcelables = (Parcelable[]) this.savedState.get("image_uris");
        if (parcelables != null) {
            ArrayList uris = new ArrayList<>();
            // initialTexts is reused to hold the URI list, so imageUris receives that list
            // whenever the array exists.
            initialTexts = uris;
            for (Parcelable parcelable : parcelables) {
                if (parcelable instanceof Uri) {
                    uris.add(parcelable);
                }
            }
        }
        this.imageUris = initialTexts;
        this.bitmapCache = new ArrayMap<>();
        Long id = (Long) this.savedState.get("id");
        // Without an id no template can be loaded, so an error goes into the state and no loading
        // starts.
        if (id == null) {
            ExportUiState value;
            do {
                value = this.uiState.getValue();
            } while (!this.uiState.compareAndSet(value, value.withError(new Exception("id is null"))));
            return;
        }
        // The template is loaded for the id (DynamicFrameLoader) and handed to submitIfReady. (The
        // original also started a TemplateLoader for the same id; that class exists nowhere.)
        new DynamicFrameUpdate(this, id).start();
    }

    // Replaces images and texts of the file's editable layers according to the given edits
    public static final void applyLayerEdits(DynamicFrameWorkViewModel model, PAGFile file, List edits, List uris, List texts) {
        model.getClass();
        // Edits are handled in list order. ImageRule edits replace images and EditableTextItem
        // edits set text, while any other edit type ends the loop and throws CodedException.
        ListIterator iterator = edits.listIterator(0);
        while (true) {
            ListIterator cursor = iterator;
            if (!cursor.hasNext()) {
                return;
            }
            LayerEdit layerEdit = (LayerEdit) cursor.next();
            if (layerEdit instanceof ImageRule) {
                int layerIndex = ((ImageRule) layerEdit).layerIndex;
                // Given a layer's width-to-height ratio, bitmapProvider returns a bitmap for this
                // rule. For example, a 300x150 layer asks for ratio 2.0.
                CallbackDispatcher bitmapProvider = new CallbackDispatcher(4, uris, (ImageRule) layerEdit, model);
                // The second argument is PAG's layer-type filter. The results are still narrowed
                // to PAGImageLayer before use.
                PAGLayer[] layersByEditableIndex = file.getLayersByEditableIndex(layerIndex, 5);
                ArrayList matches = new ArrayList<>();
                for (PAGLayer layer : layersByEditableIndex) {
                    if (layer instanceof PAGImageLayer) {
                        matches.add(layer);
                    }
                }
                for (PAGImageLayer layer : (ArrayList<PAGImageLayer>) matches) {
                    RectF bounds = layer.getBounds();
                    // Each matched layer is asked for its bitmap separately with its own ratio, so
                    // layers sharing one editable index can receive different bitmaps.
                    layer.replaceImage(PAGImage.FromBitmap((Bitmap) bitmapProvider.invoke(Float.valueOf(bounds.width() / bounds.height()))));
                }
                continue;
            }
            if (!(layerEdit instanceof EditableTextItem)) {
                break;
            }
            EditableTextItem textEdit = (EditableTextItem) layerEdit;
            // getOrNull returns null past the end of the list, so a text edit without a matching
            // entry leaves its layers unchanged. For example, texts of size 2 with textIndex 2
            // skip the edit.
            String text = (String) CollectionsKt.getOrNull(texts, textEdit.textIndex);
            if (text != null) {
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
        // Reached only through the break above, for an edit of unknown type. Edits after that one
        // are not applied.
        throw new CodedException(false);
    }

    /**
     * Starts PagFileLoader only when no composition exists yet and both a selected template and a
     * window size are present. Otherwise it returns without effect.
     */
    public final void submitIfReady() {
        ExportUiState state = (ExportUiState) this.uiState.getValue();
        if (state.composition == null) {
            ExportRequest request = (ExportRequest) this.selectedTemplate.getValue();
            if (request != null) {
                Size windowSizeValue = (Size) this.windowSize.getValue();
                if (windowSizeValue != null) {
                    new PagFileLoader(this, request, windowSizeValue, state).start();
                    return;
                }
            }
        }
    }

    /** New texts go into the state and into the shown composition's text layers. */
    public final void onUpdateTexts(List<String> texts) {
        ExportUiState value;
        do {
            value = this.uiState.getValue();
        } while (!this.uiState.compareAndSet(value, value.withTexts(texts)));
        // value is the state the update was applied to, so its composition is the one shown before
        // this call. Only text edits are reapplied here, and images stay untouched.
        ExportRequest request = this.selectedTemplate.getValue();
        if (value.composition != null && request != null) {
            List textEdits = new ArrayList<>();
            for (Object edit : request.edits) {
                if (edit instanceof EditableTextItem) {
                    textEdits.add(edit);
                }
            }
            // applyLayerEdits throws for unknown edit types, but the filter above passes only
            // EditableTextItem, so that path is not taken from here.
            applyLayerEdits(this, value.composition, textEdits, (List) this.imageUris, texts);
        }
    }

    public final void onToggleTextList(boolean show) {
        ExportUiState value;
        do {
            value = this.uiState.getValue();
        } while (!this.uiState.compareAndSet(value, value.withTextList(show)));
    }

    /** Exports the template with the current images and texts as a video (ExportDynamicFrameVideo). */
    public final void onSave() {
        // A save request is dropped before a template is selected and while the state marks an
        // export as running.
        ExportRequest request = this.selectedTemplate.getValue();
        ExportUiState state = this.uiState.getValue();
        if (request != null && !state.videoExporting) {
            new ExportDynamicFrameVideo(this, request, state).start();
        }
    }

    /** The export result has been handled (the save screen opened): it is cleared. */
    public final void consumeSaveResult() {
        ExportUiState value;
        do {
            value = this.uiState.getValue();
        } while (!this.uiState.compareAndSet(value, value.withExportResult(null)));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Recycling frees the pixel memory of every cached bitmap when the view model is
        // discarded.
        for (Bitmap bitmap : (Collection<Bitmap>) bitmapCache.values()) {
            bitmap.recycle();
        }
    }
}
