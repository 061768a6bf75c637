/*
 * Backs the frame detail page. It reads the frame id from the saved state, exposes the
 * repository's frame as a StateFlow, and keeps detail and status flows that coroutines in the view
 * model scope fill. A collector starts at construction, and toggleBookmark launches a separate
 * coroutine on each call.
 */
package com.dornenex.breadcollage.app.home.frame.detail;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.CoroutineLauncher;
import unnamed.FrameDetailCollector;
import unnamed.FrameDetailTemplateLoader;
import unnamed.FrameRepository;

@StabilityInferred(parameters = 0)
public final class FrameDetailViewModel extends ViewModel {
    public final FrameRepository repository;
    public final long frameId;
    public final StateFlow frame;
    public final MutableStateFlow mutableDetail;
    public final StateFlow detail;
    public final MutableStateFlow mutableStatus;
    public final StateFlow status;

    public FrameDetailViewModel(SavedStateHandle savedStateHandle, FrameRepository frameRepository) {
        this.repository = frameRepository;
        Long id = (Long) savedStateHandle.get("id");
        // A missing "id" falls back to -1, which is passed on to getFrame unchanged.
        this.frameId = id != null ? id : -1L;
        // The upstream stays active for 5000 ms after the last subscriber leaves, so a brief gap
        // such as a configuration change does not restart the query. The value is null until the
        // first frame arrives.
        this.frame = FlowKt.stateIn(
                frameRepository.getFrame(this.frameId),
                ViewModelKt.getViewModelScope(this),
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                null
        );
        // Both flows start as null, before any detail or status is produced.
        this.mutableDetail = StateFlowKt.MutableStateFlow(null);
        this.detail = FlowKt.asStateFlow(this.mutableDetail);
        this.mutableStatus = StateFlowKt.MutableStateFlow(null);
        this.status = FlowKt.asStateFlow(this.mutableStatus);
        CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(this), null, null, new FrameDetailCollector(this), 3);
    }

    /** The detail page's bookmark button: bookmarks the frame, or removes its bookmark. */
    public final void toggleBookmark() {
        CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(this), null, null, new FrameDetailTemplateLoader(this), 3);
    }
}
