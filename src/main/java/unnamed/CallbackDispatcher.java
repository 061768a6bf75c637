/*
 * Runs one of many small callbacks behind a single Function1, chosen by the kind given at
 * construction, with up to three captured objects whose types depend on that kind. Most kinds
 * handle a tap on a filter, sticker, frame or shape item in an editor or home screen by branching
 * on the item's ProductState. A DownloadedState item shows a dialog or starts an activity through
 * a ViewModelFactory, a DownloadingState item hands an ActionTask or SwitchTask to an
 * ActivityContentHost, and a FilterTypeNone item is applied at once. Kind 4 crops and caches layer
 * bitmaps, and kinds 21 and 23 set up ExoPlayer playback. The four static helpers apply a filter
 * by cancelling the owning view model's stored job before launching and storing a new one, so each
 * view model's field holds only the latest filter job.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.text.StringsKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.navigation.NavController;

import com.dornenex.breadcollage.app.home.HomeFragment;
import com.dornenex.breadcollage.app.home.grid1.HomeGrid1Fragment;
import com.dornenex.breadcollage.app.save.VideoSizeListener;
import com.dornenex.breadcollage.app.work.FrameWorkViewModel;
import com.dornenex.breadcollage.app.work.collage.CollageWorkFilterFragment;
import com.dornenex.breadcollage.app.work.collage.CollageWorkStickerFragment;
import com.dornenex.breadcollage.app.work.collage.CollageWorkViewModel;
import com.dornenex.breadcollage.app.work.databinding.ActivityScrollWorkBinding;
import com.dornenex.breadcollage.app.work.filter.FrameWorkFilterFragment;
import com.dornenex.breadcollage.app.work.frame.FrameWorkFrameFragment;
import com.dornenex.breadcollage.app.work.grid1.Grid1WorkFrameFragment;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkFilterFragment;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkShapeFragment;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkViewModel;
import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerFragment;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkFilterFragment;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkStickerFragment;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkViewModel;
import com.dornenex.breadcollage.app.work.wallpaper.LiveWallpaperService;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* One Function1 shared by many callbacks; kind selects which one runs. */
public final class CallbackDispatcher implements Function1 {
    /**
     * Selects the branch of invoke. A value with no case, such as 0 or 27, reaches the default
     * branch and throws IllegalStateException.
     */
    public final int kind;

    /**
     * Captured object read as obj2 in invoke. Its type is fixed by kind: for example, the filter
     * fragment in kinds 2, 6, 12 and 25, the StickerState in kinds 3, 8 and 26, the image Uri list
     * in kind 4, and the preference key String in kind 21.
     */
    public final Object first;

    /**
     * Captured object read as obj4 in invoke, not obj3. In kinds 2, 6, 11 to 15 and 25 it is the
     * FragmentActivity passed to setContent. In the sticker kinds 3, 8 and 26 and in frame kind 7
     * it is the fragment. In kind 4 it is the ImageRule, in kind 21 the LiveWallpaperService, and
     * in kind 23 the LifecycleOwner.
     */
    public final Object second;

    /**
     * Captured object read as obj3. For the filter kinds it is the CategoryScreenState whose
     * onItemClick is called. For the sticker kinds and kind 7 it is the FragmentActivity. Kind 4
     * uses it for the DynamicFrameWorkViewModel, kind 14 for the NavController, kind 15 for the
     * Context, kind 21 for the PlayerHolder and kind 23 for the video size Function2.
     */
    public final Object third;

