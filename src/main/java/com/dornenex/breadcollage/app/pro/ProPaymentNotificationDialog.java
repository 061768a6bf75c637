/*
 * A Compose-based dialog that shows PaymentNotificationContent for an integer level passed in its
 * arguments. onCreateView supplies an empty ComposeView, and onViewCreated reads the level and
 * sets the content, built with that level and this dialog, on the view.
 */
package com.dornenex.breadcollage.app.pro;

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
import unnamed.PaymentNotificationContent;

@StabilityInferred(parameters = 0)
public final class ProPaymentNotificationDialog extends Hilt_ProPaymentNotificationDialog {
    public ItemRemover viewModelHolder;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView composeView = new ComposeView(requireContext());
        // The composition is disposed when the view tree's lifecycle owner is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return composeView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws when the dialog was created without arguments, and a bundle that
        // lacks the key yields 0.
        int level = requireArguments().getInt("level");
        ProPaymentNotificationDialog proPaymentNotificationDialog = this;
        PainterResources.setContent((ComposeView) view, ComposableLambdaKt.composableLambdaInstance(1761960310, true, new PaymentNotificationContent(level, proPaymentNotificationDialog)));
    }
}
