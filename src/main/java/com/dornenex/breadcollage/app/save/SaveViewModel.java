/*
 * ViewModel for the save screen. It keeps the injected dispatcher, saved state and preferences,
 * exposes FrameFlow's ActionState flow as sourceFile, and holds two boolean state flows for save
 * and share that both start false. SaveActivity reads sourceFile's current value to decide whether
 * ad handling applies.
 */
package com.dornenex.breadcollage.app.save;

import android.content.SharedPreferences;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.ActionState;
import unnamed.FrameFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@StabilityInferred(parameters = 0)
public final class SaveViewModel extends ViewModel {
    public final SavedStateHandle savedState;
    public final SharedPreferences preferences;
    public final MutableStateFlow saveState;
    public final MutableStateFlow shareState;
    public final CoroutineDispatcher settings;
    public final StateFlow<ActionState> sourceFile;

    public SaveViewModel(CoroutineDispatcher settingsRepository, SavedStateHandle savedState, SharedPreferences preferences, FrameFlow sourceFile) {
        this.settings = settingsRepository;
        this.savedState = savedState;
        this.preferences = preferences;
        this.sourceFile = sourceFile.getFlow();
        // Both flows start from Boolean.FALSE but are separate MutableStateFlows, so setting one
        // leaves the other unchanged.
        Boolean bool = Boolean.FALSE;
        this.saveState = StateFlowKt.MutableStateFlow(bool);
        this.shareState = StateFlowKt.MutableStateFlow(bool);
    }
}