    /**
     * Stores the four values as given, with no cast or check. A value of the wrong type for its
     * kind only shows up as a ClassCastException once invoke runs that kind.
     */
    public CallbackDispatcher(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // The kind 0 constructor (Material3 top app bar settle animation) is kept in
    // unnamed/library-copies/CallbackDispatcher.java.

    @Override
    public final Object invoke(Object obj) {
        // FilterTypeNone singleton, compared with equals in kinds 13 and 15. Kinds 2, 6, 11, 12,
        // 14 and 25 test the same state with instanceof instead.
        FilterTypeNone none = FilterTypeNone.INSTANCE;
        Uri uri = null;
        ActivityScrollWorkBinding binding = null;
        ViewModelFactory intentFactory = null;
        ActivityContentHost contentHost = null;
        // Shared scratch slot. Kind 4 returns it as its Bitmap result, and kind 21 compares the
        // parsed Uri held in it against the player's current one.
        Object obj5 = null;
        // Returned by every handled kind except kind 4, which returns a Bitmap or null.
        UnitValue unitValue = UnitValue.INSTANCE;
        // The names cross over: first becomes obj2, third becomes obj3 and second becomes obj4. So
        // casts on obj3 below refer to the third constructor argument, and casts on obj4 refer to
        // the second.
        Object obj2 = this.first;
        Object obj3 = this.third;
        Object obj4 = this.second;
        switch (this.kind) {
            // Kind 0 is kept in unnamed/library-copies/CallbackDispatcher.java.
            // Kind 1 is kept in unnamed/library-copies/CallbackDispatcher.java.
            case 2: {
                // Kind 2 handles a filter tap in the collage editor. A downloaded filter opens the
                // "filter" dialog from the fragment's viewModelFactory. A downloading one passes
                // ActionTask kind 4 to contentHost with the activity from second. A FilterTypeNone
                // one is applied directly, and any other state throws CodedException.
                FilterItem filterItem = (FilterItem) obj;
                ProductState productState = filterItem.state;
                boolean z = productState instanceof DownloadedState;
                CollageWorkFilterFragment collageWorkFilterFragment = (CollageWorkFilterFragment) obj2;
                if (z) {
                    ViewModelFactory dispatcher = collageWorkFilterFragment.viewModelFactory;
                    if (dispatcher != null) {
                        intentFactory = dispatcher;
                        obj5 = intentFactory;
                    }
                    // Shows the dialog on the fragment's child FragmentManager under the tag
                    // "filter", the same tag kinds 6, 12 and 25 use.
                    intentFactory.show(collageWorkFilterFragment.getChildFragmentManager(), "filter");
                } else {
                    boolean z2 = productState instanceof DownloadingState;
                    CategoryScreenState categoryScreenState = (CategoryScreenState) obj3;
                    if (z2) {
                        ActivityContentHost preferences = collageWorkFilterFragment.contentHost;
                        if (preferences != null) {
                            contentHost = preferences;
                            obj5 = contentHost;
                        }
                        // The ActionTask carries the fragment, the item and the screen state,
                        // which are the same three arguments that applyCollageFilter takes.
                        ActionTask actionTask = new ActionTask(4, collageWorkFilterFragment, filterItem, categoryScreenState);
                        contentHost.setContent((FragmentActivity) obj4, actionTask);
                    } else {
                        if (!(productState instanceof FilterTypeNone)) {
                            throw new CodedException(false);
                        }
                        // Marks the item on the screen state, then relaunches the collage view
                        // model's filter job.
                        applyCollageFilter(collageWorkFilterFragment, filterItem, categoryScreenState);
                    }
                }
                return unitValue;
            }
            case 3: {
                // Kind 3 handles a sticker tap in the collage editor. The item's category is found
                // by a linear search of StickerState.categories for the first entity whose id
                // equals gridItem.categoryId, and is null when none matches.
                GridItem gridItem = (GridItem) obj;
                Iterator it = ((Iterable) ((StickerState) obj2).categories).iterator();
                Object obj6;
                // Each pass of the do-while takes the next category and stops when its id matches.
                // An exhausted iterator sets the result to null and breaks, so an empty list
                // yields null without reading any element.
                do {
                    if (!it.hasNext()) {
                        obj6 = null;
                        break;
                    }
                    obj6 = it.next();
                } while (((StickerCategoryEntity) obj6).id != gridItem.categoryId);
                StickerCategoryEntity stickerCategoryEntity = (StickerCategoryEntity) obj6;
                // instanceof is false for null, so a missing category counts as not downloaded,
                // and the decision falls to the item's own state.
                boolean z = (stickerCategoryEntity != null ? stickerCategoryEntity.productState : null) instanceof DownloadedState;
                CollageWorkStickerFragment collageWorkStickerFragment = (CollageWorkStickerFragment) obj4;
                // Either the category or the item being DownloadedState is enough to reach the
                // "sticker" dialog at the end of this case. Example: a DownloadingState category
                // with a DownloadedState item still opens the dialog, because the item check runs
                // before any downloading check.
                if (!z) {
                    ProductState productState2 = gridItem.state;
                    if (!(productState2 instanceof DownloadedState)) {
                        // Category downloading is tested before item downloading. So an item in a
                        // downloading category gets ActionTask kind 5 with the category, not the
                        // per-item SwitchTask.
                        boolean z2 = (stickerCategoryEntity != null ? stickerCategoryEntity.productState : null) instanceof DownloadingState;
                        FragmentActivity fragmentActivity = (FragmentActivity) obj3;
                        if (z2) {
                            ActivityContentHost preferences = collageWorkStickerFragment.contentHost;
                            if (preferences != null) {
                                contentHost = preferences;
                                obj5 = contentHost;
                            }
                            contentHost.setContent(fragmentActivity, new ActionTask(5, collageWorkStickerFragment, stickerCategoryEntity, gridItem));
                            return unitValue;
                        }
                        // Reached when only the item is downloading. SwitchTask kind 4 carries
                        // just the fragment and the item.
                        if (productState2 instanceof DownloadingState) {
                            ActivityContentHost preferences = collageWorkStickerFragment.contentHost;
                            if (preferences != null) {
                                contentHost = preferences;
                                obj5 = contentHost;
                            }
                            contentHost.setContent(fragmentActivity, new SwitchTask(4, collageWorkStickerFragment, gridItem));
                            return unitValue;
                        }
                        // Reached when nothing is downloaded or downloading, and the sticker is
                        // applied at once. Unlike the filter kinds, no state here throws.
                        ViewCreatedContent.applyCollageSticker(collageWorkStickerFragment, gridItem);
                        return unitValue;
                    }
                }
                ViewModelFactory dispatcher = collageWorkStickerFragment.viewModelFactory;
                if (dispatcher != null) {
                    intentFactory = dispatcher;
                    obj5 = intentFactory;
                }
                intentFactory.show(collageWorkStickerFragment.getChildFragmentManager(), "sticker");
                return unitValue;
            }
            // Kind 4: the dynamic-frame editor's layer bitmap lookup (DynamicFrameWorkViewModel.applyLayerEdits).
            case 4: {
                // Kind 4's argument is the target aspect ratio as width over height. A value of 0
                // means no crop.
                float fFloatValue2 = (Float) obj;
                ImageRule imageRule = (ImageRule) obj4;
                // getOrNull returns null when imageIndex is outside the list. The case then
                // returns null with no cache lookup.
                Uri imageUri = (Uri) kotlin.collections.CollectionsKt.getOrNull((java.util.List) obj2, imageRule.imageIndex);
                if (imageUri != null) {
                    boolean segmentImage = imageRule.segmentImage;
                    com.dornenex.breadcollage.app.work.dynamic.DynamicFrameWorkViewModel dynamicFrameWorkViewModel = (com.dornenex.breadcollage.app.work.dynamic.DynamicFrameWorkViewModel) obj3;
                    if (segmentImage) {
                        // Segmented images are looked up only under the uri-plus-true key. No crop
                        // is derived for them, and a miss returns null.
                        obj5 = (android.graphics.Bitmap) dynamicFrameWorkViewModel.bitmapCache.get(new BitmapKey(imageUri, true));
                    } else {
                        // Tries the key that includes the ratio first, so a crop made earlier for
                        // the same uri and ratio is reused.
                        BitmapKey bitmapKey = new BitmapKey(imageUri, false, fFloatValue2);
                        obj5 = (android.graphics.Bitmap) dynamicFrameWorkViewModel.bitmapCache.get(bitmapKey);
                        if (obj5 == null) {
                            // On a miss, falls back to the full image stored under the uri-only
                            // key. If that is absent too, null is returned and nothing is cached.
                            BitmapKey bitmapKey2 = new BitmapKey(imageUri, false);
                            androidx.collection.ArrayMap bitmapCache = dynamicFrameWorkViewModel.bitmapCache;
                            android.graphics.Bitmap bitmap2 = (android.graphics.Bitmap) bitmapCache.get(bitmapKey2);
                            if (bitmap2 != null) {
                                // center-crop the full image to the requested aspect ratio
                                if (fFloatValue2 != 0.0f) {
                                    // Source aspect ratio. Example: a 1000x500 bitmap gives 2.0.
                                    float width = (float) bitmap2.getWidth() / bitmap2.getHeight();
                                    // Source wider than target: keeps the full height and cuts the
                                    // width. For 1000x500 at target 1.0, f = 500 and x = 1000/2 -
                                    // 250 = 250, giving a 500x500 crop from x 250 to 750. The
                                    // width/2 is integer division, so an odd width rounds down
                                    // before the float math.
                                    if (width > fFloatValue2) {
                                        int height = bitmap2.getHeight();
                                        float f = height * fFloatValue2;
                                        obj5 = android.graphics.Bitmap.createBitmap(bitmap2, AlphaUtils.roundToInt(bitmap2.getWidth() / 2 - f / 2), 0,
                                                AlphaUtils.roundToInt(f), height);
                                    } else if (width < fFloatValue2) {
                                        // Source taller than target: keeps the full width and cuts
                                        // the height. For 500x1000 at target 1.0, f2 = 500 and y =
                                        // 1000/2 - 250 = 250, giving a 500x500 crop from y 250 to
                                        // 750.
                                        int width2 = bitmap2.getWidth();
                                        float f2 = width2 / fFloatValue2;
                                        obj5 = android.graphics.Bitmap.createBitmap(bitmap2, 0, AlphaUtils.roundToInt(bitmap2.getHeight() / 2 - f2 / 2),
                                                width2, AlphaUtils.roundToInt(f2));
                                    } else {
                                        // Equal ratios need no crop, so the full bitmap itself is
                                        // used.
                                        obj5 = bitmap2;
                                    }
                                } else {
                                    // A ratio of 0 skips the crop, so the uncropped bitmap ends up
                                    // cached under the ratio-0 key as well.
                                    obj5 = bitmap2;
                                }
                                // Caches the result under the ratio key, so a later call for the
                                // same uri and ratio hits the first lookup. When no crop was made,
                                // the same Bitmap is stored under both keys.
                                bitmapCache.put(bitmapKey, obj5);
                            }
                        }
                    }
                }
                // The Bitmap found or built, or null when the uri or the base image is missing.
                return obj5;
            }
            // Kind 5 is kept in unnamed/library-copies/CallbackDispatcher.java.
            case 6: {
                // Kind 6 handles a filter tap in the frame editor. It uses the same three-way
                // branch as kind 2, with the fragment's imageLoader for the dialog, stringResolver
                // as the content host and ActionTask kind 8.
                FilterItem filterItem2 = (FilterItem) obj;
                ProductState productState4 = filterItem2.state;
                boolean z = productState4 instanceof DownloadedState;
                FrameWorkFilterFragment frameWorkFilterFragment = (FrameWorkFilterFragment) obj2;
                if (z) {
                    ViewModelFactory dispatcher = frameWorkFilterFragment.imageLoader;
                    if (dispatcher != null) {
                        intentFactory = dispatcher;
                        obj5 = intentFactory;
                    }
                    intentFactory.show(frameWorkFilterFragment.getChildFragmentManager(), "filter");
                } else {
                    boolean z2 = productState4 instanceof DownloadingState;
                    CategoryScreenState categoryScreenState2 = (CategoryScreenState) obj3;
                    if (z2) {
                        ActivityContentHost preferences = frameWorkFilterFragment.stringResolver;
                        if (preferences != null) {
                            contentHost = preferences;
                            obj5 = contentHost;
                        }
                        ActionTask actionTask2 = new ActionTask(8, frameWorkFilterFragment, filterItem2, categoryScreenState2);
                        contentHost.setContent((FragmentActivity) obj4, actionTask2);
                    } else {
                        // Any state other than the three handled ones throws CodedException.
                        if (!(productState4 instanceof FilterTypeNone)) {
                            throw new CodedException(false);
                        }
                        // Marks the item on the screen state, then relaunches the frame view
                        // model's save job with this filter.
                        applyFrameFilter(frameWorkFilterFragment, filterItem2, categoryScreenState2);
                    }
                }
                return unitValue;
            }
            case 7: {
                // Kind 7 handles a frame tap in the frame editor. The category is found by the
                // same first-match search as in kind 3, here over FrameState.categories, and is
                // null when nothing matches.
                FrameItem2 frameItem2 = (FrameItem2) obj;
                FrameState frameState = (FrameState) obj2;
                Iterator it2 = ((Iterable) frameState.categories).iterator();
                Object obj6;
                do {
                    if (!it2.hasNext()) {
                        obj6 = null;
                        break;
                    }
                    obj6 = it2.next();
                } while (((FrameCategoryEntity) obj6).id != frameItem2.categoryId);
                FrameCategoryEntity frameCategoryEntity = (FrameCategoryEntity) obj6;
                boolean z = (frameCategoryEntity != null ? frameCategoryEntity.productState : null) instanceof DownloadedState;
                FrameWorkFrameFragment frameWorkFrameFragment = (FrameWorkFrameFragment) obj4;
                if (!z) {
                    ProductState productState5 = frameItem2.productState;
                    // Unlike the filter kinds, there is no FilterTypeNone check here. Any state
                    // that is neither downloaded nor downloading loads the frame, and nothing
                    // throws.
                    if (!(productState5 instanceof DownloadedState)) {
                        if (productState5 instanceof DownloadingState) {
                            ActivityContentHost preferences = frameWorkFrameFragment.stringResolver;
                            if (preferences != null) {
                                contentHost = preferences;
                                obj5 = contentHost;
                            }
                            // ActionTask kind 9 carries the FrameState rather than a
                            // CategoryScreenState.
                            ActionTask actionTask3 = new ActionTask(9, frameWorkFrameFragment, frameItem2, frameState);
                            contentHost.setContent((FragmentActivity) obj3, actionTask3);
                            return unitValue;
                        }
                        // The FrameState click handler is told first, then the work view model
                        // loads the frame by its id.
                        frameState.itemClickHandler.invoke(frameItem2);
                        frameWorkFrameFragment.getWorkViewModel().loadFrame(frameItem2.id);
                        return unitValue;
                    }
                }
                // Reached when the category or the frame is DownloadedState, and shows the dialog
                // tagged "template".
                ViewModelFactory dispatcher = frameWorkFrameFragment.imageLoader;
                if (dispatcher != null) {
                    intentFactory = dispatcher;
                    obj5 = intentFactory;
                }
                intentFactory.show(frameWorkFrameFragment.getChildFragmentManager(), "template");
                return unitValue;
            }
            case 8: {
                // Kind 8 handles a sticker tap in the frame editor. It follows the same lookup and
                // branch order as kind 3, with the fragment's adapter as the content host,
                // ActionTask kind 10, SwitchTask kind 8, and stickerBinding for the "sticker"
                // dialog.
                GridItem gridItem2 = (GridItem) obj;
                Iterator it3 = ((Iterable) ((StickerState) obj2).categories).iterator();
                Object obj6;
                do {
                    if (!it3.hasNext()) {
                        obj6 = null;
                        break;
                    }
                    obj6 = it3.next();
                } while (((StickerCategoryEntity) obj6).id != gridItem2.categoryId);
                StickerCategoryEntity stickerCategoryEntity2 = (StickerCategoryEntity) obj6;
                boolean z = (stickerCategoryEntity2 != null ? stickerCategoryEntity2.productState : null) instanceof DownloadedState;
                FrameWorkStickerFragment frameWorkStickerFragment = (FrameWorkStickerFragment) obj4;
                if (!z) {
                    ProductState productState6 = gridItem2.state;
                    if (!(productState6 instanceof DownloadedState)) {
                        boolean z2 = (stickerCategoryEntity2 != null ? stickerCategoryEntity2.productState : null) instanceof DownloadingState;
                        FragmentActivity fragmentActivity2 = (FragmentActivity) obj3;
                        if (z2) {
                            ActivityContentHost preferences = frameWorkStickerFragment.adapter;
                            if (preferences != null) {
                                contentHost = preferences;
                                obj5 = contentHost;
                            }
                            contentHost.setContent(fragmentActivity2, new ActionTask(10, frameWorkStickerFragment, stickerCategoryEntity2, gridItem2));
                            return unitValue;
                        }
                        if (productState6 instanceof DownloadingState) {
                            ActivityContentHost preferences = frameWorkStickerFragment.adapter;
                            if (preferences != null) {
                                contentHost = preferences;
                                obj5 = contentHost;
                            }
                            contentHost.setContent(fragmentActivity2, new SwitchTask(8, frameWorkStickerFragment, gridItem2));
                            return unitValue;
                        }
                        ViewCreatedContent.applyFrameSticker(frameWorkStickerFragment, gridItem2);
                        return unitValue;
                    }
                }
                ViewModelFactory dispatcher = frameWorkStickerFragment.stickerBinding;
                if (dispatcher != null) {
                    intentFactory = dispatcher;
                    obj5 = intentFactory;
                }
                intentFactory.show(frameWorkStickerFragment.getChildFragmentManager(), "sticker");
                return unitValue;
            }
            // Kind 9 (a sticker-category lazy list; ItemKeyFunction exists nowhere in the tree and the LazyItemContent in the tree is a private Kotlin class of another shape; its creator StickerPanelKt is out of the build) is kept in unnamed/library-copies/CallbackDispatcher.java.
            // Kind 10 (a sticker lazy grid; same missing ItemKeyFunction/LazyItemContent as kind 9) is kept in unnamed/library-copies/CallbackDispatcher.java.
            case 11: {
                // Kind 11 handles a frame tap in the Grid1 editor. A downloaded frame opens the
                // "momentsTemplate" dialog from navigator, and a downloading one passes ActionTask
                // kind 12 to viewModelFactory. A FilterTypeNone one is marked and loaded by id,
                // and other states throw CodedException.
                FrameItem2 frameItem23 = (FrameItem2) obj;
                ProductState productState8 = frameItem23.productState;
                boolean z = productState8 instanceof DownloadedState;
                Grid1WorkFrameFragment grid1WorkFrameFragment = (Grid1WorkFrameFragment) obj2;
                if (z) {
                    ViewModelFactory navigator = grid1WorkFrameFragment.navigator;
                    if (navigator != null) {
                        intentFactory = navigator;
                        obj5 = intentFactory;
                    }
                    intentFactory.show(grid1WorkFrameFragment.getChildFragmentManager(), "momentsTemplate");
                } else {
                    boolean z2 = productState8 instanceof DownloadingState;
                    Grid1FrameState grid1FrameState = (Grid1FrameState) obj3;
                    if (z2) {
                        ActivityContentHost viewModelFactory = grid1WorkFrameFragment.viewModelFactory;
                        if (viewModelFactory != null) {
                            contentHost = viewModelFactory;
                            obj5 = contentHost;
                        }
                        ActionTask actionTask4 = new ActionTask(12, grid1WorkFrameFragment, frameItem23, grid1FrameState);
                        contentHost.setContent((FragmentActivity) obj4, actionTask4);
                    } else {
                        if (!(productState8 instanceof FilterTypeNone)) {
                            throw new CodedException(false);
                        }
                        // Uses the same mark-then-load order as kind 7, but takes the view model
                        // from workViewModelLazy.
                        grid1FrameState.onItemClick.invoke(frameItem23);
                        ((FrameWorkViewModel) grid1WorkFrameFragment.workViewModelLazy.getValue()).loadFrame(frameItem23.id);
                    }
                }
                return unitValue;
            }
            case 12: {
                // Kind 12 handles a filter tap in the Grid2 editor, as in kind 2. It uses
                // imagePicker for the dialog, dependency as the content host and ActionTask kind
                // 13.
                FilterItem filterItem3 = (FilterItem) obj;
                ProductState productState9 = filterItem3.state;
                boolean z3 = productState9 instanceof DownloadedState;
                Grid2WorkFilterFragment grid2WorkFilterFragment = (Grid2WorkFilterFragment) obj2;
                if (z3) {
                    ViewModelFactory dispatcher = grid2WorkFilterFragment.imagePicker;
                    if (dispatcher != null) {
                        intentFactory = dispatcher;
                        obj5 = intentFactory;
                    }
                    intentFactory.show(grid2WorkFilterFragment.getChildFragmentManager(), "filter");
                } else {
                    boolean z4 = productState9 instanceof DownloadingState;
                    CategoryScreenState categoryScreenState3 = (CategoryScreenState) obj3;
                    if (z4) {
                        ActivityContentHost preferences = grid2WorkFilterFragment.dependency;
                        if (preferences != null) {
                            contentHost = preferences;
                            obj5 = contentHost;
                        }
                        ActionTask actionTask5 = new ActionTask(13, grid2WorkFilterFragment, filterItem3, categoryScreenState3);
                        contentHost.setContent((FragmentActivity) obj4, actionTask5);
                    } else {
                        if (!(productState9 instanceof FilterTypeNone)) {
                            throw new CodedException(false);
                        }
                        applyGrid2Filter(grid2WorkFilterFragment, filterItem3, categoryScreenState3);
                    }
                }
                return unitValue;
            }
            case 13: {
                // Kind 13 handles a shape tap in the Grid2 editor. States are compared with equals
                // against the singletons, checking FilterTypeNone first, then DownloadingState,
                // then DownloadedState; any other value throws CodedException.
                Grid2ShapeItem shapeItem = (Grid2ShapeItem) obj;
                ProductState productState10 = shapeItem.productState;
                boolean zEquals = productState10.equals(none);
                Grid2WorkShapeFragment grid2WorkShapeFragment = (Grid2WorkShapeFragment) obj2;
                ScreenState screenState = (ScreenState) obj3;
                // A FilterTypeNone shape is marked on the ScreenState and then passed to the work
                // view model's handleAction.
                if (zEquals) {
                    screenState.onItemClick.invoke(shapeItem);
                    grid2WorkShapeFragment.getWorkViewModel().handleAction(shapeItem);
                } else if (productState10.equals(DownloadingState.INSTANCE)) {
                    ActivityContentHost preferences = grid2WorkShapeFragment.workBinder;
                    if (preferences != null) {
                        contentHost = preferences;
                        obj5 = contentHost;
                    }
                    // ActionTask kind 14 carries the fragment, the shape and the ScreenState.
                    ActionTask actionTask6 = new ActionTask(14, grid2WorkShapeFragment, shapeItem, screenState);
                    contentHost.setContent((FragmentActivity) obj4, actionTask6);
                } else {
                    if (!productState10.equals(DownloadedState.INSTANCE)) {
                        throw new CodedException(false);
                    }
                    ViewModelFactory dispatcher = grid2WorkShapeFragment.viewModelFactory;
                    if (dispatcher != null) {
                        intentFactory = dispatcher;
                        obj5 = intentFactory;
                    }
                    // Dialog tag "shape".
                    intentFactory.show(grid2WorkShapeFragment.getChildFragmentManager(), "shape");
                }
                return unitValue;
            }
            case 14: {
                // Kind 14 handles a frame tap on the home screen. A downloaded item opens no
                // dialog; it is set as the value of the view model's eventsMutable instead.
                FrameItem2 frameItem24 = (FrameItem2) obj;
                ProductState productState11 = frameItem24.productState;
                boolean z = productState11 instanceof DownloadedState;
                HomeFragment homeFragment = (HomeFragment) obj2;
                if (z) {
                    homeFragment.getViewModel().eventsMutable.setValue(frameItem24);
                } else {
                    boolean z5 = productState11 instanceof DownloadingState;
                    NavController navController = (NavController) obj3;
                    if (z5) {
                        ActivityContentHost navigationHelper = homeFragment.navigationHelper;
                        if (navigationHelper != null) {
                            contentHost = navigationHelper;
                            obj5 = contentHost;
                        }
                        // ActionTask kind 16 keeps the NavController along with the fragment and
                        // the item.
                        ActionTask actionTask7 = new ActionTask(16, homeFragment, frameItem24, navController);
                        contentHost.setContent((FragmentActivity) obj4, actionTask7);
                    } else {
                        if (!(productState11 instanceof FilterTypeNone)) {
                            throw new CodedException(false);
                        }
                        // A FilterTypeNone item navigates to homeGrid1Fragment, with its id under
                        // the key "id" and the shared default NavOptions.
                        Bundle bundle = new Bundle();
                        bundle.putLong("id", frameItem24.id);
                        navController.navigate(com.dornenex.breadcollage.R.id.homeGrid1Fragment, bundle, NavigationUtils.defaultNavOptions());
                    }
                }
                return unitValue;
            }
            case 15: {
                // Kind 15 handles a frame tap on the Grid1 home screen, using the equals order of
                // kind 13. A FilterTypeNone item opens through HomeContentLambda.openFrame, and a
                // downloading one passes ActionTask kind 19 to activityContentHost.
                FrameItem2 frameItem25 = (FrameItem2) obj;
                ProductState productState12 = frameItem25.productState;
                boolean zEquals2 = productState12.equals(none);
                HomeGrid1Fragment homeGrid1Fragment = (HomeGrid1Fragment) obj2;
                Context context = (Context) obj3;
                if (zEquals2) {
                    HomeContentLambda.openFrame(homeGrid1Fragment, context, frameItem25);
                } else if (productState12.equals(DownloadingState.INSTANCE)) {
                    ActivityContentHost preferences = homeGrid1Fragment.activityContentHost;
                    if (preferences != null) {
                        contentHost = preferences;
                        obj5 = contentHost;
                    }
                    ActionTask actionTask8 = new ActionTask(19, homeGrid1Fragment, frameItem25, context);
                    contentHost.setContent((FragmentActivity) obj4, actionTask8);
                } else {
                    if (!productState12.equals(DownloadedState.INSTANCE)) {
                        throw new CodedException(false);
                    }
                    // A downloaded item shows no dialog. Its factory builds an intent for
                    // "momentsTemplate", which the fragment then starts as an activity.
                    ViewModelFactory viewModelFactory = homeGrid1Fragment.viewModelFactory;
                    if (viewModelFactory != null) {
                        intentFactory = viewModelFactory;
                        obj5 = intentFactory;
                    }
                    homeGrid1Fragment.startActivity(intentFactory.createIntent(context, "momentsTemplate"));
                }
                return unitValue;
            }
            // Kind 16 (a lazy grid builder with no creator; same missing ItemKeyFunction/LazyItemContent as kind 9) is kept in unnamed/library-copies/CallbackDispatcher.java.
            // Kind 17 (a lazy list builder with no creator; same missing ItemKeyFunction/LazyItemContent as kind 9) is kept in unnamed/library-copies/CallbackDispatcher.java.
            // Kind 18 is kept in unnamed/library-copies/CallbackDispatcher.java.
            // Kind 19 is kept in unnamed/library-copies/CallbackDispatcher.java.
            // Kind 20 is kept in unnamed/library-copies/CallbackDispatcher.java.
            case 21: {
                // Kind 21 refreshes the live wallpaper player. The argument is the ExoPlayer to
                // update, and first holds the changed preference key, which may be null.
                ExoPlayer exoPlayer = (ExoPlayer) obj;
                String str = (String) obj2;
                // Acts only for the "live_wallpaper_data" key; the equals call decides. Other keys
                // or a null key leave the player untouched.
                if (str != null && str.hashCode() == 2105693050 && str.equals("live_wallpaper_data")) {
                    SharedPreferences sharedPreferences = ((LiveWallpaperService) obj4).sharedPreferences;
                    // A missing or blank stored value is treated as no video, leaving the Uri
                    // null.
                    String string = (sharedPreferences == null ? null : sharedPreferences).getString("live_wallpaper_data", null);
                    if (string != null) {
                        if (StringsKt.isBlank(string)) {
                            string = null;
                        }
                        if (string != null) {
                            uri = Uri.parse(string);
                            obj5 = uri;
                        }
                    }
                    PlayerHolder playerHolder = (PlayerHolder) obj3;
                    // The player is reset only when the stored Uri differs from the one recorded
                    // in the PlayerHolder. So writing the same value again does not restart
                    // playback.
                    if (!ObjectsUtil.objectEquals(obj5, playerHolder.currentUri)) {
                        // Stops and empties the player first, so a cleared setting leaves it with
                        // no media at all.
                        exoPlayer.stop();
                        exoPlayer.clearMediaItems();
                        // A new video is loaded muted and looping. Repeat mode 2 is Media3's
                        // repeat-all. Play-when-ready is off, so prepare buffers the video without
                        // starting playback.
                        if (obj5 != null) {
                            exoPlayer.setMediaItem(MediaItem.fromUri(uri));
                            exoPlayer.setRepeatMode(2);
                            exoPlayer.setVolume(0.0f);
                            exoPlayer.setVideoScalingMode(2);
                            exoPlayer.setPlayWhenReady(false);
                            exoPlayer.prepare();
                        }
                        // Records the new Uri, or null when the setting was cleared, for the next
                        // comparison.
                        playerHolder.currentUri = uri;
                    }
                }
                return unitValue;
            }
            // Kind 22 is kept in unnamed/library-copies/CallbackDispatcher.java.
            case 23: {
                // Kind 23 sets up a PlayerView. A player is built and attached only when the view
                // has none, so calling this again for the same view does not create a second
                // player.
                PlayerView playerView = (PlayerView) obj;
                if (playerView.getPlayer() == null) {
                    Context context2 = playerView.getContext();
                    Player exoPlayerBuild = new ExoPlayer.Builder(context2).build();
                    playerView.setPlayer(exoPlayerBuild);
                    Function2 function2 = (Function2) obj3;
                    // The size listener forwards video size changes to the Function2 passed as
                    // third.
                    exoPlayerBuild.addListener(new VideoSizeListener(function2));
                    // Loops the Uri from first and starts playing as soon as preparation finishes.
                    exoPlayerBuild.setRepeatMode(2);
                    exoPlayerBuild.setPlayWhenReady(true);
                    exoPlayerBuild.setMediaItem(MediaItem.fromUri((Uri) obj2));
                    exoPlayerBuild.prepare();
                    // Hands references to the player's play, pause and release methods to
                    // LifecycleHelper.bind, together with the lifecycle of the owner passed as
                    // second. This callback never releases the player itself.
                    Lifecycle lifecycle = ((LifecycleOwner) obj4).getLifecycle();
                    ActionHandler pauseReference = new ActionHandler(0, exoPlayerBuild, ExoPlayer.class, "pause", "pause()V", 0, 15);
                    LifecycleHelper.bind(lifecycle, new ActionHandler(0, exoPlayerBuild, ExoPlayer.class, "play", "play()V", 0, 16), pauseReference,
                            new ActionHandler(0, exoPlayerBuild, ExoPlayer.class, "release", "release()V", 0, 17), 19);
                }
                return unitValue;
            }
            // Kind 24 (the scroll editor's action handler (ScrollAction with BackAction, AddImageAction, ApplyAction, DuplicateAction, DeleteAction, RefreshAction, the tab, filter, sticker, progress and visibility actions, HandlingItem, ScrollItem, ViewStateFrame, BackgroundSpec, AtomicStateFlow), whose classes exist nowhere in the tree; no creator) is kept in unnamed/library-copies/CallbackDispatcher.java.
            case 25: {
                // Kind 25 handles a filter tap in the stitch editor, as in kind 2. It uses
                // dialogHelper for the dialog, helper as the content host and ActionTask kind 26.
                FilterItem filterItem5 = (FilterItem) obj;
                ProductState productState14 = filterItem5.state;
                boolean z6 = productState14 instanceof DownloadedState;
                StitchWorkFilterFragment stitchWorkFilterFragment = (StitchWorkFilterFragment) obj2;
                if (z6) {
                    ViewModelFactory dialogHelper = stitchWorkFilterFragment.dialogHelper;
                    if (dialogHelper != null) {
                        intentFactory = dialogHelper;
                        obj5 = intentFactory;
                    }
                    intentFactory.show(stitchWorkFilterFragment.getChildFragmentManager(), "filter");
                } else {
                    boolean z7 = productState14 instanceof DownloadingState;
                    CategoryScreenState categoryScreenState4 = (CategoryScreenState) obj3;
                    if (z7) {
                        ActivityContentHost helper = stitchWorkFilterFragment.helper;
                        if (helper != null) {
                            contentHost = helper;
                            obj5 = contentHost;
                        }
                        ActionTask actionTask11 = new ActionTask(26, stitchWorkFilterFragment, filterItem5, categoryScreenState4);
                        contentHost.setContent((FragmentActivity) obj4, actionTask11);
                    } else {
                        if (!(productState14 instanceof FilterTypeNone)) {
                            throw new CodedException(false);
                        }
                        applyStitchFilter(stitchWorkFilterFragment, filterItem5, categoryScreenState4);
                    }
                }
                return unitValue;
            }
            case 26: {
                // Kind 26 handles a sticker tap in the stitch editor. It follows the same lookup
                // and branch order as kind 3, with stickerFactory as the content host, ActionTask
                // kind 27, SwitchTask kind 25, and stickerOptions for the "sticker" dialog.
                GridItem gridItem3 = (GridItem) obj;
                Iterator it5 = ((Iterable) ((StickerState) obj2).categories).iterator();
                Object obj10;
                do {
                    if (!it5.hasNext()) {
                        obj10 = null;
                        break;
                    }
                    obj10 = it5.next();
                } while (((StickerCategoryEntity) obj10).id != gridItem3.categoryId);
                StickerCategoryEntity stickerCategoryEntity3 = (StickerCategoryEntity) obj10;
                boolean z = (stickerCategoryEntity3 != null ? stickerCategoryEntity3.productState : null) instanceof DownloadedState;
                StitchWorkStickerFragment stitchWorkStickerFragment = (StitchWorkStickerFragment) obj4;
                if (!z) {
                    ProductState productState15 = gridItem3.state;
                    if (!(productState15 instanceof DownloadedState)) {
                        boolean z2 = (stickerCategoryEntity3 != null ? stickerCategoryEntity3.productState : null) instanceof DownloadingState;
                        FragmentActivity fragmentActivity3 = (FragmentActivity) obj3;
                        if (z2) {
                            ActivityContentHost stickerFactory = stitchWorkStickerFragment.stickerFactory;
                            if (stickerFactory != null) {
                                contentHost = stickerFactory;
                                obj5 = contentHost;
                            }
                            contentHost.setContent(fragmentActivity3, new ActionTask(27, stitchWorkStickerFragment, stickerCategoryEntity3, gridItem3));
                            return unitValue;
                        }
                        if (productState15 instanceof DownloadingState) {
                            ActivityContentHost stickerFactory = stitchWorkStickerFragment.stickerFactory;
                            if (stickerFactory != null) {
                                contentHost = stickerFactory;
                                obj5 = contentHost;
                            }
                            contentHost.setContent(fragmentActivity3, new SwitchTask(25, stitchWorkStickerFragment, gridItem3));
                            return unitValue;
                        }
                        ViewCreatedContent.applyStitchSticker(stitchWorkStickerFragment, gridItem3);
                        return unitValue;
                    }
                }
                ViewModelFactory stickerOptions = stitchWorkStickerFragment.stickerOptions;
                if (stickerOptions != null) {
                    intentFactory = stickerOptions;
                    obj5 = intentFactory;
                }
                intentFactory.show(stitchWorkStickerFragment.getChildFragmentManager(), "sticker");
                return unitValue;
            }
            // The former default (lifecycle's Transformations.e) is kept in unnamed/library-copies/CallbackDispatcher.java.
            default:
                // Any kind without a case fails at once, with the kind in the message.
                throw new IllegalStateException("CallbackDispatcher kind " + this.kind);
        }
    }

    /**
     * A filter's tap in the collage editor once the filter is free, or unlocked by its ad
     * (ActionTask): it is chosen and applied.
     */
    static void applyCollageFilter(CollageWorkFilterFragment collageWorkFilterFragment, FilterItem filterItem, CategoryScreenState categoryScreenState) {
        // The screen state is told of the click first, and the job launch follows.
        categoryScreenState.onItemClick.invoke(filterItem);
        CollageWorkViewModel collageWorkViewModel = (CollageWorkViewModel) collageWorkFilterFragment.collageViewModel$delegate.getValue();
        // Cancels the stored exportJob before a new one starts, so the field holds only the latest
        // filter job for this view model.
        Job job = collageWorkViewModel.exportJob;
        if (job != null) {
            job.cancel(null);
        }
        // Launches collageWorkSync for this filter in the view model's scope, which ends with the
        // view model. Storing the Job lets the next tap cancel it.
        collageWorkViewModel.exportJob = CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(collageWorkViewModel), null, null, (Function2) (scope, continuation) -> CollageWorkSyncKt.collageWorkSync(collageWorkViewModel, filterItem, (Continuation) continuation), 3);
    }

