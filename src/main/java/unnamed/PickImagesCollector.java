package unnamed;

import com.dornenex.breadcollage.app.pick.PickImageViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Collector that rebuilds the picker UI state whenever a new category list arrives.
 */
public final class PickImagesCollector extends AbstractFunctionWithArity implements Function2 {
   public Object items;
   public final PickImageViewModel viewModel;

   public PickImagesCollector(PickImageViewModel viewModel, Continuation2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object items, Continuation2 continuation) {
      PickImagesCollector collector = new PickImagesCollector(this.viewModel, continuation);
      collector.items = items;
      return collector;
   }

   @Override
   public final Object invoke(Object items, Object continuation) {
      PickImagesCollector collector = (PickImagesCollector) this.create((List) items, (Continuation2) continuation);
      UnitValue unit = UnitValue.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils.throwOnFailure(result);
      List categories = (List) this.items;
      PickImageViewModel viewModel = this.viewModel;
      List images = (List) ((StateFlowHolder) viewModel.imageLoader.images.flow).getValue();
      StateFlowHolder uiState = viewModel.uiState;

      Object current;
      PickImageState updated;
      // Compare-and-set loop: if uiState changed while building, the new state is rebuilt from the
      // latest value, so no concurrent update is lost.
      do {
         current = uiState.getValue();
         PickImageState state = (PickImageState) current;
         ActionReference onBack = new ActionReference(0, viewModel, PickImageViewModel.class, "onBack", "onBack()V", 0, 4);
         ArrayListBuilder builder = CollectionUtils.newListBuilder();
         Collection collection = (Collection) categories;
         // A synthetic "all" category is prepended only when there are categories; its id is
         // Long.MIN_VALUE, its count the sum of all counts, and its cover the first category's
         // cover.
         if (!collection.isEmpty()) {
            int total = 0;

            for (ImageCategory category : (List<ImageCategory>) categories) {
               // For example counts 3 and 5 give the "all" entry a count of 8.
               total += category.count;
            }

            ImageCategory first = (ImageCategory) ListUtils.firstOrNull(categories);
            Image cover = first != null ? first.cover : null;
            builder.add(new ImageCategory(Long.MIN_VALUE, "", total, cover));
         }

         builder.addAll(collection);
         ArrayListBuilder allCategories = CollectionUtils.build(builder);
         ActionHandler onCategoryClick = new ActionHandler(1, viewModel, PickImageViewModel.class, "onCategoryClick", "onCategoryClick(Lcom/dornenex/breadcollage/domain/utils/ImageLoader$ImageCategory;)V", 0, 23);
         ActionReference onCategoryScrolled = new ActionReference(0, viewModel, PickImageViewModel.class, "onCategoryScrolled", "onCategoryScrolled()V", 0, 5);
         long categoryId = state.categoryId;
         // Images shown are the full image list filtered by the state's current category id.
         List filtered = PickImageViewModel.filterById(images, new Long(categoryId));
         ActionHandler onImageClick = new ActionHandler(1, viewModel, PickImageViewModel.class, "onImageClick", "onImageClick(Lcom/dornenex/breadcollage/domain/utils/ImageLoader$Image;)V", 0, 24);
         ActionHandler onSelectedImageClick = new ActionHandler(1, viewModel, PickImageViewModel.class, "onSelectedImageClick", "onSelectedImageClick(I)V", 0, 25);
         ActionReference onSelectImageCountReachedConsumed = new ActionReference(0, viewModel, PickImageViewModel.class, "onSelectImageCountReachedConsumed", "onSelectImageCountReachedConsumed()V", 0, 6);
         ActionReference onErrorConsumed = new ActionReference(0, viewModel, PickImageViewModel.class, "onErrorConsumed", "onErrorConsumed()V", 0, 7);
         ActionReference onStart = new ActionReference(0, viewModel, PickImageViewModel.class, "onStart", "onStart()V", 0, 8);
         // The trailing 85168 is a bit mask choosing which fields keep their values from state
         // instead of these arguments.
         updated = PickImageState.copy(state, onBack, 3, allCategories, onCategoryClick, 0L, null, onCategoryScrolled, false, filtered, onImageClick, null, onSelectedImageClick, viewModel.selection, false, onSelectImageCountReachedConsumed, null, onErrorConsumed, onStart, 85168);
      } while (!uiState.compareAndSet(current, updated));

      return UnitValue.INSTANCE;
   }
}
