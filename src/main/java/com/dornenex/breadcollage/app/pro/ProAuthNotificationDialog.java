/*
 * Dialog whose content is drawn with Compose: onCreateView returns an empty ComposeView, and
 * onViewCreated fills it with a ViewCreatedContent built from this dialog and the view's context.
 * authRouter and notifier are injected by Hilt_ProAuthNotificationDialog when the dialog attaches.
 */
package com.dornenex.breadcollage.app.pro;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import unnamed.ItemRemover;
import unnamed.PainterResources;
import unnamed.ViewCreatedContent;
import unnamed.ViewModelFactory;

@StabilityInferred(parameters = 0)
public final class ProAuthNotificationDialog extends Hilt_ProAuthNotificationDialog {
    public ViewModelFactory authRouter;

    public ItemRemover notifier;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ComposeView composeView = new ComposeView(this.requireContext());
        // Ties disposal of the composition to the destruction of the view tree's lifecycle owner,
        // the fragment's view, rather than to the view leaving its window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return composeView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        // The content is set after super.onViewCreated, on the view that onCreateView returned,
        // which is always a ComposeView.
        PainterResources.setContent(
                (ComposeView) view,
                ComposableLambdaKt.composableLambdaInstance(
                        -1188714586,
                        true,
                        new ViewCreatedContent(9, this, context)
                )
        );
    }
}