    /**
     * A filter's tap in the frame editor once the filter is free, or unlocked by its ad
     * (ActionTask): it is chosen and applied.
     */
    static void applyFrameFilter(FrameWorkFilterFragment frameWorkFilterFragment, FilterItem filterItem2, CategoryScreenState categoryScreenState2) {
        // The screen state is told of the click before the view model's job is replaced.
        categoryScreenState2.onItemClick.invoke(filterItem2);
        FrameWorkViewModel workViewModel = (FrameWorkViewModel) frameWorkFilterFragment.workViewModel$delegate.getValue();
        // Cancels the stored saveJob so that a second filter tap replaces the first job instead of
        // running alongside it.
        Job job2 = workViewModel.saveJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        // Runs FrameWorkLoadJob for this filter in the view model's scope. The returned Job
        // becomes the new saveJob, which the next tap cancels.
        workViewModel.saveJob = CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(workViewModel), null, null, (Function2) (scope, continuation) -> FrameWorkLoadJobKt.FrameWorkLoadJob(workViewModel, filterItem2, (Continuation) continuation), 3);
    }

    /**
     * A filter's tap in the Grid2 editor once the filter is free, or unlocked by its ad
     * (ActionTask): it is chosen and applied.
     */
    static void applyGrid2Filter(Grid2WorkFilterFragment grid2WorkFilterFragment, FilterItem filterItem3, CategoryScreenState categoryScreenState3) {
        // The screen state is told of the click before the Grid2 job is replaced.
        categoryScreenState3.onItemClick.invoke(filterItem3);
        Grid2WorkViewModel grid2WorkViewModel = (Grid2WorkViewModel) grid2WorkFilterFragment.viewModel.getValue();
        // Reads the pending job through its getter and cancels it if one is set.
        Job job3 = grid2WorkViewModel.getPendingJob();
        if (job3 != null) {
            job3.cancel(null);
        }
        // Runs a Grid2WorkLoadAction built from this filter and view model, and stores the Job
        // through setPendingJob for the next tap to cancel.
        grid2WorkViewModel.setPendingJob(CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(grid2WorkViewModel), null, null, (Function2) (scope, continuation) -> new Grid2WorkLoadAction(filterItem3, grid2WorkViewModel).invoke((Continuation) continuation), 3));
    }

    /**
     * A filter's tap in the stitch editor once the filter is free, or unlocked by its ad
     * (ActionTask): it is chosen and applied.
     */
    static void applyStitchFilter(StitchWorkFilterFragment stitchWorkFilterFragment, FilterItem filterItem5, CategoryScreenState categoryScreenState4) {
        // The screen state is told of the click before the stitch job is replaced.
        categoryScreenState4.onItemClick.invoke(filterItem5);
        StitchWorkViewModel stitchWorkViewModel = (StitchWorkViewModel) stitchWorkFilterFragment.stitchViewModelLazy.getValue();
        // Cancels the stored pendingJob of the stitch view model, if one is set.
        Job job4 = stitchWorkViewModel.pendingJob;
        if (job4 != null) {
            job4.cancel(null);
        }
        // Runs a StitchWorkUpdateCoroutine for this filter in the view model's scope, and stores
        // its Job as pendingJob for the next tap to cancel.
        stitchWorkViewModel.pendingJob = CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(stitchWorkViewModel), null, null, (Function2) (scope, continuation) -> new StitchWorkUpdateCoroutine(filterItem5, stitchWorkViewModel).invoke((Continuation) continuation), 3);
    }
}
