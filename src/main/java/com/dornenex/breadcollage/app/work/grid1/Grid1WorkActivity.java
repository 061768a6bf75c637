/*
 * Runs the Grid1 editor screen. It inflates the layout, wires the frame view's callbacks into
 * FrameWorkViewModel, and loads the template once the work area has a size. Observers carry the
 * view model's LiveData back to the screen: the page index drives the bottom panel's navigation,
 * state redraws the frame view, a share event launches the photo picker, and the save result opens
 * the save screen. The view model lives in the activity's store, so panel fragments that ask that
 * store for FrameWorkViewModel work on the same instance. The error and save-result events are set
 * back to null after handling.
 */
package com.dornenex.breadcollage.app.work.grid1;

import android.content.Intent;
import android.os.Bundle;
import android.util.Size;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dornenex.breadcollage.app.work.FrameWorkViewModel;
import com.dornenex.breadcollage.app.work.databinding.ActivityGrid1WorkBinding;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import unnamed.ActionDispatcher;
import unnamed.ActivityResultData;
import unnamed.ActivityViewModelAccess;
import unnamed.BitmapResult;
import unnamed.ClickListener;
import unnamed.ErrorMessages;
import unnamed.Failure2;
import unnamed.FrameWorkEntity;
import unnamed.Grid1ComposeLambda;
import unnamed.Grid1WorkListener;
import unnamed.Grid1WorkViewModelFactory;
import unnamed.ImageLayer;
import unnamed.ImageSource2;
import unnamed.IntentFactory;
import unnamed.PainterResources;
import unnamed.PlaceholderImage;
import unnamed.Result;
import unnamed.SuccessResult;
import unnamed.ToastUtils;
import unnamed.ViewModelFactory;

/**
 * The Grid1 ("moments") editor: a template opened by id (extras "id" and "count"), its photo slots
 * filled one by one from the picker (a tap on a slot), or the photos picked before it opened
 * ("image_uris"); panels for the image, stickers and text below; save writes the picture and opens
 * the save screen. It works on the frame editor's view model.
 */
@StabilityInferred(parameters = 0)
public final class Grid1WorkActivity extends Hilt_Grid1WorkActivity {

  public static final int defaultIndex = 0;
  public static final int defaultMode = 0;

  public final ViewModelLazy viewModelDelegate;
  public ActivityGrid1WorkBinding binding;
  /**
   * Passed to every IntentFactory call (picker, main and save screen), so it has to be set before
   * any of those run.
   */
  public ViewModelFactory navigator;
  /** The picker for one slot's photo; its result goes to the slot the share event names. */
  public final ActivityResultLauncher pickLauncher;

