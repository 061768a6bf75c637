/*
 * Builds the profile screen's UI state. One MutableStateFlow starts from a ProfileState holding
 * null, InitialProState and an empty list, and is exposed read-only as uiFlow. The constructor
 * starts three coroutines in viewModelScope. Each receives this ViewModel plus one source: the
 * session repository, the frame flow, or the settings repository. They run concurrently, and
 * nothing here fixes the order in which they finish.
 */
package com.dornenex.breadcollage.app.profile;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import unnamed.CoroutineLauncher;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.FrameFlow;
import unnamed.LoadImagesJob;
import unnamed.LoadProfileJob;
import unnamed.ProfileLoadAction;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.InitialProState;
import unnamed.ProfileState;
import unnamed.SettingsRepository;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.UserSessionRepository;

@StabilityInferred(parameters = 0)
public final class ProfileViewModel extends ViewModel {
    public final StateFlow uiFlow;
    /**
     * Field initializers run before the constructor body, so uiState already exists when the jobs
     * below are started.
     */
    public final MutableStateFlow<ProfileState> uiState = StateFlowKt.MutableStateFlow(new ProfileState(null, InitialProState.INSTANCE, CollectionsKt.emptyList()));

    public ProfileViewModel(UserSessionRepository userSessionRepository, FrameFlow frameFlow, SettingsRepository settingsRepository) {
        this.uiFlow = FlowKt.asStateFlow(this.uiState);
        CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(this), null, null, new LoadProfileJob(userSessionRepository, this), 3);
        CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(this), null, null, new LoadImagesJob(frameFlow, this), 3);
        CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(this), null, null, new ProfileLoadAction(settingsRepository, this), 3);
    }
}
