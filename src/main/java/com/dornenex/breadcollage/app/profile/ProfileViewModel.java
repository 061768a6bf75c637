package com.dornenex.breadcollage.app.profile;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import unnamed.CoroutineLauncher;
import unnamed.EmptyList;
import unnamed.Flow2;
import unnamed.FrameFlow;
import unnamed.LoadImagesJob;
import unnamed.LoadProfileJob;
import unnamed.LoadSettingsJob;
import unnamed.MutableStateFlow;
import unnamed.ProfileDefaults;
import unnamed.ProfileState;
import unnamed.SettingsRepository;
import unnamed.StateFlowFactory;
import unnamed.UserSessionRepository;

@StabilityInferred(parameters = 0)
public final class ProfileViewModel extends ViewModel {
    public final Flow2 uiFlow;
    /**
     * The UI state begins with no user, defaults and an empty list until the three loaders below
     * fill it in.
     */
    public final MutableStateFlow uiState = StateFlowFactory.create(new ProfileState(null, ProfileDefaults.INSTANCE, EmptyList.INSTANCE));

    /**
     * The three loads run as separate coroutines in the view model scope, so they are cancelled
     * together when the view model is cleared and may finish in any order.
     */
    public ProfileViewModel(UserSessionRepository userSessionRepository, FrameFlow frameFlow, SettingsRepository settingsRepository) {
        this.uiFlow = new Flow2(this.uiState);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadProfileJob(userSessionRepository, this, null), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadImagesJob(frameFlow, this, null), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadSettingsJob(settingsRepository, this, null), 3);
    }
}