  public Grid1WorkActivity() {
    // The viewModels() producers: this activity's store, its (Hilt) factory and its extras.
    viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FrameWorkViewModel.class),
        new ActivityViewModelAccess(this, 0), new Grid1WorkViewModelFactory(this), new ActivityViewModelAccess(this, 1));
    // Registered in the constructor: registerForActivityResult must run before STARTED.
    pickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new Grid1WorkListener(this));
  }

  /**
   * Every call goes through the same lazy, so all callers share one instance, kept in the
   * activity's store.
   */
  public final FrameWorkViewModel getViewModel() {
    return (FrameWorkViewModel) viewModelDelegate.getValue();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding is created before setUpViews and setUpObservers, because both read its views.
    binding = ActivityGrid1WorkBinding.inflate(getLayoutInflater());
    setContentView(binding.root);
    // firstStart is true only when there is no saved state. On re-creation the load in setUpViews
    // is skipped, and the frame view is filled by the state observer.
    setUpViews(savedInstanceState == null);
    setUpObservers();
  }

  private void setUpViews(boolean firstStart) {
    ViewCompat.setOnApplyWindowInsetsListener(binding.root, new Grid1WorkListener(this));
    binding.btnBack.setOnClickListener(new ClickListener(this, 0));
    binding.btnSave.setOnClickListener(new ClickListener(this, 1));
    binding.imageTab.setOnClickListener(new ClickListener(this, 2));
    binding.stickerTab.setOnClickListener(new ClickListener(this, 3));
    binding.textTab.setOnClickListener(new ClickListener(this, 4));
    PainterResources.setContent(binding.composeDialogs, (Function2) ComposableLambdaKt.composableLambdaInstance(1748284346, true, new Grid1ComposeLambda(this, 0)));
    PainterResources.setContent(binding.actionBar, (Function2) ComposableLambdaKt.composableLambdaInstance(1976911107, true, new Grid1ComposeLambda(this, 1)));

    FrameWorkViewModel viewModel = getViewModel();
    // The frame view only reports changes. Each callback forwards the change to the view model and
    // returns Unit, as the Kotlin function types require.
    binding.frameWorkView.setOnStickerDelete((Function1) source -> {
      viewModel.clearBinding((ImageSource2) source);
      return Unit.INSTANCE;
    });
    binding.frameWorkView.setOnStickerUpdate((Function1) sticker -> {
      viewModel.bindImage((PlaceholderImage) sticker);
      return Unit.INSTANCE;
    });
    // The selected sticker's alpha is what the slider shows; null clears it.
    binding.frameWorkView.setOnStickerSelected((Function1) sticker -> {
      viewModel.selectedItemSource.setValue(sticker == null ? null : ((PlaceholderImage) sticker).getAlpha());
      return Unit.INSTANCE;
    });
    binding.frameWorkView.setOnImageUpdate((Function1) layer -> {
      viewModel.updateItem((ImageLayer) layer);
      return Unit.INSTANCE;
    });
    // A tap on a slot, while no sticker is selected, asks the picker for that slot's photo.
    binding.frameWorkView.setOnImageClick((Function1) layer -> {
      if (viewModel.getSelectedItem().getValue() == null) {
        ((MutableLiveData) viewModel.getShareEvent()).setValue(layer);
      }
      return Unit.INSTANCE;
    });
    binding.frameWorkView.setOnImageSwap((Function2) (from, to) -> {
      viewModel.swapLayer((ImageLayer) from, (ImageLayer) to);
      return Unit.INSTANCE;
    });

    // A re-created activity stops here: the listeners are set again, but the template is not
    // reloaded.
    if (!firstStart) {
      return;
    }
    // The template is loaded once the work area has its size: with the photos picked before the
    // editor opened, or with its slots empty, to be filled from the picker.
    View area = binding.workArea;
    // isLaidOut with no pending layout means the current width and height are final; otherwise the
    // first layout pass supplies them. The listener removes itself before loading, so later layout
    // changes never load again. For example, a 1080 by 1400 area gives Size(1080, 1400).
    if (area.isLaidOut() && !area.isLayoutRequested()) {
      load(new Size(area.getWidth(), area.getHeight()));
    } else {
      area.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
          v.removeOnLayoutChangeListener(this);
          load(new Size(v.getWidth(), v.getHeight()));
        }
      });
    }
  }

  private void load(Size size) {
    FrameWorkViewModel viewModel = getViewModel();
    // With no picked photos and a template id, the template opens with empty slots and the size
    // goes unused; otherwise the picked photos are laid out to fit the area. For example, frameId
    // 42 with no photos calls loadFrame(42), and three picked photos call loadImages(size). Empty
    // uris with a null frameId also reach loadImages.
    if (viewModel.getImageUris().isEmpty() && viewModel.frameId != null) {
      viewModel.loadFrame(viewModel.frameId);
    } else {
      viewModel.loadImages(size);
    }
  }

  private void setUpObservers() {
    FrameWorkViewModel viewModel = getViewModel();
    // The cast requires the bottom panel's fragment to be a NavHostFragment; its controller is
    // what the page index drives.
    NavController navController = ((NavHostFragment) binding.bottomPanel.getFragment()).getNavController();
    ActionDispatcher panels = new ActionDispatcher(10, this, navController);
    viewModel.getIndexLiveData().observe(this, panels::invoke);
    // The action bar's fold arrow folds the panel under it away and brings it back.
    viewModel.getMenuExpanded().observe(this, expanded -> binding.bottomPanel.setVisibility(Boolean.FALSE.equals(expanded) ? View.GONE : View.VISIBLE));
    // The state is drawn by the frame view; null states are skipped.
    viewModel.stateLiveData.observe(this, state -> {
      if (state != null) {
        binding.frameWorkView.setTemplate((FrameWorkEntity) state);
      }
    });
    // A slot waiting for its photo opens the picker for one image.
    viewModel.getShareEvent().observe(this, layer -> {
      if (layer != null) {
        pickLauncher.launch(IntentFactory.createPickImageIntent(navigator, this, 0, 0, false, true, null, null, 230));
      }
    });
    // A template that failed to load: its message, once.
    viewModel.getSaveEvent().observe(this, error -> {
      // Set back to null after the toast because LiveData hands its last value to every new
      // observer, so a re-created activity would otherwise show the message again.
      if (error != null) {
        ToastUtils.show(this, ErrorMessages.getMessage(this, (Throwable) error));
        ((MutableLiveData) viewModel.getSaveEvent()).setValue(null);
      }
    });
    viewModel.getErrorEvent().observe(this, result -> {
      // getErrorEvent carries the save's Result here. onSaveResult sets it back to null for the
      // same replay reason.
      if (result != null) {
        onSaveResult((Result) result);
      }
    });
    // Back asks first while the work has unsaved changes.
    Grid1WorkActivity$setUpObservers$exitConfirmationCallback$1 exitConfirmationCallback = new Grid1WorkActivity$setUpObservers$exitConfirmationCallback$1(this);
    // Added with this activity as the lifecycle owner, so the dispatcher consults it only while
    // the activity is started and drops it when the activity is destroyed.
    getOnBackPressedDispatcher().addCallback(this, exitConfirmationCallback);
    ActionDispatcher exitDispatcher = new ActionDispatcher(9, exitConfirmationCallback, this);
    viewModel.stateLiveData.observe(this, exitDispatcher::invoke);
  }

  /**
   * The save's result: the written picture goes to the gallery and the save screen opens with it
   * (over Home's Me tab, as the frame editor does); a failure shows its message. Save is enabled
   * again either way.
   */
  private void onSaveResult(Result result) {
    binding.btnSave.setEnabled(true);
    if (result instanceof SuccessResult) {
      BitmapResult bitmapResult = (BitmapResult) ((SuccessResult) result).value;
      ActivityResultData.save(this, bitmapResult, true);
      String path;
      try {
        // A path that cannot be resolved is rethrown as an unchecked exception, so no screen opens
        // and the event is not cleared.
        path = bitmapResult.file.getCanonicalPath();
      } catch (IOException e) {
        throw new IllegalStateException(e);
      }
      Intent mainIntent = IntentFactory.createMainIntent(navigator, this, 2131362266, 4);
      // CLEAR_TOP together with SINGLE_TOP reuses a running main activity and removes whatever
      // sits above it, instead of stacking a new copy.
      mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      // The save screen gets the file path and the main intent, and the same flags reuse a running
      // save screen rather than adding another.
      Intent launchIntent = IntentFactory.createLaunchIntent(navigator, this, path, mainIntent, null, null, 24);
      launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      startActivity(launchIntent);
    } else if (result instanceof Failure2) {
      // String.valueOf turns a null message into the text "null".
      ToastUtils.show(this, String.valueOf(((Failure2) result).error.getMessage()));
    }
    ((MutableLiveData) getViewModel().getErrorEvent()).setValue(null);
  }
}
