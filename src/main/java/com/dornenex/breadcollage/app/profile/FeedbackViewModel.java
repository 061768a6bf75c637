package com.dornenex.breadcollage.app.profile;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import unnamed.FeedbackRepository;
import unnamed.ClickHandler2;
import unnamed.Flow2;
import unnamed.ScreenState2;
import unnamed.Callback6;
import unnamed.StateFlowHolder;
import unnamed.StateFlowFactory;

/**
 * Holds the feedback form state. Content and contact both start as empty strings.
 */
@StabilityInferred(parameters = 0)
public final class FeedbackViewModel extends ViewModel {
    public final FeedbackRepository repository;

    public final StateFlowHolder formState;

    public final Flow2 formStateHolder;
    public boolean submitted;

    public FeedbackViewModel(FeedbackRepository repository) {
        this.repository = repository;
        // The handlers are bound to this instance by method name, so renaming those methods means
        // updating the names here.
        this.formState = StateFlowFactory.create(new ScreenState2("", new ClickHandler2(1, this, FeedbackViewModel.class, "onContentChange", "onContentChange(Ljava/lang/String;)V", 0, 14), "", new ClickHandler2(1, this, FeedbackViewModel.class, "onContactChange", "onContactChange(Ljava/lang/String;)V", 0, 15), new Callback6(0, this, FeedbackViewModel.class, "onSubmit", "onSubmit()V", 0, 7), null, new Callback6(0, this, FeedbackViewModel.class, "consumeSubmitResult", "consumeSubmitResult()V", 0, 8)));
        // Wraps the same formState instance, so both fields show the same values.
        this.formStateHolder = new Flow2(this.formState);
    }
}
