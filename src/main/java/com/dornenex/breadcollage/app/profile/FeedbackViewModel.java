/*
 * Holds a feedback form's state in a MutableStateFlow and exposes it read-only as formStateHolder.
 * The initial state has empty content and contact and carries handler objects naming this view
 * model's onContentChange, onContactChange, onSubmit and consumeSubmitResult, so the screen calls
 * back through the state it collects. Edits replace the state with compare-and-set retries, and
 * onSubmit launches a SaveFeedbackContinuation in the view model scope with the current content
 * and contact.
 */
package com.dornenex.breadcollage.app.profile;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import unnamed.ApiClient;
import unnamed.CoroutineLauncher;
import unnamed.SaveFeedbackContinuation;
import unnamed.ClickHandler2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.ScreenState2;
import unnamed.Callback6;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@StabilityInferred(parameters = 0)
public final class FeedbackViewModel extends ViewModel {
    public final ApiClient repository;

    public final MutableStateFlow<ScreenState2> formState;

    public final StateFlow formStateHolder;
    /**
     * onSubmit sets this flag before it launches the save, and while the flag is true, later
     * onSubmit calls return at once.
     */
    public boolean submitted;

    public FeedbackViewModel(ApiClient repository) {
        this.repository = repository;
        this.formState = StateFlowKt.MutableStateFlow(new ScreenState2("", new ClickHandler2(1, this, FeedbackViewModel.class, "onContentChange", "onContentChange(Ljava/lang/String;)V", 0, 14), "", new ClickHandler2(1, this, FeedbackViewModel.class, "onContactChange", "onContactChange(Ljava/lang/String;)V", 0, 15), new Callback6(0, this, FeedbackViewModel.class, "onSubmit", "onSubmit()V", 0, 7), null, new Callback6(0, this, FeedbackViewModel.class, "consumeSubmitResult", "consumeSubmitResult()V", 0, 8)));
        this.formStateHolder = FlowKt.asStateFlow(this.formState);
    }

    /** The typed feedback text replaces the form's content. */
    public final void onContentChange(String content) {
        ScreenState2 state;
        // The loop rereads the state and retries when another update replaced it between getValue
        // and compareAndSet, so no concurrent edit is lost.
        do {
            state = this.formState.getValue();
        } while (!this.formState.compareAndSet(state, ScreenState2.copy(state, content, null, null, 36)));
    }

    /** The typed contact replaces the form's contact. */
    public final void onContactChange(String contact) {
        ScreenState2 state;
        do {
            state = this.formState.getValue();
        } while (!this.formState.compareAndSet(state, ScreenState2.copy(state, null, contact, null, 33)));
    }

    /** Sends the form; a tap while a submission is pending does nothing. */
    public final void onSubmit() {
        if (this.submitted) {
            return;
        }
        this.submitted = true;
        // The snapshot is taken at tap time, so edits made while the save runs are not part of the
        // content or contact that get sent.
        ScreenState2 state = this.formState.getValue();
        CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(this), null, null, new SaveFeedbackContinuation(this, state.content, state.contact), 3);
    }

    /** The screen has shown the submit result, so it is cleared. */
    public final void consumeSubmitResult() {
        ScreenState2 state;
        do {
            state = this.formState.getValue();
        } while (!this.formState.compareAndSet(state, ScreenState2.copy(state, null, null, null, 5)));
    }
}
