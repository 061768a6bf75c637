/*
 * Coroutine body run for each new list of image categories. It rebuilds the pick-image screen
 * state from those categories, the image loader's current images and the view model's selection,
 * then publishes that state. create stores the emitted list in items on a fresh instance, invoke
 * runs that instance at once, and invokeSuspend does the work without suspending. The state flow
 * is updated in a compare-and-set loop, so a concurrent writer causes a retry against the newer
 * state.
 */
package unnamed;

import com.dornenex.breadcollage.app.pick.PickImageViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PickImagesCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Category list handed to create; only invokeSuspend reads it.
    */
   public Object items;
   public final PickImageViewModel viewModel;

   public PickImagesCollector(PickImageViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object items, Continuation continuation) {
      PickImagesCollector collector = new PickImagesCollector(this.viewModel, continuation);
      collector.items = items;
      return collector;
   }

   @Override
   public final Object invoke(Object items, Object continuation) {
      PickImagesCollector collector = (PickImagesCollector) this.create((List) items, (Continuation) continuation);
      UnitValue unit = UnitValue.INSTANCE;
      // invokeSuspend never suspends, so the unit value can be returned straight away.
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure.
      ResultKt.throwOnFailure(result);
      List categories = (List) this.items;
      PickImageViewModel viewModel = this.viewModel;
      List images = (List) viewModel.imageLoader.images.getValue();
      MutableStateFlow uiState = viewModel.uiState;

      Object current;
      PickImageState updated;
      // Each pass builds the new state from the value just read. A lost race therefore repeats the
      // whole rebuild instead of overwriting the other update.
      do {
         current = uiState.getValue();
         PickImageState state = (PickImageState) current;
         // Each ActionHandler wraps one view-model method, given by name and JVM descriptor, for
         // the screen to call back.
         ActionHandler onBack = new ActionHandler(0, viewModel, PickImageViewModel.class, "onBack", "onBack()V", 0, 4);
         List builder = CollectionsKt.createListBuilder();
         Collection collection = (Collection) categories;
         // A non-empty list gets a leading entry with id Long.MIN_VALUE, an empty name, the sum of
         // all counts and the first category's cover. For counts 3 and 5, that entry shows 8. An
         // empty list stays empty.
         if (!collection.isEmpty()) {
            int total = 0;

            for (ImageCategory category : (List<ImageCategory>) categories) {
               total += category.count;
            }

            ImageCategory first = (ImageCategory) CollectionsKt.firstOrNull(categories);
            Image cover = first != null ? first.cover : null;
            builder.add(new ImageCategory(Long.MIN_VALUE, "", total, cover));
         }

         builder.addAll(collection);
         List allCategories = CollectionsKt.build(builder);
         ActionHandler onCategoryClick = new ActionHandler(1, viewModel, PickImageViewModel.class, "onCategoryClick", "onCategoryClick(Lunnamed/ImageCategory;)V", 0, 23);
         ActionHandler onCategoryScrolled = new ActionHandler(0, viewModel, PickImageViewModel.class, "onCategoryScrolled", "onCategoryScrolled()V", 0, 5);
         long categoryId = state.categoryId;
         // Images are filtered by the category id already held in the current state, not by
         // anything in the new list.
         List filtered = PickImageViewModel.filterById(images, Long.valueOf(categoryId));
         ActionHandler onImageClick = new ActionHandler(1, viewModel, PickImageViewModel.class, "onImageClick", "onImageClick(Lunnamed/Image;)V", 0, 24);
         ActionHandler onSelectedImageClick = new ActionHandler(1, viewModel, PickImageViewModel.class, "onSelectedImageClick", "onSelectedImageClick(I)V", 0, 25);
         ActionHandler onSelectImageCountReachedConsumed = new ActionHandler(0, viewModel, PickImageViewModel.class, "onSelectImageCountReachedConsumed", "onSelectImageCountReachedConsumed()V", 0, 6);
         ActionHandler onErrorConsumed = new ActionHandler(0, viewModel, PickImageViewModel.class, "onErrorConsumed", "onErrorConsumed()V", 0, 7);
         ActionHandler onStart = new ActionHandler(0, viewModel, PickImageViewModel.class, "onStart", "onStart()V", 0, 8);
         updated = PickImageState.copy(state, onBack, 3, allCategories, onCategoryClick, 0L, null, onCategoryScrolled, false, filtered, onImageClick, false, null, onSelectedImageClick, viewModel.selection, false, onSelectImageCountReachedConsumed, null, onErrorConsumed, onStart, 85168);
      } while (!uiState.compareAndSet(current, updated));

      return UnitValue.INSTANCE;
   }
}
