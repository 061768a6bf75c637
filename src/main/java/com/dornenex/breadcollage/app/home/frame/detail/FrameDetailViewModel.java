package com.dornenex.breadcollage.app.home.frame.detail;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import unnamed.CoroutineLauncher;
import unnamed.Flow2;
import unnamed.FlowUtils;
import unnamed.FrameDetailCollector;
import unnamed.FrameRepository;
import unnamed.LifecycleConfig;
import unnamed.StateFlowFactory;
import unnamed.StateFlowHolder;

/**
 * Exposes a frame, its detail and a status as read-only flows over private mutable holders.
 */
@StabilityInferred(parameters = 0)
public final class FrameDetailViewModel extends ViewModel {
    public final FrameRepository repository;
    public final long frameId;
    public final Flow2 frame;
    public final StateFlowHolder mutableDetail;
    public final Flow2 detail;
    public final StateFlowHolder mutableStatus;
    public final Flow2 status;

    public FrameDetailViewModel(SavedStateHandle savedStateHandle, FrameRepository frameRepository) {
        this.repository = frameRepository;
        Long id = (Long) savedStateHandle.get("id");
        // A missing "id" argument becomes -1, and the repository is still asked to observe that
        // id.
        this.frameId = id != null ? id : -1L;
        // Keeps the upstream subscription alive 5000 ms after the last collector leaves, so a
        // quick configuration change does not restart it; the value is null until the first
        // emission.
        this.frame = FlowUtils.stateIn(
                frameRepository.observeFrame(this.frameId),
                ViewModelKt.getViewModelScope(this),
                new LifecycleConfig(5000L),
                null
        );
        StateFlowHolder stateFlowHolder = StateFlowFactory.create(null);
        this.mutableDetail = stateFlowHolder;
        this.detail = new Flow2(stateFlowHolder);
        StateFlowHolder stateFlowHolder2 = StateFlowFactory.create(null);
        this.mutableStatus = stateFlowHolder2;
        this.status = new Flow2(stateFlowHolder2);
        // Starts at construction and lives until the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new FrameDetailCollector(this, null), 3);
    }
}
