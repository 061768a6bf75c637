/*
 * Sets up the frame collage editing screen. onCreate loads the stored tooltip flag, binds the
 * layout's views by id, and wires click listeners, two Compose views and the FrameWorkView
 * callbacks into FrameWorkViewModel. It then subscribes to the view model's live data for
 * template, selection, menu, share, save, empty and error events. Image loading waits until the
 * loading frame has a measured size, which is passed to loadImages. Picker results come back
 * through activityLauncher, and a back-press callback is handed to an ActionDispatcher that
 * observes the state live data.
 */
package com.dornenex.breadcollage.app.work;

import android.os.Bundle;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.dornenex.breadcollage.app.work.databinding.ActivityFrameWorkBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import unnamed.ActionDispatcher;
import unnamed.ActivityCallbacks;
import unnamed.ButtonClickListener;
import unnamed.FrameWorkUiCallback;
import unnamed.FrameWorkViewsContent;
import unnamed.ImageLayer;
import unnamed.ImageSource2;
import unnamed.LayoutChangeListener;
import unnamed.PainterResources;
import unnamed.PlaceholderImage;
import unnamed.ViewModelFactory;

@StabilityInferred(parameters = 0)
public final class FrameWorkActivity extends Hilt_FrameWorkActivity {

  public static final int stable;
  /**
   * Resolves the view model on the first getViewModel call from this activity's store. Later calls
   * return the same instance.
   */
  public final ViewModelLazy viewModelDelegate;
  public ActivityFrameWorkBinding binding;
  /**
   * Not assigned in this class. onCreate and the share and error observers dereference it, so it
   * has to be non-null by then.
   */
  public ViewModelFactory shareHelper;
  /**
   * Registered in the constructor because registerForActivityResult has to be called before the
   * activity is started.
   */
  public final ActivityResultLauncher activityLauncher;

  static {
    stable = 0;
  }

