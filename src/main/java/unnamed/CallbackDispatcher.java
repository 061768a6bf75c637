package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Rational;

import androidx.collection.ArrayMap;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dornenex.breadcollage.app.home.HomeFragment;
import com.dornenex.breadcollage.app.home.grid1.HomeGrid1Fragment;
import com.dornenex.breadcollage.app.save.SaveActivityKt$ContentVideo$3$1$1;
import com.dornenex.breadcollage.app.work.FrameWorkViewModel;
import com.dornenex.breadcollage.app.work.collage.CollageWorkFilterFragment;
import com.dornenex.breadcollage.app.work.collage.CollageWorkStickerFragment;
import com.dornenex.breadcollage.app.work.collage.CollageWorkViewModel;
import com.dornenex.breadcollage.app.work.databinding.ActivityScrollWorkBinding;
import com.dornenex.breadcollage.app.work.dynamic.DynamicFrameWorkViewModel;
import com.dornenex.breadcollage.app.work.filter.FrameWorkFilterFragment;
import com.dornenex.breadcollage.app.work.frame.FrameWorkFrameFragment;
import com.dornenex.breadcollage.app.work.grid1.Grid1WorkFrameFragment;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkFilterFragment;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkShapeFragment;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkViewModel;
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity;
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkViewModel;
import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerFragment;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkFilterFragment;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkStickerFragment;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkViewModel;
import com.dornenex.breadcollage.app.work.wallpaper.LiveWallpaperService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/* One Function1 shared by many callbacks; kind selects which one runs. */
public final class CallbackDispatcher implements Function1 {
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public CallbackDispatcher(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 0 constructor. The app bar state goes into third and the second holder into second,
     * which is the layout case 0 reads back.
     */
    public CallbackDispatcher(OffsetHolder offsetHolder, TopAppBarState topAppBarState, OffsetHolder offsetHolder2) {
        this.kind = 0;
        this.first = offsetHolder;
        this.third = topAppBarState;
        this.second = offsetHolder2;
    }

    @Override
    public final Object invoke(Object obj) {
        FilterTypeNone none = FilterTypeNone.INSTANCE;
        Uri uri = null;
        ActivityScrollWorkBinding binding = null;
        IntentFactory intentFactory = null;
        ActivityContentHost contentHost = null;
        Object obj5 = null;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj2 = this.first;
        Object obj3 = this.third;
        Object obj4 = this.second;
        // Each kind reads first, second and third under its own casts. The constructor's kind must
        // match the types stored in those slots, or the casts fail with ClassCastException.
        switch (this.kind) {
            case 0: {
                AnimationScope animationScope = (AnimationScope) obj;
                float fFloatValue = ((Number) animationScope.getValue()).floatValue();
                OffsetHolder offsetHolder = (OffsetHolder) obj2;
                // Delta since the last frame. Example: previous value 20 and animated value 30
                // give a delta of 10.
                float heightOffset = fFloatValue - offsetHolder.value;
                TopAppBarState topAppBarState = (TopAppBarState) obj3;
                float heightOffset2 = topAppBarState.getHeightOffset();
                topAppBarState.setHeightOffset(heightOffset2 + heightOffset);
                // How far the app bar actually moved. setHeightOffset may move it less than asked.
                // Example: asked to move 10 but it moves only 4, so 4 is consumed, the gap of 6 is
                // over 0.5 and the animation is cancelled.
                float heightOffset3 = Math.abs(heightOffset2 - topAppBarState.getHeightOffset());
                // Value and velocity are stored for the next frame, and so the caller can read
                // them after a cancel.
                offsetHolder.value = ((Number) animationScope.getValue()).floatValue();
                ((OffsetHolder) obj4).value = ((Number) animationScope.getVelocity()).floatValue();
                // stop once the app bar no longer consumes the animated delta
                if (Math.abs(heightOffset - heightOffset3) > 0.5f) {
                    animationScope.cancelAnimation();
                }
                return unitValue;
            }
            case 1: {
                SupportSQLiteDatabase supportSQLiteDatabase = (SupportSQLiteDatabase) obj;
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.e((String) obj2, (String) obj4, (Object[]) obj3, supportSQLiteDatabase);
            }
            case 2: {
                // Filter tap. Downloaded opens the "filter" dialog. Downloading hands the item to
                // the content host with a task. FilterTypeNone selects it and applies it. Any
                // other state throws.
                FilterItem filterItem = (FilterItem) obj;
                ProductState productState = filterItem.state;
                boolean z = productState instanceof DownloadedState;
                CollageWorkFilterFragment collageWorkFilterFragment = (CollageWorkFilterFragment) obj2;
                if (z) {
                    IntentFactory dispatcher = collageWorkFilterFragment.dispatcher;
                    if (dispatcher != null) {
                        intentFactory = dispatcher;
                        obj5 = intentFactory;
                    }
                    intentFactory.show(collageWorkFilterFragment.getChildFragmentManager(), "filter");
                } else {
                    boolean z2 = productState instanceof DownloadingState;
                    CategoryScreenState categoryScreenState = (CategoryScreenState) obj3;
                    if (z2) {
                        ActivityContentHost preferences = collageWorkFilterFragment.preferences;
                        if (preferences != null) {
                            contentHost = preferences;
                            obj5 = contentHost;
                        }
                        ActionTask actionTask = new ActionTask(4, collageWorkFilterFragment, filterItem, categoryScreenState);
                        contentHost.setContent((FragmentActivity) obj4, actionTask);
                    } else {
                        if (!(productState instanceof FilterTypeNone)) {
                            throw new IllegalUiStateException(false);
                        }
                        categoryScreenState.onItemClick.invoke(filterItem);
                        // The previous job is cancelled before a new one starts, so only the
                        // latest tapped filter is applied.
                        CollageWorkViewModel collageWorkViewModel = (CollageWorkViewModel) collageWorkFilterFragment.collageViewModel.getValue();
                        LaunchedJob job = collageWorkViewModel.exportJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        collageWorkViewModel.exportJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(collageWorkViewModel), null, null, new CollageWorkSync(filterItem, collageWorkViewModel, null), 3);
                    }
                }
                return unitValue;
            }
            case 3: {
                GridItem gridItem = (GridItem) obj;
                // Finds the first category whose id equals the item's categoryId. The result is
                // null when none matches, and a null category never counts as downloaded or
                // downloading.
                Iterator it = ((Iterable) ((StickerState) obj2).categories).iterator();
                Object obj6;
                do {
                    if (!it.hasNext()) {
                        obj6 = null;
                        break;
                    }
                    obj6 = it.next();
                } while (((StickerCategoryEntity) obj6).id != gridItem.categoryId);
                StickerCategoryEntity stickerCategoryEntity = (StickerCategoryEntity) obj6;
                boolean z = (stickerCategoryEntity != null ? stickerCategoryEntity.productState : null) instanceof DownloadedState;
                CollageWorkStickerFragment collageWorkStickerFragment = (CollageWorkStickerFragment) obj4;
                // The dialog is shown when either the category or the item is downloaded. A
                // downloading category is checked before a downloading item, so the category task
                // wins.
                if (!z) {
                    ProductState productState2 = gridItem.state;
                    if (!(productState2 instanceof DownloadedState)) {
                        boolean z2 = (stickerCategoryEntity != null ? stickerCategoryEntity.productState : null) instanceof DownloadingState;
                        FragmentActivity fragmentActivity = (FragmentActivity) obj3;
                        if (z2) {
                            ActivityContentHost preferences = collageWorkStickerFragment.preferences;
                            if (preferences != null) {
                                contentHost = preferences;
                                obj5 = contentHost;
                            }
                            contentHost.setContent(fragmentActivity, new ActionTask(5, collageWorkStickerFragment, stickerCategoryEntity, gridItem));
                            return unitValue;
                        }
                        if (productState2 instanceof DownloadingState) {
                            ActivityContentHost preferences = collageWorkStickerFragment.preferences;
                            if (preferences != null) {
                                contentHost = preferences;
                                obj5 = contentHost;
                            }
                            contentHost.setContent(fragmentActivity, new SwitchTask(4, collageWorkStickerFragment, gridItem));
                            return unitValue;
                        }
                        // Neither the category nor the item is downloaded or downloading. The
                        // sticker job runs directly.
                        DefaultActionHandler.restartCollageStickerJob(collageWorkStickerFragment, gridItem);
                        return unitValue;
                    }
                }
                IntentFactory dispatcher = collageWorkStickerFragment.dispatcher;
                if (dispatcher != null) {
                    intentFactory = dispatcher;
                    obj5 = intentFactory;
                }
                intentFactory.show(collageWorkStickerFragment.getChildFragmentManager(), "sticker");
                return unitValue;
            }
            case 4: {
                float fFloatValue2 = (Float) obj;
                ImageRule imageRule = (ImageRule) obj4;
                // Yields null when imageIndex is outside the list, and the case then returns null.
                Uri imageUri = (Uri) ListUtils.getOrNull(imageRule.imageIndex, (List) obj2);
                if (imageUri != null) {
                    boolean segmentImage = imageRule.segmentImage;
                    DynamicFrameWorkViewModel dynamicFrameWorkViewModel = (DynamicFrameWorkViewModel) obj3;
                    // Segmented images are only looked up by key and never cropped here, so the
                    // result may be null.
                    if (segmentImage) {
                        obj5 = (Bitmap) dynamicFrameWorkViewModel.bitmapCache.get(new BitmapKey(imageUri, true));
                    } else {
                        // The key includes the aspect ratio, so each ratio gets its own cached
                        // crop.
                        BitmapKey bitmapKey = new BitmapKey(imageUri, false, fFloatValue2);
                        obj5 = (Bitmap) dynamicFrameWorkViewModel.bitmapCache.get(bitmapKey);
                        // On a miss, a crop is derived from the full image cached under the key
                        // without a ratio. If that is also missing, null is returned and nothing
                        // is cached.
                        if (obj5 == null) {
                            BitmapKey bitmapKey2 = new BitmapKey(imageUri, false);
                            ArrayMap bitmapCache = dynamicFrameWorkViewModel.bitmapCache;
                            Bitmap bitmap2 = (Bitmap) bitmapCache.get(bitmapKey2);
                            if (bitmap2 != null) {
                                // center-crop the full image to the requested aspect ratio
                                if (fFloatValue2 != 0.0f) {
                                    // Example: a 400x200 bitmap has ratio 2.0. For a target of 1.0
                                    // it is too wide: f = 200 and x = 200 - 100 = 100, giving a
                                    // 200x200 crop at (100, 0). getWidth()/2 is integer division,
                                    // so odd widths lose half a pixel.
                                    float width = (float) bitmap2.getWidth() / bitmap2.getHeight();
                                    if (width > fFloatValue2) {
                                        int height = bitmap2.getHeight();
                                        float f = height * fFloatValue2;
                                        obj5 = Bitmap.createBitmap(bitmap2, AlphaUtils.roundToInt(bitmap2.getWidth() / 2 - f / 2), 0,
                                                AlphaUtils.roundToInt(f), height);
                                    } else if (width < fFloatValue2) {
                                        // Too tall. Example: a 200x400 bitmap at target 1.0 gives
                                        // f = 200 and y = 200 - 100 = 100, a 200x200 crop at (0,
                                        // 100).
                                        int width2 = bitmap2.getWidth();
                                        float f2 = width2 / fFloatValue2;
                                        obj5 = Bitmap.createBitmap(bitmap2, 0, AlphaUtils.roundToInt(bitmap2.getHeight() / 2 - f2 / 2),
                                                width2, AlphaUtils.roundToInt(f2));
                                    } else {
                                        obj5 = bitmap2;
                                    }
                                } else {
                                    obj5 = bitmap2;
                                }
                                // The result is stored under the ratio key, so later calls with
                                // the same ratio skip the crop.
                                bitmapCache.put(bitmapKey, obj5);
                            }
                        }
                    }
                }
                return obj5;
            }
            case 5: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                return FragmentNavigator.e((FragmentNavigator) obj2, (Fragment) obj4, (NavBackStackEntry) obj3, lifecycleOwner);
            }
            case 6: {
                // Same flow as the collage filter tap, using the frame view model's saveJob. That
                // job is cancelled before relaunch.
                FilterItem filterItem2 = (FilterItem) obj;
                ProductState productState4 = filterItem2.state;
                boolean z = productState4 instanceof DownloadedState;
                FrameWorkFilterFragment frameWorkFilterFragment = (FrameWorkFilterFragment) obj2;
                if (z) {
                    IntentFactory dispatcher = frameWorkFilterFragment.dispatcher;
                    if (dispatcher != null) {
                        intentFactory = dispatcher;
                        obj5 = intentFactory;
                    }
                    intentFactory.show(frameWorkFilterFragment.getChildFragmentManager(), "filter");
                } else {
                    boolean z2 = productState4 instanceof DownloadingState;
                    CategoryScreenState categoryScreenState2 = (CategoryScreenState) obj3;
                    if (z2) {
                        ActivityContentHost preferences = frameWorkFilterFragment.preferences;
                        if (preferences != null) {
                            contentHost = preferences;
                            obj5 = contentHost;
                        }
                        ActionTask actionTask2 = new ActionTask(8, frameWorkFilterFragment, filterItem2, categoryScreenState2);
                        contentHost.setContent((FragmentActivity) obj4, actionTask2);
                    } else {
                        if (!(productState4 instanceof FilterTypeNone)) {
                            throw new IllegalUiStateException(false);
                        }
                        categoryScreenState2.onItemClick.invoke(filterItem2);
                        FrameWorkViewModel workViewModel = (FrameWorkViewModel) frameWorkFilterFragment.workViewModel.getValue();
                        LaunchedJob job2 = workViewModel.saveJob;
                        if (job2 != null) {
                            job2.cancel(null);
                        }
                        workViewModel.saveJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(workViewModel), null, null, new FrameWorkLoadJob(filterItem2, workViewModel, null), 3);
                    }
                }
                return unitValue;
            }
            case 7: {
                FrameItem2 frameItem2 = (FrameItem2) obj;
                FrameState frameState = (FrameState) obj2;
                // First category whose id matches, or null. Unlike the sticker cases, a
                // downloading category has no branch of its own, so only the item's state decides.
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
                    ProductState productState5 = frameItem2.state;
                    if (!(productState5 instanceof DownloadedState)) {
                        if (productState5 instanceof DownloadingState) {
                            ActivityContentHost preferences = frameWorkFrameFragment.preferences;
                            if (preferences != null) {
                                contentHost = preferences;
                                obj5 = contentHost;
                            }
                            ActionTask actionTask3 = new ActionTask(9, frameWorkFrameFragment, frameItem2, frameState);
                            contentHost.setContent((FragmentActivity) obj3, actionTask3);
                            return unitValue;
                        }
                        // Any state that is not downloaded or downloading selects and loads the
                        // frame. No exception is thrown here.
                        frameState.onItemClick.invoke(frameItem2);
                        frameWorkFrameFragment.getWorkViewModel().loadFrame(frameItem2.id);
                        return unitValue;
                    }
                }
                IntentFactory dispatcher = frameWorkFrameFragment.dispatcher;
                if (dispatcher != null) {
                    intentFactory = dispatcher;
                    obj5 = intentFactory;
                }
                intentFactory.show(frameWorkFrameFragment.getChildFragmentManager(), "template");
                return unitValue;
            }
            case 8: {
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
                            ActivityContentHost preferences = frameWorkStickerFragment.preferences;
                            if (preferences != null) {
                                contentHost = preferences;
                                obj5 = contentHost;
                            }
                            contentHost.setContent(fragmentActivity2, new ActionTask(10, frameWorkStickerFragment, stickerCategoryEntity2, gridItem2));
                            return unitValue;
                        }
                        if (productState6 instanceof DownloadingState) {
                            ActivityContentHost preferences = frameWorkStickerFragment.preferences;
                            if (preferences != null) {
                                contentHost = preferences;
                                obj5 = contentHost;
                            }
                            contentHost.setContent(fragmentActivity2, new SwitchTask(8, frameWorkStickerFragment, gridItem2));
                            return unitValue;
                        }
                        DefaultActionHandler.restartFrameStickerJob(frameWorkStickerFragment, gridItem2);
                        return unitValue;
                    }
                }
                IntentFactory dispatcher = frameWorkStickerFragment.dispatcher;
                if (dispatcher != null) {
                    intentFactory = dispatcher;
                    obj5 = intentFactory;
                }
                intentFactory.show(frameWorkStickerFragment.getChildFragmentManager(), "sticker");
                return unitValue;
            }
            case 9: {
                LazyListScope lazyListScope = (LazyListScope) obj;
                List list = (List) obj2;
                // One list item per element, keyed through ItemKeyFunction. The count is read once
                // here, so the list passed in should not change size while this scope is built.
                lazyListScope.items(list.size(), null, new ItemKeyFunction(list, 6), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemContent(list, (Long) obj4, (ActionHandler) obj3, 2)));
                return unitValue;
            }
            case 10: {
                LazyGridScope lazyGridScope = (LazyGridScope) obj;
                List list2 = (List) obj2;
                lazyGridScope.items(list2.size(), null, null, new ItemKeyFunction(list2, 7), (Function4) ComposableLambdaKt.composableLambdaInstance(699646206, true, new LazyItemContent(list2, (StickerCategoryEntity) obj4, (Function1) obj3, 3)));
                return unitValue;
            }
            case 11: {
                // Downloaded opens the "momentsTemplate" dialog. Downloading goes through the
                // content host. FilterTypeNone selects and loads the frame. Other states throw.
                FrameItem2 frameItem23 = (FrameItem2) obj;
                ProductState productState8 = frameItem23.state;
                boolean z = productState8 instanceof DownloadedState;
                Grid1WorkFrameFragment grid1WorkFrameFragment = (Grid1WorkFrameFragment) obj2;
                if (z) {
                    IntentFactory navigator = grid1WorkFrameFragment.navigator;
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
                            throw new IllegalUiStateException(false);
                        }
                        grid1FrameState.onItemClick.invoke(frameItem23);
                        ((FrameWorkViewModel) grid1WorkFrameFragment.workViewModelLazy.getValue()).loadFrame(frameItem23.id);
                    }
                }
                return unitValue;
            }
            case 12: {
                FilterItem filterItem3 = (FilterItem) obj;
                ProductState productState9 = filterItem3.state;
                boolean z3 = productState9 instanceof DownloadedState;
                Grid2WorkFilterFragment grid2WorkFilterFragment = (Grid2WorkFilterFragment) obj2;
                if (z3) {
                    IntentFactory dispatcher = grid2WorkFilterFragment.dispatcher;
                    if (dispatcher != null) {
                        intentFactory = dispatcher;
                        obj5 = intentFactory;
                    }
                    intentFactory.show(grid2WorkFilterFragment.getChildFragmentManager(), "filter");
                } else {
                    boolean z4 = productState9 instanceof DownloadingState;
                    CategoryScreenState categoryScreenState3 = (CategoryScreenState) obj3;
                    if (z4) {
                        ActivityContentHost preferences = grid2WorkFilterFragment.preferences;
                        if (preferences != null) {
                            contentHost = preferences;
                            obj5 = contentHost;
                        }
                        ActionTask actionTask5 = new ActionTask(13, grid2WorkFilterFragment, filterItem3, categoryScreenState3);
                        contentHost.setContent((FragmentActivity) obj4, actionTask5);
                    } else {
                        if (!(productState9 instanceof FilterTypeNone)) {
                            throw new IllegalUiStateException(false);
                        }
                        categoryScreenState3.onItemClick.invoke(filterItem3);
                        Grid2WorkViewModel grid2WorkViewModel = (Grid2WorkViewModel) grid2WorkFilterFragment.viewModel.getValue();
                        LaunchedJob job3 = grid2WorkViewModel.pendingJob;
                        if (job3 != null) {
                            job3.cancel(null);
                        }
                        grid2WorkViewModel.pendingJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(grid2WorkViewModel), null, null, new Grid2WorkLoadJob(filterItem3, grid2WorkViewModel, null), 3);
                    }
                }
                return unitValue;
            }
            case 13: {
                ShapeItem shapeItem = (ShapeItem) obj;
                ProductState productState10 = shapeItem.state;
                // Matched by equals against singletons, checked in the order none, downloading,
                // downloaded. Any other state throws.
                boolean zEquals = productState10.equals(none);
                Grid2WorkShapeFragment grid2WorkShapeFragment = (Grid2WorkShapeFragment) obj2;
                ScreenState screenState = (ScreenState) obj3;
                if (zEquals) {
                    screenState.onItemClick.invoke(shapeItem);
                    grid2WorkShapeFragment.getWorkViewModel().handleAction(shapeItem);
                } else if (productState10.equals(DownloadingState.INSTANCE)) {
                    ActivityContentHost preferences = grid2WorkShapeFragment.preferences;
                    if (preferences != null) {
                        contentHost = preferences;
                        obj5 = contentHost;
                    }
                    ActionTask actionTask6 = new ActionTask(14, grid2WorkShapeFragment, shapeItem, screenState);
                    contentHost.setContent((FragmentActivity) obj4, actionTask6);
                } else {
                    if (!productState10.equals(DownloadedState.INSTANCE)) {
                        throw new IllegalUiStateException(false);
                    }
                    IntentFactory dispatcher = grid2WorkShapeFragment.dispatcher;
                    if (dispatcher != null) {
                        intentFactory = dispatcher;
                        obj5 = intentFactory;
                    }
                    intentFactory.show(grid2WorkShapeFragment.getChildFragmentManager(), "shape");
                }
                return unitValue;
            }
            case 14: {
                // A downloaded frame is only marked as selected. A FilterTypeNone frame navigates
                // to the grid1 screen with its id in the "id" argument.
                FrameItem2 frameItem24 = (FrameItem2) obj;
                ProductState productState11 = frameItem24.state;
                boolean z = productState11 instanceof DownloadedState;
                HomeFragment homeFragment = (HomeFragment) obj2;
                if (z) {
                    homeFragment.getViewModel().selectedFrame.setValue(frameItem24);
                } else {
                    boolean z5 = productState11 instanceof DownloadingState;
                    NavController navController = (NavController) obj3;
                    if (z5) {
                        ActivityContentHost navigationHelper = homeFragment.navigationHelper;
                        if (navigationHelper != null) {
                            contentHost = navigationHelper;
                            obj5 = contentHost;
                        }
                        ActionTask actionTask7 = new ActionTask(16, homeFragment, frameItem24, navController);
                        contentHost.setContent((FragmentActivity) obj4, actionTask7);
                    } else {
                        if (!(productState11 instanceof FilterTypeNone)) {
                            throw new IllegalUiStateException(false);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putLong("id", frameItem24.id);
                        navController.navigate(com.dornenex.breadcollage.R.id.home_grid1_fragment, bundle, NavigationUtils.defaultNavOptions());
                    }
                }
                return unitValue;
            }
            case 15: {
                FrameItem2 frameItem25 = (FrameItem2) obj;
                ProductState productState12 = frameItem25.state;
                // Same order as the shape case. Downloaded starts an activity from the created
                // intent instead of showing a dialog.
                boolean zEquals2 = productState12.equals(none);
                HomeGrid1Fragment homeGrid1Fragment = (HomeGrid1Fragment) obj2;
                Context context = (Context) obj3;
                if (zEquals2) {
                    HomeContentLambda.openFrame(homeGrid1Fragment, context, frameItem25);
                } else if (productState12.equals(DownloadingState.INSTANCE)) {
                    ActivityContentHost preferences = homeGrid1Fragment.preferences;
                    if (preferences != null) {
                        contentHost = preferences;
                        obj5 = contentHost;
                    }
                    ActionTask actionTask8 = new ActionTask(19, homeGrid1Fragment, frameItem25, context);
                    contentHost.setContent((FragmentActivity) obj4, actionTask8);
                } else {
                    if (!productState12.equals(DownloadedState.INSTANCE)) {
                        throw new IllegalUiStateException(false);
                    }
                    IntentFactory viewModelFactory = homeGrid1Fragment.viewModelFactory;
                    if (viewModelFactory != null) {
                        intentFactory = viewModelFactory;
                        obj5 = intentFactory;
                    }
                    homeGrid1Fragment.startActivity(intentFactory.createIntent(context, "momentsTemplate"));
                }
                return unitValue;
            }
            case 16: {
                LazyGridScope lazyGridScope2 = (LazyGridScope) obj;
                List list3 = (List) obj2;
                lazyGridScope2.items(list3.size(), null, null, new ItemKeyFunction(list3, 14), (Function4) ComposableLambdaKt.composableLambdaInstance(699646206, true, new LazyItemContent(list3, (Function1) obj4, (Function1) obj3, 5)));
                return unitValue;
            }
            case 17: {
                LazyListScope lazyListScope2 = (LazyListScope) obj;
                List list4 = (List) obj2;
                lazyListScope2.items(list4.size(), null, new ItemKeyFunction(list4, 13), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemContent(list4, (Long) obj4, (ActionHandler) obj3, 4)));
                return unitValue;
            }
            case 18: {
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                return LifecycleEffectKt.c((LifecycleOwner) obj2, (Lifecycle.Event) obj4, (State) obj3, disposableEffectScope);
            }
            case 19: {
                LifecycleOwner lifecycleOwner2 = (LifecycleOwner) obj2;
                LifecycleStartStopEffectScope lifecycleStartStopEffectScope = (LifecycleStartStopEffectScope) obj4;
                Function1 function1 = (Function1) obj3;
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                return LifecycleEffectKt.e(lifecycleOwner2, lifecycleStartStopEffectScope, function1, disposableEffectScope);
            }
            case 20: {
                LifecycleOwner lifecycleOwner3 = (LifecycleOwner) obj2;
                LifecycleResumePauseEffectScope lifecycleResumePauseEffectScope = (LifecycleResumePauseEffectScope) obj4;
                Function1 function12 = (Function1) obj3;
                DisposableEffectScope disposableEffectScope2 = (DisposableEffectScope) obj;
                return LifecycleEffectKt.s(lifecycleOwner3, lifecycleResumePauseEffectScope, function12, disposableEffectScope2);
            }
            case 21: {
                // Reacts only to the "live_wallpaper_data" key. The hashCode test is a shortcut,
                // and equals makes the final decision.
                ExoPlayer exoPlayer = (ExoPlayer) obj;
                String str = (String) obj2;
                if (str != null && str.hashCode() == 2105693050 && str.equals("live_wallpaper_data")) {
                    SharedPreferences sharedPreferences = ((LiveWallpaperService) obj4).sharedPreferences;
                    String string = (sharedPreferences == null ? null : sharedPreferences).getString("live_wallpaper_data", null);
                    if (string != null) {
                        // A blank stored string is treated like no value, so the player is
                        // cleared.
                        if (StringUtils.isBlank(string)) {
                            string = null;
                        }
                        if (string != null) {
                            uri = Uri.parse(string);
                            obj5 = uri;
                        }
                    }
                    PlayerHolder playerHolder = (PlayerHolder) obj3;
                    // When the URI equals the current one, nothing happens and playback is not
                    // restarted. Otherwise the player is stopped and cleared first.
                    if (!ObjectsUtil.areEqual(obj5, playerHolder.currentUri)) {
                        exoPlayer.stop();
                        exoPlayer.clearMediaItems();
                        if (obj5 != null) {
                            exoPlayer.setMediaItem(MediaItem.fromUri(uri));
                            // Repeat mode 2 is Player.REPEAT_MODE_ALL. Volume is 0 and
                            // playWhenReady is false, so the player is prepared but silent and
                            // paused until something starts it.
                            exoPlayer.setRepeatMode(2);
                            exoPlayer.setVolume(0.0f);
                            exoPlayer.setVideoScalingMode(2);
                            exoPlayer.setPlayWhenReady(false);
                            exoPlayer.prepare();
                        }
                        // Recorded even when null, so a later null value is seen as unchanged.
                        playerHolder.currentUri = uri;
                    }
                }
                return unitValue;
            }
            case 22: {
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
                return Navigator.b((Navigator) obj2, (NavOptions) obj4, (Navigator.Extras) obj3, navBackStackEntry);
            }
            case 23: {
                PlayerView playerView = (PlayerView) obj;
                // The player is built only once per view, so recompositions reuse it.
                if (playerView.getPlayer() == null) {
                    Context context2 = playerView.getContext();
                    Player exoPlayerBuild = new ExoPlayer.Builder(context2).build();
                    playerView.setPlayer(exoPlayerBuild);
                    Function2 function2 = (Function2) obj3;
                    exoPlayerBuild.addListener(new SaveActivityKt$ContentVideo$3$1$1(function2));
                    exoPlayerBuild.setRepeatMode(2);
                    exoPlayerBuild.setPlayWhenReady(true);
                    exoPlayerBuild.setMediaItem(MediaItem.fromUri((Uri) obj2));
                    exoPlayerBuild.prepare();
                    // Play, pause and release are bound to the owner's lifecycle, so the player is
                    // released together with the owner.
                    Lifecycle lifecycle = ((LifecycleOwner) obj4).getLifecycle();
                    PlayerMethodReference pauseReference = new PlayerMethodReference(0, exoPlayerBuild, ExoPlayer.class, "pause", "pause()V", 0, 15);
                    LifecycleHelper.bind(lifecycle, new PlayerMethodReference(0, exoPlayerBuild, ExoPlayer.class, "play", "play()V", 0, 16), pauseReference,
                            new PlayerMethodReference(0, exoPlayerBuild, ExoPlayer.class, "release", "release()V", 0, 17), 19);
                }
                return unitValue;
            }
            case 24: {
                ScrollAction scrollAction = (ScrollAction) obj;
                boolean zEquals3 = scrollAction.equals(BackAction.INSTANCE);
                ScrollWorkActivity scrollWorkActivity = (ScrollWorkActivity) obj2;
                if (zEquals3) {
                    scrollWorkActivity.getOnBackPressedDispatcher().onBackPressed();
                } else if (scrollAction.equals(AddImageAction.INSTANCE)) {
                    ActivityScrollWorkBinding activityScrollWorkBinding = scrollWorkActivity.binding;
                    int childCount = (activityScrollWorkBinding == null ? null : activityScrollWorkBinding).itemsView.getChildCount();
                    // At most 16 images. Example: 10 children leave 6 picks for the picker.
                    if (childCount >= 16) {
                        ToastUtils.show(scrollWorkActivity,
                                scrollWorkActivity.getString(com.dornenex.breadcollage.R.string.scroll_max_images_reached,
                                Integer.valueOf(16)));
                    } else {
                        IntentFactory actionHandler = scrollWorkActivity.actionHandler;
                        Intent intent = PickerIntents.create(actionHandler != null ? actionHandler : null, scrollWorkActivity, 1, 16 - childCount, false, false,
                                null,
                                scrollWorkActivity.getString(com.dornenex.breadcollage.R.string.scroll_import_images),
                                184);
                        scrollWorkActivity.activityLauncher.launch(intent);
                    }
                } else if (scrollAction.equals(ApplyAction.INSTANCE)) {
                    ActivityScrollWorkBinding activityScrollWorkBinding2 = scrollWorkActivity.binding;
                    if (activityScrollWorkBinding2 != null) {
                        binding = activityScrollWorkBinding2;
                        obj5 = binding;
                    }
                    binding.itemsView.apply();
                } else if (scrollAction.equals(DuplicateAction.INSTANCE)) {
                    ActivityScrollWorkBinding activityScrollWorkBinding3 = scrollWorkActivity.binding;
                    HandlingItem currentHandlingItem = (activityScrollWorkBinding3 == null ? null : activityScrollWorkBinding3).itemsView.getCurrentHandlingItem();
                    if (currentHandlingItem != null) {
                        ActivityScrollWorkBinding activityScrollWorkBinding4 = scrollWorkActivity.binding;
                        (activityScrollWorkBinding4 == null ? null : activityScrollWorkBinding4).itemsView.duplicate(currentHandlingItem);
                        ScrollWorkViewModel viewModel = scrollWorkActivity.getViewModel();
                        ActivityScrollWorkBinding activityScrollWorkBinding5 = scrollWorkActivity.binding;
                        if (activityScrollWorkBinding5 != null) {
                            binding = activityScrollWorkBinding5;
                            obj5 = binding;
                        }
                        // After duplicating, the view model's items are rebuilt from the view, so
                        // both stay in step.
                        viewModel.updateItems(ScrollWorkActivity.collectStickers(scrollWorkActivity, binding.itemsView));
                    }
                } else if (scrollAction.equals(DeleteAction.INSTANCE)) {
                    ActivityScrollWorkBinding activityScrollWorkBinding6 = scrollWorkActivity.binding;
                    HandlingItem currentHandlingItem2 = (activityScrollWorkBinding6 == null ? null : activityScrollWorkBinding6).itemsView.getCurrentHandlingItem();
                    if (currentHandlingItem2 != null) {
                        ActivityScrollWorkBinding activityScrollWorkBinding7 = scrollWorkActivity.binding;
                        (activityScrollWorkBinding7 == null ? null : activityScrollWorkBinding7).itemsView.remove(currentHandlingItem2);
                        ScrollWorkViewModel viewModel2 = scrollWorkActivity.getViewModel();
                        ActivityScrollWorkBinding activityScrollWorkBinding8 = scrollWorkActivity.binding;
                        if (activityScrollWorkBinding8 != null) {
                            binding = activityScrollWorkBinding8;
                            obj5 = binding;
                        }
                        // Same resync after removal.
                        viewModel2.updateItems(ScrollWorkActivity.collectStickers(scrollWorkActivity, binding.itemsView));
                    }
                } else {
                    boolean zEquals4 = scrollAction.equals(RefreshAction.INSTANCE);
                    State selectedImage = (MutableState) obj4;
                    if (zEquals4) {
                        int stable = ScrollWorkActivity.stableMarker;
                        ImageSource2 imageSource2 = (ImageSource2) selectedImage.getValue();
                        if (imageSource2 != null) {
                            AtomicStateFlow stateFlow = scrollWorkActivity.getViewModel().stateFlow;
                            Object expected;
                            ScrollPageState scrollPageState;
                            ArrayList arrayList;
                            // retry until the filtered page state is stored atomically
                            do {
                                // Items whose layer source is this image, compared by identity,
                                // are dropped. The loop retries if another writer changed the
                                // state between the read and compareAndSet, and the list is
                                // rebuilt from the fresh value each time.
                                Object value = stateFlow.getValue();
                                expected = value;
                                scrollPageState = (ScrollPageState) value;
                                Iterable iterable = (Iterable) scrollPageState.items;
                                arrayList = new ArrayList<>();
                                for (Object obj9 : iterable) {
                                    if (((ScrollItem) obj9).layer.source != imageSource2) {
                                        arrayList.add(obj9);
                                    }
                                }
                            } while (!stateFlow.compareAndSet(expected, ScrollPageState.copy(scrollPageState, null, null, 0, arrayList, null, 23)));
                        }
                    } else {
                        boolean zEquals5 = scrollAction.equals(BackgroundsTabAction.INSTANCE);
                        MutableState selectedTab = (MutableState) obj3;
                        if (zEquals5) {
                            EditorTab editorTab = EditorTab.Backgrounds;
                            int stable = ScrollWorkActivity.stableMarker;
                            selectedTab.setValue(editorTab);
                        } else if (scrollAction instanceof ViewStateFrame) {
                            int stable = ScrollWorkActivity.stableMarker;
                            ScrollWorkViewModel viewModel3 = scrollWorkActivity.getViewModel();
                            BackgroundSpec background = ((ViewStateFrame) scrollAction).background;
                            viewModel3.onAction(new BackgroundColorAction(background));
                        } else if (scrollAction instanceof AspectRatioChange) {
                            int stable = ScrollWorkActivity.stableMarker;
                            ScrollWorkViewModel viewModel4 = scrollWorkActivity.getViewModel();
                            Rational ratio = ((AspectRatioChange) scrollAction).ratio;
                            viewModel4.onAction(new ChangeAspectRatio(ratio));
                        } else if (scrollAction.equals(FiltersTabAction.INSTANCE)) {
                            EditorTab editorTab = EditorTab.Filters;
                            int stable = ScrollWorkActivity.stableMarker;
                            selectedTab.setValue(editorTab);
                        } else if (scrollAction instanceof FilterSelectedAction) {
                            int stable = ScrollWorkActivity.stableMarker;
                            ImageSource2 imageSource22 = (ImageSource2) selectedImage.getValue();
                            if (imageSource22 != null) {
                                FilterItem filterItem4 = ((FilterSelectedAction) scrollAction).filter;
                                ProductState productState13;
                                // A null filter reaches the last branch and is handled like
                                // FilterTypeNone.
                                if (filterItem4 != null) {
                                    productState13 = filterItem4.state;
                                } else {
                                    productState13 = null;
                                }
                                if (productState13 instanceof DownloadedState) {
                                    IntentFactory actionHandler = scrollWorkActivity.actionHandler;
                                    if (actionHandler != null) {
                                        intentFactory = actionHandler;
                                        obj5 = intentFactory;
                                    }
                                    intentFactory.show(scrollWorkActivity.getSupportFragmentManager(), "ms_puzzle_filter");
                                } else if (productState13 instanceof DownloadingState) {
                                    ActivityContentHost layoutHelper = scrollWorkActivity.layoutHelper;
                                    if (layoutHelper != null) {
                                        contentHost = layoutHelper;
                                        obj5 = contentHost;
                                    }
                                    contentHost.setContent(scrollWorkActivity, new ActionTask(24, scrollWorkActivity, filterItem4, imageSource22));
                                } else {
                                    if (productState13 != null && !(productState13 instanceof FilterTypeNone)) {
                                        throw new IllegalUiStateException(false);
                                    }
                                    ScrollWorkActivity.dispatchStickerAction(scrollWorkActivity, imageSource22, filterItem4);
                                }
                            }
                        } else if (scrollAction instanceof ProgressAction) {
                            int stable = ScrollWorkActivity.stableMarker;
                            ImageSource2 imageSource23 = (ImageSource2) selectedImage.getValue();
                            if (imageSource23 != null) {
                                scrollWorkActivity.getViewModel().updateProgress(imageSource23, ((ProgressAction) scrollAction).progress);
                            }
                        } else if (scrollAction instanceof ToggleVisibilityAction) {
                            int stable = ScrollWorkActivity.stableMarker;
                            ImageSource2 imageSource24 = (ImageSource2) selectedImage.getValue();
                            if (imageSource24 != null) {
                                ScrollWorkViewModel viewModel5 = scrollWorkActivity.getViewModel();
                                // Enabling restores the stored progress of the first matching
                                // item, and does nothing if there is none. Disabling maps the
                                // matching items instead.
                                if (((ToggleVisibilityAction) scrollAction).enabled) {
                                    for (Object candidate : ((ScrollPageState) viewModel5.stateFlow.getValue()).items) {
                                        if (((ScrollItem) candidate).layer.source == imageSource24) {
                                            obj5 = candidate;
                                            break;
                                        }
                                    }
                                    ScrollItem scrollItem = (ScrollItem) obj5;
                                    if (scrollItem == null) {
                                        return unitValue;
                                    }
                                    viewModel5.updateProgress(imageSource24, scrollItem.progress);
                                    return unitValue;
                                }
                                viewModel5.mapItems(imageSource24, new DispatchFunction(9));
                            }
                        } else if (scrollAction.equals(StickersTabAction.INSTANCE)) {
                            EditorTab editorTab = EditorTab.Stickers;
                            int stable = ScrollWorkActivity.stableMarker;
                            selectedTab.setValue(editorTab);
                        } else {
                            // Any action not handled above throws.
                            if (!(scrollAction instanceof StickerSelectedAction)) {
                                throw new IllegalUiStateException(false);
                            }
                            StickerSelectedAction stickerSelectedAction = (StickerSelectedAction) scrollAction;
                            int stable = ScrollWorkActivity.stableMarker;
                            StickerCategoryEntity category = stickerSelectedAction.category;
                            // Same precedence as the fragment sticker taps. Downloaded category or
                            // sticker opens "ms_puzzle_sticker". A downloading category is checked
                            // before a downloading sticker. Otherwise the sticker is applied
                            // directly.
                            if (!((category != null ? category.productState : null) instanceof DownloadedState)) {
                                GridItem sticker = stickerSelectedAction.sticker;
                                ProductState stickerState = sticker.state;
                                if (!(stickerState instanceof DownloadedState)) {
                                    if ((category != null ? category.productState : null) instanceof DownloadingState) {
                                        ActivityContentHost layoutHelper = scrollWorkActivity.layoutHelper;
                                        if (layoutHelper != null) {
                                            contentHost = layoutHelper;
                                            obj5 = contentHost;
                                        }
                                        contentHost.setContent(scrollWorkActivity, new ActionTask(23, scrollWorkActivity, category, sticker));
                                        return unitValue;
                                    }
                                    if (stickerState instanceof DownloadingState) {
                                        ActivityContentHost layoutHelper = scrollWorkActivity.layoutHelper;
                                        if (layoutHelper != null) {
                                            contentHost = layoutHelper;
                                            obj5 = contentHost;
                                        }
                                        contentHost.setContent(scrollWorkActivity, new SwitchTask(22, scrollWorkActivity, sticker));
                                        return unitValue;
                                    }
                                    ScrollWorkActivity.applySticker(scrollWorkActivity, sticker);
                                    return unitValue;
                                }
                            }
                            IntentFactory actionHandler = scrollWorkActivity.actionHandler;
                            if (actionHandler != null) {
                                intentFactory = actionHandler;
                                obj5 = intentFactory;
                            }
                            intentFactory.show(scrollWorkActivity.getSupportFragmentManager(), "ms_puzzle_sticker");
                        }
                    }
                }
                return unitValue;
            }
            case 25: {
                FilterItem filterItem5 = (FilterItem) obj;
                ProductState productState14 = filterItem5.state;
                boolean z6 = productState14 instanceof DownloadedState;
                StitchWorkFilterFragment stitchWorkFilterFragment = (StitchWorkFilterFragment) obj2;
                if (z6) {
                    IntentFactory dialogHelper = stitchWorkFilterFragment.dialogHelper;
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
                            throw new IllegalUiStateException(false);
                        }
                        categoryScreenState4.onItemClick.invoke(filterItem5);
                        StitchWorkViewModel stitchWorkViewModel = (StitchWorkViewModel) stitchWorkFilterFragment.stitchViewModelLazy.getValue();
                        LaunchedJob job4 = stitchWorkViewModel.pendingJob;
                        if (job4 != null) {
                            job4.cancel(null);
                        }
                        stitchWorkViewModel.pendingJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(stitchWorkViewModel), null, null, new StitchWorkUpdateCoroutine(filterItem5, stitchWorkViewModel, null), 3);
                    }
                }
                return unitValue;
            }
            case 26: {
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
                        DefaultActionHandler.restartStitchStickerJob(stitchWorkStickerFragment, gridItem3);
                        return unitValue;
                    }
                }
                IntentFactory stickerOptions = stitchWorkStickerFragment.stickerOptions;
                if (stickerOptions != null) {
                    intentFactory = stickerOptions;
                    obj5 = intentFactory;
                }
                intentFactory.show(stitchWorkStickerFragment.getChildFragmentManager(), "sticker");
                return unitValue;
            }
            // Every kind not listed above lands here, with the function in first, the holder in
            // second and the mediator in third.
            default: {
                ValueHolder valueHolder = (ValueHolder) obj4;
                MediatorLiveData mediatorLiveData = (MediatorLiveData) obj3;
                return Transformations.e((Function1) obj2, valueHolder, mediatorLiveData, obj);
            }
        }
    }
}
