package com.dornenex.breadcollage.app.save;

import android.content.SharedPreferences;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import unnamed.CoroutineDispatcher;
import unnamed.FrameFlow;
import unnamed.MutableStateFlow;
import unnamed.StateFlowFactory;

@StabilityInferred(parameters = 0)
public final class SaveViewModel extends ViewModel {
    public final SavedStateHandle savedState;
    public final SharedPreferences preferences;
    public final MutableStateFlow saveState;
    public final MutableStateFlow shareState;
    public final CoroutineDispatcher settings;
    public final MutableStateFlow sourceFile;

    public SaveViewModel(CoroutineDispatcher settingsRepository, SavedStateHandle savedState, SharedPreferences preferences, FrameFlow sourceFile) {
        this.settings = settingsRepository;
        this.savedState = savedState;
        this.preferences = preferences;
        this.sourceFile = sourceFile.state;
        Boolean bool = Boolean.FALSE;
        this.saveState = StateFlowFactory.create(bool);
        this.shareState = StateFlowFactory.create(bool);
    }
}
