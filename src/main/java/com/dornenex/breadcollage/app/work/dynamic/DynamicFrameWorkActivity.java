/*
 * Hosts the dynamic frame editor. The constructor sets up a lazily created view model through the
 * Hilt-aware factory, and onCreate installs the Compose content and then measures the current
 * window. A positive window size is written into the view model's windowSize flow, and
 * submitIfReady is asked to start loading. A window with a zero dimension instead puts an error
 * into the UI state.
 */
package com.dornenex.breadcollage.app.work.dynamic;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Size;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelLazy;
import androidx.window.layout.WindowMetricsCalculator;

import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ActivityProducer;
import unnamed.ComposeContent;
import unnamed.ExportUiState;
import unnamed.ViewModelFactory;
import unnamed.ViewModelFactoryProducer;

@StabilityInferred(parameters = 0)
public final class DynamicFrameWorkActivity extends Hilt_DynamicFrameWorkActivity {
    public static final int stable;
    public ViewModelFactory activityDependency;
    public final ViewModelLazy viewModel;

    static {
        stable = 0;
    }

    public DynamicFrameWorkActivity() {
        ViewModelFactoryProducer viewModelFactory = new ViewModelFactoryProducer(this);
        // ViewModelLazy defers creation until the first getValue in onCreate. Following the
        // ViewModelLazy parameter order, the two ActivityProducer instances supply the store and
        // the creation extras, and the producer supplies the factory.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DynamicFrameWorkViewModel.class), new ActivityProducer(this, 0), viewModelFactory, new ActivityProducer(this, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1368720777, true, new ComposeContent(this)));
        // The bounds describe the whole current window rather than a measured view, so they are
        // already known before any layout pass.
        Rect bounds = WindowMetricsCalculator.Companion.getOrCreate().computeCurrentWindowMetrics(this).getBounds();
        DynamicFrameWorkViewModel model = (DynamicFrameWorkViewModel) this.viewModel.getValue();
        Size size = new Size(bounds.width(), bounds.height());
        model.getClass();
        if (size.getWidth() > 0 && size.getHeight() > 0) {
            // Retry until the window size update is applied
            MutableStateFlow<Size> windowSizeFlow;
            Object current;
            // compareAndSet loop that rereads the flow and retries if another writer changed it in
            // between. The value read is not otherwise used.
            do {
                windowSizeFlow = model.windowSize;
                Object value1;
                current = value1 = windowSizeFlow.getValue();
                Size size1 = (Size) value1;
            } while (!windowSizeFlow.compareAndSet((Size) current, size));
            // submitIfReady does nothing until a template has also been selected and while a
            // composition already exists.
            model.submitIfReady();
            return;
        }
        MutableStateFlow<ExportUiState> uiState;
        ExportUiState value1;
        // For example, a 0x800 window records the error "Empty size 0x800", and windowSize stays
        // unset.
        do {
            uiState = model.uiState;
        } while (!uiState.compareAndSet(value1 = uiState.getValue(), value1.withError(new Exception("Empty size " + size))));
    }
}
