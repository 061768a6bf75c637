/*
 * A Compose-based dialog fragment that logs analytics events, shows ProViewModel-driven content
 * and reacts to payment events. onViewCreated logs the show, sets the Compose content and attaches
 * observers to the view model's LiveData, while a lifecycle observer registers the fragment on the
 * default EventBus so that onPayment receives events on the main thread. The view model comes from
 * a lazy built in the constructor, and the static isShowing flag tracks the fragment from onCreate
 * to onDismiss.
 */
package com.dornenex.breadcollage.app.pro;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import unnamed.LazyFactory;
import unnamed.ProViewModelLoadJob;
import unnamed.LifecycleHelper;
import kotlin.jvm.internal.Reflection;
import unnamed.LambdaObserver;
import unnamed.ProDialogParams;
import unnamed.ProDialogParamsHolder;
import unnamed.ViewCreatedContent;
import unnamed.ProPurchaseSuccess;
import unnamed.ProTrigger;
import unnamed.ActionLambda;
import unnamed.Analytics;
import unnamed.FilterLambda;
import unnamed.ViewModelCreationExtrasProvider;
import unnamed.FragmentViewModelProvider;
import unnamed.FragmentFactoryProvider;
import unnamed.ProDialogDismisser;
import unnamed.ViewModelFactory;
import kotlinx.coroutines.NonCancellable;
import unnamed.CoroutineLauncher;
import unnamed.PainterResources;
import unnamed.OwnerProvider;
import unnamed.StoreProvider;
import kotlin.Lazy;
import org.greenrobot.eventbus.Subscribe;
import unnamed.CodedException;
import unnamed.SwitchTask;

@StabilityInferred(parameters = 0)
public final class ProDialog extends Hilt_ProDialog {
    /**
     * Set to true in onCreate and to false in onDismiss. Because it is static, all ProDialog
     * instances share it, so any instance that is dismissed clears it for the others.
     */
    public static boolean isShowing;

    public ViewModelFactory tracker;

    public ProTrigger navigator;

    public SharedPreferences preferences;

    /**
     * Resolves the ProViewModel on the first getValue and caches it, so every later getViewModel
     * call returns the same instance.
     */
    public final Lazy viewModelLazy;

    public ProDialog() {
        // One owner lazy is shared by the store, extras and factory producers below, so all three
        // resolve against the same view model store owner.
        FragmentViewModelProvider ownerProducer = new FragmentViewModelProvider(this, 2);
        final LazyValue viewModelLazy$delegate = LazyFactory.lazy(3, new OwnerProvider(ownerProducer, 26));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ProViewModel.class),
                new StoreProvider(viewModelLazy$delegate, 16),
                new ViewModelCreationExtrasProvider(viewModelLazy$delegate),
                new FragmentFactoryProvider(this, viewModelLazy$delegate)
        );
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShowing = true;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView composeView = new ComposeView(requireContext());
        // The composition is disposed when the lifecycle owner attached to the view tree is
        // destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return composeView;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isShowing = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPayment(ProDialogParamsHolder params) {
        // A ProPurchaseSuccess event logs the source, starts a reload and closes the dialog. Any other
        // event must be ProDialogParams, or a CodedException is thrown.
        if (params instanceof ProPurchaseSuccess) {
            String str = getViewModel().fromSource;
            if (str != null) {
                Analytics.logEvent("buy", str);
            }
            ProViewModel model = getViewModel();
            // NonCancellable lets the reload keep running even if the view model scope is
            // cancelled, so the dialog can be dismissed right after the reload starts.
            CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(model), NonCancellable.INSTANCE, null, new ProViewModelLoadJob(model, null), 2);
            ProDialogDismisser.dismiss(this);
        } else {
            if (!(params instanceof ProDialogParams)) {
                throw new CodedException(false);
            }
            // Hands the SwitchTask, built with this dialog and the params, to LifecycleHelper
            // against the fragment lifecycle instead of running it inline.
            LifecycleHelper.runOnLifecycle(getLifecycle(), new SwitchTask(16, this, params));
        }
        // Reached after either accepted branch, but not after the CodedException.
        getViewModel().toastMutable.setValue(null);
    }

    public final ProViewModel getViewModel() {
        return (ProViewModel) this.viewModelLazy.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        ProDialog proDialog = this;
        LifecycleOwner viewLifecycleOwner = proDialog.getViewLifecycleOwner();
        FragmentActivity fragmentActivity = proDialog.requireActivity();
        // When fromSource is null, no show event is logged; onPayment reads the same field for its
        // buy event.
        String fromSource = proDialog.getViewModel().fromSource;
        if (fromSource != null) {
            Analytics.logEvent("show", fromSource);
        }
        PainterResources.setContent((ComposeView) view, ComposableLambdaKt.composableLambdaInstance(318594822, true, new ViewCreatedContent(10, proDialog, context)));
        LiveData liveData = proDialog.getViewModel().sessionLiveData;
        ActionLambda sessionAction = new ActionLambda(proDialog, 29);
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed and are
        // added again if the view is recreated.
        liveData.observe(viewLifecycleOwner, new LambdaObserver(sessionAction, 1));
        LiveData liveData2 = proDialog.getViewModel().toast;
        Observer observer = new ProDialog$onViewCreated$$inlined$observeNonNull$1(proDialog, fragmentActivity);
        liveData2.observe(viewLifecycleOwner, observer);

        LiveData liveData3 = proDialog.getViewModel().dialog;
        Observer observer3 = new ProDialog$onViewCreated$$inlined$observeNonNull$2(context, proDialog);
        liveData3.observe(viewLifecycleOwner, observer3);

        LifecycleHelper.observeLifecycle(
                proDialog.getLifecycle(),
                new FilterLambda(proDialog, 0),
                null,
                null,
                59
        );

        LiveData purchaseEvents = proDialog.getViewModel().purchaseEvents;
        // Unlike the observers above, this one uses the fragment as its owner, so it stays active
        // until the fragment itself is destroyed, not just its view.
        purchaseEvents.observe(proDialog, new ProDialog$onViewCreated$$inlined$observeNonNull$3<>(context, proDialog));
        // A new lifecycle observer instance is added on every view creation, and each one still
        // gets onCreate when it is added late.
        proDialog.getLifecycle().addObserver(new ProDialog$onViewCreated$8(proDialog));
    }
}
