/*
 * Screen for buying Pro. It gets ProViewModel through a ViewModelLazy, sets its Compose content,
 * and in onCreate subscribes to the view model's session, toast, dialog and purchase LiveData with
 * observers owned by this activity. ProActivity$onCreate$8 registers the activity with EventBus
 * for its lifetime, and onPayment receives ProDialogParamsHolder events there on the main thread.
 * Analytics get a "show" event on create and a "buy" event on a successful purchase, each sent
 * only when the view model has a fromSource.
 */
package com.dornenex.breadcollage.app.pro;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActionLambda;
import unnamed.Analytics;
import kotlin.jvm.internal.Reflection;
import unnamed.CodedException;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.NonCancellable;
import unnamed.LambdaObserver;
import unnamed.LifecycleHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.PainterResources;
import unnamed.ProActivityCallback;
import unnamed.ActivityProducer;
import unnamed.ProDialogParams;
import unnamed.ProDialogParamsHolder;
import unnamed.ProPurchaseSuccess;
import unnamed.ProTrigger;
import unnamed.ViewModelFactoryProducer;
import unnamed.ProViewModelLoadJob;
import unnamed.ScreenComposableLambda;
import unnamed.ToastUtils;
import unnamed.ViewModelFactory;

@StabilityInferred(parameters = 0)
public final class ProActivity extends Hilt_ProActivity {
    public static final int $stable;

    public ViewModelFactory authRouter;

    public ProTrigger paymentHelper;

    public SharedPreferences preferences;

    public final ViewModelLazy viewModel;

    static {
        $stable = 0;
    }

    public ProActivity() {
        super();
        final ViewModelFactoryProducer getViewModel = new ViewModelFactoryProducer(this);
        // The view model is created on the first getProViewModel call. The store and extras come
        // from the two ActivityProducer instances and the factory from ViewModelFactoryProducer.
        // The first such call is in onCreate, after super.onCreate has attached the activity.
        this.viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(ProViewModel.class),
                new ActivityProducer(this, 0),
                getViewModel,
                new ActivityProducer(this, 1)
        )
        ;
    }

    public final ProViewModel getProViewModel() {
        return (ProViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String fromSource = getProViewModel().fromSource;
        // Logged only when the view model was given a source; otherwise no "show" event is sent.
        if (fromSource != null) {
            Analytics.logEvent("show", fromSource);
        }
        PainterResources.setActivityContent(
                this,
                ComposableLambdaKt.composableLambdaInstance(
                        -1995216036,
                        true,
                        new ScreenComposableLambda(this, 4)
                )
        );
        LiveData sessionLiveData = getProViewModel().sessionLiveData;
        ActionLambda action = new ActionLambda(this, 28);
        Observer observer = new LambdaObserver(action, 0);
        // Every observer here takes this activity as its owner, so LiveData stops delivering to it
        // and removes it when the activity is destroyed.
        sessionLiveData.observe(this, observer);
        LifecycleOwner lifecycleOwner = this;
        getProViewModel().toast.observe(
                lifecycleOwner,
                new ProActivity$onCreate$$inlined$observeNonNull$1<>(this)
        );
        LifecycleOwner lifecycleOwner2 = this;
        // The dialog observer both starts AuthActivity and clears the trigger, so the sign-in
        // screen opens once per value.
        getProViewModel().dialog.observe(
                lifecycleOwner2,
                new ProActivity$onCreate$$inlined$observeNonNull$2<>(this)
        );
        Lifecycle lifecycle = getLifecycle();
        LifecycleHelper.observe(lifecycle, new ProActivityCallback(this, 0), null, null, 59);
        LifecycleOwner lifecycleOwner3 = this;
        // The purchase observer shows failures as toasts and clears purchaseMutable after each
        // handled result.
        getProViewModel().purchaseEvents.observe(
                lifecycleOwner3,
                new ProActivity$onCreate$$inlined$observeNonNull$3<>(this)
        );
        // An observer added during onCreate still receives its onCreate callback, which is where
        // the EventBus registration happens.
        getLifecycle().addObserver(new ProActivity$onCreate$8(this));
    }

    /**
     * MAIN delivery lets this method set LiveData values and show toasts directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPayment(ProDialogParamsHolder event) {
        if (event instanceof ProPurchaseSuccess) {
            String fromSource = getProViewModel().fromSource;
            if (fromSource != null) {
                Analytics.logEvent("buy", fromSource);
            }
            ProViewModel model = getProViewModel();
            // Using NonCancellable as the context detaches this coroutine from viewModelScope's
            // job, so the reload keeps running after finish() leads to the view model being
            // cleared.
            CoroutineLauncher.startCoroutineWithDefaults(
                    ViewModelKt.getViewModelScope(model),
                    NonCancellable.INSTANCE,
                    null,
                    new ProViewModelLoadJob(model, null),
                    2
            );
            // The activity closes right after a successful purchase, and the "buy" event is logged
            // first.
            finish();
        } else {
            if (event instanceof ProDialogParams) {
                ToastUtils.show(
                        this,
                        ((ProDialogParams) event).message
                );
            } else {
                // Any event type other than the two handled ones throws CodedException.
                throw new CodedException(false);
            }
        }
        // Reached after both handled cases, including after finish(), so toastMutable is always
        // reset once the event is handled.
        getProViewModel().toastMutable.setValue(null);
    }
}
