/*
 * Hosts the grid-2 collage editor. The constructor prepares the lazily created Grid2WorkViewModel
 * and the picker result launcher. onCreate binds the layout, wires the click, inset and back-press
 * handlers, and subscribes observers to the view model's LiveData. The navigation host follows the
 * selected menu index, Compose views render the top and bottom bars, and the work view passes
 * image changes and transformations back to the view model. Image loading waits until the work
 * area has a measured size.
 */
package com.dornenex.breadcollage.app.work.grid2;

import android.content.Intent;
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
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.dornenex.breadcollage.app.work.databinding.ActivityGrid2WorkBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import unnamed.ActionDispatcher;
import unnamed.DecodeLambda;
import unnamed.Grid2Config;
import unnamed.Grid2ClickListener;
import unnamed.Grid2ViewsContent;
import unnamed.Grid2WorkCallbacks;
import unnamed.ViewModelFactory;
import unnamed.LayoutChangeListener;
import unnamed.ObserverCallback;

@StabilityInferred(parameters = 0)
public final class Grid2WorkActivity extends Hilt_Grid2WorkActivity {
   public static final int $stable = 0;
   /**
    * Assigned in onCreate once every child view is found; the observers reach binding.workView and
    * binding.btnSave through it.
    */
   public ActivityGrid2WorkBinding binding;
   /**
    * Used to build picker and launch intents and attached at the end of onCreate, so it must be
    * non-null by the time that call runs.
    */
   public ViewModelFactory imagePicker;
   public final ViewModelLazy viewModelLazy;
   /**
    * Registered in the constructor because activity-result launchers must be registered before the
    * activity is started; results go to Grid2WorkCallbacks.
    */
   public final ActivityResultLauncher pickerLauncher;