  public FrameWorkActivity() {
    // The viewModels() producers: this activity's store, its (Hilt) factory and its extras.
    viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(FrameWorkViewModel.class), (Function0) () -> getViewModelStore(), (Function0) () -> getDefaultViewModelProviderFactory(), (Function0) () -> getDefaultViewModelCreationExtras());
    activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityCallbacks(this));
  }

  public final FrameWorkViewModel getViewModel() {
    return (FrameWorkViewModel) viewModelDelegate.getValue();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Loads the stored flag into showTooltip before any UI is built. dismissTooltip later writes
    // under the same key.
    getViewModel().loadTooltipState("show_frame_double_tap_tooltip");
    LayoutInflater layoutInflater = getLayoutInflater();
    // Inflated with no parent and not attached. The root is then set as the content view once
    // every child is found.
    View root = layoutInflater.inflate(2131558429, null, false);
    // Holds the id currently being looked up, so the failure path at the end can name the view
    // that is missing.
    int i = 2131362182;
    // Each lookup is nested inside the previous one's null check. The first missing view drops
    // straight out to the throw at the end.
    ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(root, 2131362182);
    if (ivLeft != null) {
      i = 2131362183;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, 2131362183);
      if (tvTitle != null) {
        i = 2131362184;
        TextView tvDone = (TextView) ViewBindings.findChildViewById(root, 2131362184);
        if (tvDone != null) {
          i = 2131362186;
          ImageView ivRight = (ImageView) ViewBindings.findChildViewById(root, 2131362186);
          if (ivRight != null) {
            i = 2131362188;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(root, 2131362188);
            if (tvDesc != null) {
              i = 2131362223;
              ComposeView composeTemplate = (ComposeView) ViewBindings.findChildViewById(root, 2131362223);
              if (composeTemplate != null) {
                i = 2131362225;
                ComposeView composeDelete = (ComposeView) ViewBindings.findChildViewById(root, 2131362225);
                if (composeDelete != null) {
                  i = 2131362415;
                  ImageView ivGuide = (ImageView) ViewBindings.findChildViewById(root, 2131362415);
                  if (ivGuide != null) {
                    i = 2131363098;
                    FrameLayout flLoading = (FrameLayout) ViewBindings.findChildViewById(root, 2131363098);
                    if (flLoading != null) {
                      i = 2131363179;
                      FragmentContainerView emptyListContainer = (FragmentContainerView) ViewBindings.findChildViewById(root, 2131363179);
                      if (emptyListContainer != null) {
                        i = 2131363326;
                        View divider = ViewBindings.findChildViewById(root, 2131363326);
                        if (divider != null) {
                          i = 2131363327;
                          Space space = (Space) ViewBindings.findChildViewById(root, 2131363327);
                          if (space != null) {
                            i = 2131363476;
                            FrameWorkView frameWorkView = (FrameWorkView) ViewBindings.findChildViewById(root, 2131363476);
                            if (frameWorkView != null) {
                              // Every view has been found. The root is cast to ConstraintLayout,
                              // so a different root type throws ClassCastException.
                              ConstraintLayout rootLayout = (ConstraintLayout) root;
                              binding = new ActivityFrameWorkBinding(rootLayout, ivLeft, tvTitle, tvDone, ivRight, tvDesc, composeTemplate, composeDelete, ivGuide, flLoading, emptyListContainer, divider, space, frameWorkView);
                              setContentView(rootLayout);
                              ViewCompat.setOnApplyWindowInsetsListener(binding.root, new ActivityCallbacks(this));
                              // One listener class serves all five views, told apart by the index
                              // 0 to 4.
                              binding.ivLeft.setOnClickListener(new ButtonClickListener(this, 0));
                              binding.ivRight.setOnClickListener(new ButtonClickListener(this, 1));
                              binding.tvDone.setOnClickListener(new ButtonClickListener(this, 2));
                              binding.tvTitle.setOnClickListener(new ButtonClickListener(this, 3));
                              binding.tvDesc.setOnClickListener(new ButtonClickListener(this, 4));
                              // The container's fragment is cast to NavHostFragment, so it must
                              // host one for the nav controller lookup to work.
                              NavController navController = ((NavHostFragment) binding.emptyListContainer.getFragment()).getNavController();
                              LiveData indexLiveData = getViewModel().getIndexLiveData();
                              ActionDispatcher dispatcher = new ActionDispatcher(5, this, navController);
                              // Each index change goes to ActionDispatcher, which holds the nav
                              // controller built above.
                              indexLiveData.observe(this, dispatcher::invoke);
                              PainterResources.setContent(binding.composeDelete, (Function2) ComposableLambdaKt.composableLambdaInstance(686618498, true, new FrameWorkViewsContent(this, 1)));
                              View loadingLayout = binding.flLoading;
                              // Measure the available area once it has been laid out
                              if (loadingLayout.isLaidOut() && !loadingLayout.isLayoutRequested()) {
                                // A laid-out frame with a zero side finishes the activity instead
                                // of loading. For example, 1080 by 0 ends the screen, while 1080
                                // by 1500 loads images for that size.
                                if (loadingLayout.getWidth() > 0 && loadingLayout.getHeight() > 0) {
                                  getViewModel().loadImages(new Size(loadingLayout.getWidth(), loadingLayout.getHeight()));
                                } else {
                                  finish();
                                }
                              } else {
                                // Not laid out yet, so measuring is deferred to a
                                // LayoutChangeListener that receives this activity.
                                loadingLayout.addOnLayoutChangeListener(new LayoutChangeListener(this, 1));
                              }
                              // The view model's sticker and image updates, as function references.
                              FrameWorkViewModel workViewModel = getViewModel();
                              // The FrameWorkView callbacks are Kotlin function types, so each
                              // lambda returns Unit after forwarding to the view model.
                              binding.frameWorkView.setOnStickerDelete((Function1) source -> {
                                workViewModel.clearBinding((ImageSource2) source);
                                return Unit.INSTANCE;
                              });
                              binding.frameWorkView.setOnStickerUpdate((Function1) sticker -> {
                                workViewModel.bindImage((PlaceholderImage) sticker);
                                return Unit.INSTANCE;
                              });
                              // FrameWorkUiCallback is shared by several hooks, told apart by its
                              // index: 1 for sticker selection, 2 for the selected item, 3 for
                              // image clicks, 0 for the menu and 4 for the empty event.
                              binding.frameWorkView.setOnStickerSelected(new FrameWorkUiCallback(this, 1));
                              LiveData selectedSticker = getViewModel().getSelectedItem();
                              FrameWorkUiCallback selectionCallback = new FrameWorkUiCallback(this, 2);
                              selectedSticker.observe(this, selectionCallback::invoke);
                              binding.frameWorkView.setOnImageUpdate((Function1) layer -> {
                                workViewModel.updateItem((ImageLayer) layer);
                                return Unit.INSTANCE;
                              });
                              binding.frameWorkView.setOnImageClick(new FrameWorkUiCallback(this, 3));
                              // A swap passes both layers, in the order FrameWorkView gives them,
                              // to swapLayer.
                              binding.frameWorkView.setOnImageSwap((Function2) (from, to) -> {
                                workViewModel.swapLayer((ImageLayer) from, (ImageLayer) to);
                                return Unit.INSTANCE;
                              });
                              PainterResources.setContent(binding.composeTemplate, (Function2) ComposableLambdaKt.composableLambdaInstance(-128484487, true, new FrameWorkViewsContent(this, 0)));
                              // Each non-null state becomes the FrameWorkView's template. Null
                              // states are skipped.
                              getViewModel().stateLiveData.observe(this, new FrameWorkActivity$setUpObservers$$inlined$observeNonNull$1<>(this));
                              LiveData menuExpanded = getViewModel().getMenuExpanded();
                              FrameWorkUiCallback menuCallback = new FrameWorkUiCallback(this, 0);
                              menuExpanded.observe(this, menuCallback::invoke);
                              getViewModel().getShareEvent().observe(this, new FrameWorkActivity$setUpObservers$$inlined$observeNonNull$2<>(this));
                              getViewModel().getSaveEvent().observe(this, new FrameWorkActivity$setUpObservers$$inlined$observeNonNull$3<>(this));
                              LiveData emptyEvent = getViewModel().getEmptyEvent();
                              FrameWorkUiCallback emptyCallback = new FrameWorkUiCallback(this, 4);
                              emptyEvent.observe(this, emptyCallback::invoke);
                              // Completes the save flow: success opens the saved file, and failure
                              // shows a toast.
                              getViewModel().getErrorEvent().observe(this, new FrameWorkActivity$setUpObservers$$inlined$observeNonNull$4<>(this));
                              FrameWorkActivity$setUpObservers$exitConfirmationCallback$1 exitConfirmationCallback = new FrameWorkActivity$setUpObservers$exitConfirmationCallback$1(this);
                              // Registered with this activity as lifecycle owner, so the callback
                              // is removed when the activity is destroyed.
                              getOnBackPressedDispatcher().addCallback(this, exitConfirmationCallback);
                              LiveData state = getViewModel().stateLiveData;
                              // Created after the callback exists, because the dispatcher receives
                              // that callback along with this activity.
                              ActionDispatcher exitDispatcher = new ActionDispatcher(6, exitConfirmationCallback, this);
                              state.observe(this, exitDispatcher::invoke);
                              // Attaches the share helper to this activity's fragment manager as
                              // the last setup step.
                              shareHelper.attach(this, getSupportFragmentManager(), 2);
                              return;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. i still holds that view's id, so the message gives
    // its resource name.
    String resourceName = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
