/*
 * Screen where images are stitched into one layout. onCreate inflates the view binding and wires
 * the toolbar controls, the navigation host, two Compose views and StitchWorkView callbacks to the
 * lazily obtained StitchWorkViewModel. It then observes the view model's live data through the
 * observers in this package, each bound to this activity's lifecycle. Stitching starts only once
 * the work container has a nonzero measured size. The image picker launcher is registered at
 * construction, and its results go to StitchWorkCallbacks.
 */
package com.dornenex.breadcollage.app.work.stitch;

import android.os.Bundle;
import android.util.Size;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import com.dornenex.breadcollage.app.work.databinding.ActivityStitchWorkBinding;

import unnamed.ActionDispatcher;
import unnamed.ActionHandler;
import unnamed.ViewModelFactory;
import unnamed.LayoutChangeListener;
import unnamed.PainterResources;
import unnamed.ReceiverInvoker;
import unnamed.StitchToolbarClickListener;
import unnamed.StitchWorkCallbacks;
import unnamed.StitchWorkContent;
import unnamed.StitchWorkObserver;
import unnamed.ViewModelStoreProvider3;

@StabilityInferred(parameters = 0)
public final class StitchWorkActivity extends Hilt_StitchWorkActivity {

    public static final int defaultValue = 0;

    /**
     * Used to build intents and attached to the fragment manager at the end of onCreate, so it
     * must be set before onCreate runs.
     */
    public ViewModelFactory dialogHelper;
    
    public final ViewModelLazy viewModelLazy;

    public final ActivityResultLauncher resultLauncher;
    public ActivityStitchWorkBinding binding;

    public StitchWorkActivity() {
        Function0 factory = () -> getDefaultViewModelProviderFactory();
        // Nothing is created until getViewModel is first called; the factory lambda defers to
        // getDefaultViewModelProviderFactory, which the base class wraps.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StitchWorkViewModel.class), new ViewModelStoreProvider3(this, 0), factory, new ViewModelStoreProvider3(this, 1));
        // Registration happens in the constructor because result launchers must be registered
        // before the activity reaches STARTED.
        this.resultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StitchWorkCallbacks(this));
    }
    
    public final StitchWorkViewModel getViewModel() {
        return (StitchWorkViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStitchWorkBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, new StitchWorkCallbacks(this));
        // The same listener type serves all five controls, told apart by the integer argument.
        binding.backButton.setOnClickListener(new StitchToolbarClickListener(this, 0));
        binding.saveButton.setOnClickListener(new StitchToolbarClickListener(this, 1));
        binding.thirdActionText.setOnClickListener(new StitchToolbarClickListener(this, 2));
        binding.firstActionText.setOnClickListener(new StitchToolbarClickListener(this, 3));
        binding.secondActionText.setOnClickListener(new StitchToolbarClickListener(this, 4));
        NavController navController = ((NavHostFragment) binding.navHostContainer.getFragment()).getNavController();
        // Each selected-position change is handed to a dispatcher that holds the nav controller.
        getViewModel().getSelectedPosition().observe(this, new ActionDispatcher(24, this, navController)::invoke);
        PainterResources.setContent(binding.overlayComposeView, ComposableLambdaKt.composableLambdaInstance(-1427274567, true, new StitchWorkContent(this, 1)));
        // The work area needs a measured size before stitching can start.
        if (!binding.workContainer.isLaidOut() || binding.workContainer.isLayoutRequested()) {
            // While layout is pending, the container's width and height are not final, so they are
            // read only when the layout listener runs.
            binding.workContainer.addOnLayoutChangeListener(new LayoutChangeListener(this, 5));
        } else {
            int width = binding.workContainer.getWidth();
            int height = binding.workContainer.getHeight();
            // A zero width or height leaves nowhere to stitch into, so the screen closes; for
            // example, a 1080x0 container calls finish instead of startStitching.
            if (width > 0 && height > 0) {
                getViewModel().startStitching(new Size(width, height));
            } else {
                finish();
            }
        }
        // Sticker deletes and updates from the view go straight to the view model's deleteSticker
        // and updateSticker, named here with their JVM signatures.
        binding.stitchWorkView.setOnStickerDelete(new ActionHandler(1, getViewModel(), StitchWorkViewModel.class, "deleteSticker", "deleteSticker(Lcom/dornenex/breadcollage/domain/entities/StickerStateEntity$Content;)V", 0, 4));
        binding.stitchWorkView.setOnStickerUpdate(new ActionHandler(1, getViewModel(), StitchWorkViewModel.class, "updateSticker", "updateSticker(Lcom/dornenex/breadcollage/domain/entities/StickerStateEntity;)V", 0, 27));
        binding.stitchWorkView.setOnStickerSelected(new StitchWorkObserver(this, 0));
        this.getViewModel().distinctSelectionLiveData.observe(this, new StitchWorkObserver(this, 1)::invoke);
        // Image swaps likewise call swapImage with the two images involved.
        binding.stitchWorkView.setOnImageSwap(new ReceiverInvoker(2, getViewModel(), StitchWorkViewModel.class, "swapImage", "swapImage(Lcom/dornenex/breadcollage/domain/entities/StitchWorkEntity$Image;Lcom/dornenex/breadcollage/domain/entities/StitchWorkEntity$Image;)V", 0, 3));
        binding.stitchWorkView.setOnImageChange(new StitchWorkObserver(this, 2));
        PainterResources.setContent(binding.panelComposeView, ComposableLambdaKt.composableLambdaInstance(-628980062, true, new StitchWorkContent(this, 0)));
        // Stitch state is observed twice: here to redraw StitchWorkView, and again below by a
        // dispatcher that holds the back-press callback.
        getViewModel().getStitchStateLiveData().observe(this, new StitchStateObserver(this));
        getViewModel().getMenuExpanded().observe(this, new StitchWorkObserver(this, 3)::invoke);
        getViewModel().getLoading().observe(this, new ImagePickObserver(this));
        getViewModel().tooltip.observe(this, new ErrorObserver(this));
        getViewModel().getEmptyEvent().observe(this, new StitchWorkObserver(this, 4)::invoke);
        getViewModel().getStitchResult().observe(this, new StitchResultObserver(this));
        ExitConfirmationCallback extConfirmCallback = new ExitConfirmationCallback(this);
        // Passing this as lifecycle owner removes the callback automatically when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, extConfirmCallback);
        getViewModel().getStitchStateLiveData().observe(this, new ActionDispatcher(25, extConfirmCallback, this)::invoke);
        dialogHelper.attach(this, getSupportFragmentManager(), 2);
    }
}