   public Grid2WorkActivity() {
      // The viewModels() producers: this activity's store, its (Hilt) factory and its extras.
      this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(Grid2WorkViewModel.class),
            (Function0) () -> getViewModelStore(), (Function0) () -> getDefaultViewModelProviderFactory(),
            (Function0) () -> getDefaultViewModelCreationExtras());
      this.pickerLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new Grid2WorkCallbacks(this));
   }

   /**
    * The first call builds the view model from the producers above; later calls return the same
    * instance kept in the activity's ViewModelStore.
    */
   public final Grid2WorkViewModel getViewModel() {
      return (Grid2WorkViewModel) this.viewModelLazy.getValue();
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      LayoutInflater layoutInflater = this.getLayoutInflater();
      // Inflated without a parent, and set as content below only once all required children are
      // found.
      View view = layoutInflater.inflate(2131558431, null, false);
      // id always holds the view being looked up, so a failed lookup can name that view in the
      // exception at the end.
      int id = 2131362182;
      // Each missing child breaks out of this block, skips all setup and reaches the throw; a
      // complete layout returns from inside the block.
      missingId:
      {
         ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, 2131362182);
         if (btnBack == null) {
            break missingId;
         }

         id = 2131362183;
         TextView textStart = (TextView) ViewBindings.findChildViewById(view, 2131362183);
         if (textStart == null) {
            break missingId;
         }

         id = 2131362185;
         TextView textMiddle = (TextView) ViewBindings.findChildViewById(view, 2131362185);
         if (textMiddle == null) {
            break missingId;
         }

         id = 2131362186;
         ImageView btnSave = (ImageView) ViewBindings.findChildViewById(view, 2131362186);
         if (btnSave == null) {
            break missingId;
         }

         id = 2131362187;
         TextView textEnd = (TextView) ViewBindings.findChildViewById(view, 2131362187);
         if (textEnd == null) {
            break missingId;
         }

         id = 2131362223;
         ComposeView composeBottom = (ComposeView) ViewBindings.findChildViewById(view, 2131362223);
         if (composeBottom == null) {
            break missingId;
         }

         id = 2131362225;
         ComposeView composeTop = (ComposeView) ViewBindings.findChildViewById(view, 2131362225);
         if (composeTop == null) {
            break missingId;
         }

         id = 2131362415;
         ImageView imageDecoration = (ImageView) ViewBindings.findChildViewById(view, 2131362415);
         if (imageDecoration == null) {
            break missingId;
         }

         id = 2131363098;
         FrameLayout workArea = (FrameLayout) ViewBindings.findChildViewById(view, 2131363098);
         if (workArea == null) {
            break missingId;
         }

         id = 2131363179;
         FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view,
               2131363179);
         if (fragmentContainer == null) {
            break missingId;
         }

         id = 2131363326;
         View statusBarBackground = ViewBindings.findChildViewById(view, 2131363326);
         if (statusBarBackground == null) {
            break missingId;
         }

         id = 2131363327;
         Space statusBarSpace = (Space) ViewBindings.findChildViewById(view, 2131363327);
         if (statusBarSpace == null) {
            break missingId;
         }

         id = 2131363476;
         Grid2WorkView workView = (Grid2WorkView) ViewBindings.findChildViewById(view, 2131363476);
         if (workView == null) {
            break missingId;
         }

         ConstraintLayout root = (ConstraintLayout) view;
         this.binding = new ActivityGrid2WorkBinding(root, btnBack, textStart, textMiddle, btnSave, textEnd,
               composeBottom, composeTop, imageDecoration, workArea, fragmentContainer, statusBarBackground,
               statusBarSpace, workView);
         this.setContentView(root);
         // Window insets go to a Grid2WorkCallbacks instance, the same callback type that receives
         // picker results.
         ViewCompat.setOnApplyWindowInsetsListener(this.binding.root, new Grid2WorkCallbacks(this));
         // One listener class covers all five buttons; the second argument selects the action.
         this.binding.btnBack.setOnClickListener(new Grid2ClickListener(this, 0));
         this.binding.btnSave.setOnClickListener(new Grid2ClickListener(this, 1));
         this.binding.textMiddle.setOnClickListener(new Grid2ClickListener(this, 2));
         this.binding.textEnd.setOnClickListener(new Grid2ClickListener(this, 3));
         this.binding.textStart.setOnClickListener(new Grid2ClickListener(this, 4));
         // The fragment container's NavHostFragment supplies the controller used to switch panels.
         NavController navController = ((NavHostFragment) this.binding.fragmentContainer.getFragment())
               .getNavController();
         // The panel shown follows the selected menu entry (edit, shape, filter); the page index
         // is the editor's dialog state (1 exit confirmation, 2 saving, 3 saving failed).
         LiveData selectedIndex = this.getViewModel().selectedIndexLive;
         ActionDispatcher navigationHandler = new ActionDispatcher(13, this, navController);
         selectedIndex.observe(this, navigationHandler::invoke);
         // pageIndex is a flow, converted here so it can be observed with the activity lifecycle
         // like the other sources.
         LiveData pageIndex = FlowLiveDataConversions.asLiveData(this.getViewModel().pageIndex);
         ObserverCallback pageCallback = new ObserverCallback(this, 1);
         pageIndex.observe(this, pageCallback::invoke);
         this.binding.composeTop.setContent(
               (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-216839550, true, new Grid2ViewsContent(this, 1)));

         // The images are loaded once the work area has a measured size.
         View area = this.binding.workArea;
         // For example, an area laid out at 1080 by 1200 loads at once with Size(1080, 1200). A
         // laid-out area with zero width or height finishes the activity. An area not yet laid out
         // defers the work to LayoutChangeListener.
         if (area.isLaidOut() && !area.isLayoutRequested()) {
            if (area.getWidth() > 0 && area.getHeight() > 0) {
               Grid2WorkViewModel viewModel = this.getViewModel();
               Size size = new Size(area.getWidth(), area.getHeight());
               Intent intent = this.getIntent();
               // The deep_link extra may be absent, and a null intent also passes null.
               viewModel.loadImage(size, intent != null ? intent.getStringExtra("deep_link") : null);
            } else {
               this.finish();
            }
         } else {
            area.addOnLayoutChangeListener(new LayoutChangeListener(this, 3));
         }

         this.binding.workView.setOnChangeImage(new DecodeLambda(this, 14));
         // The view model's changeImageTransformation, as a function reference.
         Grid2WorkViewModel workViewModel = this.getViewModel();
         // Each transformation the work view reports is passed to the view model as a Grid2Config.
         this.binding.workView.setOnImageTransformation((Function1) transformation -> {
            workViewModel.changeImageTransformation((Grid2Config) transformation);
            return Unit.INSTANCE;
         });
         this.binding.composeBottom.setContent(
               (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-445466311, true, new Grid2ViewsContent(this, 0)));
         // Pushes each new state into the work view; the observer filters out states equal to the
         // current one.
         this.getViewModel().uiStateLive.observe(this,
               new Grid2WorkActivity$setUpObservers$$inlined$observeNonNull$1<>(this));
         LiveData menuExpanded = this.getViewModel().menuExpanded;
         ObserverCallback menuCallback = new ObserverCallback(this, 2);
         menuExpanded.observe(this, menuCallback::invoke);
         // The pick-image, error and export observers skip null values; the error and export
         // observers reset their source after handling.
         this.getViewModel().pickImageEvent.observe(this,
               new Grid2WorkActivity$setUpObservers$$inlined$observeNonNull$2<>(this));
         this.getViewModel().error.observe(this,
               new Grid2WorkActivity$setUpObservers$$inlined$observeNonNull$3<>(this));
         // No image was passed: the editor closes.
         LiveData noImage = this.getViewModel().noImage;
         ObserverCallback noImageCallback = new ObserverCallback(this, 0);
         noImage.observe(this, noImageCallback::invoke);
         this.getViewModel().exportResult.observe(this,
               new Grid2WorkActivity$setUpObservers$$inlined$observeNonNull$4<>(this));
         // Starts disabled; the uiState observer below receives it together with the activity.
         Grid2WorkActivity$setUpObservers$exitConfirmationCallback$1 exitConfirmationCallback =
               new Grid2WorkActivity$setUpObservers$exitConfirmationCallback$1(this);
         // Bound to this lifecycle, so the callback is removed when the activity is destroyed.
         this.getOnBackPressedDispatcher().addCallback(this, exitConfirmationCallback);
         LiveData uiState = this.getViewModel().uiStateLive;
         ActionDispatcher exitConfirmationHandler = new ActionDispatcher(12, exitConfirmationCallback, this);
         uiState.observe(this, exitConfirmationHandler::invoke);
         // Receives the activity and its fragment manager; placed last so all observers are
         // already registered.
         this.imagePicker.attach(this, this.getSupportFragmentManager(), 2);
         return;
      }

      // Reached only when a required child is missing; the resource name of id shows which one.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
