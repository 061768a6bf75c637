package com.dornenex.breadcollage.app.work.dynamic;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Size;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelLazy;
import androidx.window.layout.WindowMetricsCalculator;

import unnamed.ActivityDependency;
import unnamed.ActivityProviderLambda;
import unnamed.ActivityViewModelFactoryLambda;
import unnamed.ComposeActivities;
import unnamed.ComposeContent;
import unnamed.ExportUiState;
import unnamed.KClassLookup;
import unnamed.StateFlowHolder;

@StabilityInferred(parameters = 0)
public final class DynamicFrameWorkActivity extends Hilt_DynamicFrameWorkActivity {
    public static final int stable;
    public ActivityDependency activityDependency;
    public final ViewModelLazy viewModel;

    static {
        stable = 0;
    }

    public DynamicFrameWorkActivity() {
        ActivityViewModelFactoryLambda viewModelFactory = new ActivityViewModelFactoryLambda(this);
        this.viewModel = new ViewModelLazy<>(KClassLookup.get(DynamicFrameWorkViewModel.class), new ActivityProviderLambda(this, 0), viewModelFactory, new ActivityProviderLambda(this, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Content is set before the window size is submitted, so the UI already observes uiState
        // when an error or composition arrives.
        ComposeActivities.setContent(this, ComposableLambdaKt.composableLambdaInstance(-1368720777, true, new ComposeContent(this)));
        // Current window bounds give the target size for laying out the template.
        Rect bounds = WindowMetricsCalculator.Companion_2.getOrCreate().computeCurrentWindowMetrics(this).getBounds();
        DynamicFrameWorkViewModel model = (DynamicFrameWorkViewModel) this.viewModel.getValue();
        Size size = new Size(bounds.width(), bounds.height());
        model.getClass();
        // A zero or negative dimension cannot size the composition, so it becomes an error state
        // instead of a load.
        if (size.getWidth() > 0 && size.getHeight() > 0) {
            // Retry until the window size update is applied
            StateFlowHolder windowSizeFlow;
            Object current;
            // The compare-and-set loop replaces the stored size even under concurrent writers; the
            // previous value is ignored.
            do {
                windowSizeFlow = model.windowSize;
                Object value1;
                current = value1 = windowSizeFlow.getValue();
                Size size1 = (Size) value1;
            } while (!windowSizeFlow.compareAndSet(current, size));
            // Loading starts only once template and size are both present; this call covers the
            // case where the template arrived first.
            model.submitIfReady();
            return;
        }
        StateFlowHolder uiState;
        Object value1;
        // Only the error field is set here, keeping the rest of the current state; the loop
        // retries on concurrent updates.
        do {
            uiState = model.uiState;
        } while (!uiState.compareAndSet(value1 = uiState.getValue(),
                ExportUiState.copy((ExportUiState) value1, null, null, false, false, null, new Exception("Empty size " + size), 1023)));
    }
}
