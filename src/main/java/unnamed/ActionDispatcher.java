/*
 * Packs many small callbacks into one Function1: the int kind picks which body runs in invoke, and
 * the two constructor values, first and second, are what that body captured, cast to whatever that
 * kind expects. The bodies fall into a few groups. Exit-confirmation checks turn an
 * OnBackPressedCallback on when an editor's state differs from its untouched start. Tab handlers
 * clear three tab views, select one and navigate to the matching panel. View factories build and
 * return a PAGView or ComposeView, and the rest are one-off actions such as database inserts,
 * player teardown, starting activities and web-view back handling. The two view factories return
 * their view and every other body returns UnitValue.INSTANCE, so callers must pair each kind with
 * matching first and second types or get a ClassCastException when invoke runs.
 */
package unnamed;

import com.dornenex.breadcollage.R;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Rational;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Transformations;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.NavController;
import androidx.sqlite.SQLiteConnection;

import com.dornenex.breadcollage.app.home.frame.HomeFrameFragment;
import com.dornenex.breadcollage.app.launch.LaunchFragment;
import com.dornenex.breadcollage.app.profile.ProfileFragment;
import com.dornenex.breadcollage.app.profile.WebViewActivity;
import com.dornenex.breadcollage.app.profile.databinding.ActivityWebViewBinding;
import com.dornenex.breadcollage.app.save.SaveActivity;
import com.dornenex.breadcollage.app.work.FrameWorkActivity;
import com.dornenex.breadcollage.app.work.collage.CollageWorkActivity;
import com.dornenex.breadcollage.app.work.databinding.ActivityCollageWorkBinding;
import com.dornenex.breadcollage.app.work.databinding.ActivityFrameWorkBinding;
import com.dornenex.breadcollage.app.work.databinding.ActivityGrid1WorkBinding;
import com.dornenex.breadcollage.app.work.databinding.ActivityGrid2WorkBinding;
import com.dornenex.breadcollage.app.work.databinding.ActivityStitchWorkBinding;
import com.dornenex.breadcollage.app.work.grid1.Grid1WorkActivity;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkActivity;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkActivity;
import com.dornenex.breadcollage.app.work.wallpaper.LiveWallpaperService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.libpag.PAGView;

/**
 * Each instance is one callback: kind is final and set only in the constructor, so one object
 * always runs the same case of invoke.
 */
public final class ActionDispatcher implements Function1 {
    /**
     * Second captured value, cast per kind, for example the NavController for tab kinds or the
     * owning activity for exit-confirmation kinds.
     */
    public final Object second;

    /**
     * Selects the case in invoke; any value with no case of its own runs the default web-view back
     * handler.
     */
    public final int kind;

    /**
     * First captured value, cast per kind, most often the OnBackPressedCallback to toggle or the
     * activity whose binding is updated.
     */
    public final Object first;

    /**
     * Stores the selector and both captured values as given; nothing is checked here, so a
     * mismatched type shows up only when invoke casts it.
     */
    public ActionDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * p0 is the caller's argument and is cast to what the kind needs: a state object, a tab index,
     * a Context, a FrameLayout, a SQLiteConnection, a player and so on.
     */
    @Override
    public final Object invoke(Object p0) {
        int mode = kind;
        Object second = this.second;
        Object first = this.first;
        // Shared return value for every case that produces no view.
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (mode) {
            // Kind 0 (Room's R8-renamed AutoClosingSupportSQLiteDatabase.f) is kept in
            // unnamed/library-copies/ActionDispatcher.java.
            case 1:
                // Exit-confirmation check for the collage editor: first is the back callback,
                // second the CollageWorkActivity whose view model holds the starting image uris.
                CollageState collageState = (CollageState) p0;
                OnBackPressedCallback exitConfirmationCallback = (OnBackPressedCallback) first;
                // With no state there is nothing to compare, so the confirmation stays off.
                if (collageState == null) {
                    exitConfirmationCallback.setEnabled(false);
                } else {
                    // A state counts as untouched only if it still has a 1:1 ratio, no stickers,
                    // no filter and the original image order (CollageState keeps no spacing or
                    // texts); any difference turns on the exit confirmation.
                    Rational rational = new Rational(1, 1);
                    int collageChanged = 0;
                    if (ObjectsUtil.objectEquals(collageState.rational, rational) && ((Collection) collageState.stickers).isEmpty() && collageState.filterDetail == null) {
                        Iterable iterable = (Iterable) collageState.items;
                        // Maps each item to its uri; the list is presized to the iterable's size,
                        // or 10 when it is not a Collection.
                        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            Object item = ((CollageItem) it.next()).uri;
                            destination.add(item);
                        }
                        // List equality is order-sensitive: items [a, b] against starting uris [b,
                        // a] give collageChanged = 1, and so does a list of a different length.
                        if (!destination.equals(((CollageWorkActivity) second).getViewModel().getImageUris())) {
                            collageChanged = 1;
                        }
                    } else {
                        collageChanged = 1;
                    }
                    // Enabled only when a difference was found, so an untouched collage exits with
                    // no prompt.
                    exitConfirmationCallback.setEnabled(collageChanged != 0);
                }
                return unitValue;

            case 2:
                // Tab handler for the collage editor: p0 is the selected tab index, first the
                // activity owning the tabs, second the NavController hosting the panels.
                Integer num = (Integer) p0;
                CollageWorkActivity collageActivity = (CollageWorkActivity) first;
                ActivityCollageWorkBinding activityCollageWorkBinding = collageActivity.binding;
                ActivityCollageWorkBinding binding = activityCollageWorkBinding;
                if (activityCollageWorkBinding == null) {
                    binding = null;
                }
                // All three tabs are cleared first so that at most one ends up selected; for
                // example num = 2 clears edit and sticker, then selects text and navigates to
                // collagePanelText.
                binding.editTab.setSelected(false);
                ActivityCollageWorkBinding activityCollageWorkBinding2 = collageActivity.binding;
                ActivityCollageWorkBinding binding2 = activityCollageWorkBinding2;
                if (activityCollageWorkBinding2 == null) {
                    binding2 = null;
                }
                binding2.stickerTab.setSelected(false);
                ActivityCollageWorkBinding activityCollageWorkBinding3 = collageActivity.binding;
                ActivityCollageWorkBinding binding3 = activityCollageWorkBinding3;
                if (activityCollageWorkBinding3 == null) {
                    binding3 = null;
                }
                binding3.textTab.setSelected(false);
                NavController navController = (NavController) second;
                // Index 0 selects edit, 1 sticker and 2 text; null or any other index leaves all
                // three tabs cleared and does not navigate.
                if (num == null || num.intValue() != 0) {
                    if (num != null && num.intValue() == 1) {
                        ActivityCollageWorkBinding activityCollageWorkBinding4 = collageActivity.binding;
                        ActivityCollageWorkBinding binding4 = activityCollageWorkBinding4;
                        if (activityCollageWorkBinding4 == null) {
                            binding4 = null;
                        }
                        binding4.stickerTab.setSelected(true);
                        // Every branch calls the same helper with the same last argument, so only
                        // the destination id differs between tabs.
                        NavigationUtils.navigateSingleTopRestoring(navController, R.id.collagePanelSticker, 6);
                    } else if (num != null && num.intValue() == 2) {
                        ActivityCollageWorkBinding activityCollageWorkBinding5 = collageActivity.binding;
                        ActivityCollageWorkBinding binding5 = activityCollageWorkBinding5;
                        if (activityCollageWorkBinding5 == null) {
                            binding5 = null;
                        }
                        binding5.textTab.setSelected(true);
                        NavigationUtils.navigateSingleTopRestoring(navController, R.id.collagePanelText, 6);
                    }
                } else {
                    ActivityCollageWorkBinding activityCollageWorkBinding6 = collageActivity.binding;
                    ActivityCollageWorkBinding binding6 = activityCollageWorkBinding6;
                    if (activityCollageWorkBinding6 == null) {
                        binding6 = null;
                    }
                    binding6.editTab.setSelected(true);
                    NavigationUtils.navigateSingleTopRestoring(navController, R.id.collagePanelEdit, 6);
                }
                return unitValue;
            case 3:
                // View factory: p0 is the Context to build in, first the LifecycleOwner, second a
                // Function1 that is handed to both the animation listener and the lifecycle task.
                Context context = (Context) p0;
                PAGView pagView = new PAGView(context);
                // A repeat count of 1 makes the animation play a single pass rather than loop.
                pagView.setRepeatCount(1);
                // The listener receives second, so the same callback is reachable from animation
                // events and from the lifecycle task below.
                pagView.addListener(new PagAnimationListener((Function1) second));
                // The task is registered on first's lifecycle, not on the view, and holds both the
                // new view and second.
                LifecycleHelper.observe(((LifecycleOwner) first).getLifecycle(), null, new SwitchTask(6, pagView, (Function1) second), null, 55);
                // Returns the built view instead of UnitValue, so callers use this kind as a view
                // factory.
                return pagView;
            // Kind 4 (ZipInsertDao's Room insert lambda; ZipInsertDao is out of the build and the EZ DAO
            // now inserts through EncryptedZipDao_Impl) is kept in unnamed/library-copies/ActionDispatcher.java.
            case 5:
                // Tab handler for the frame editor, same pattern as kind 2: 0 image, 1 sticker, 2
                // text, and anything else clears all tabs without navigating.
                Integer num2 = (Integer) p0;
                FrameWorkActivity frameActivity = (FrameWorkActivity) first;
                ActivityFrameWorkBinding activityFrameWorkBinding = frameActivity.binding;
                ActivityFrameWorkBinding binding7 = activityFrameWorkBinding;
                if (activityFrameWorkBinding == null) {
                    binding7 = null;
                }
                binding7.imageTab.setSelected(false);
                ActivityFrameWorkBinding activityFrameWorkBinding2 = frameActivity.binding;
                ActivityFrameWorkBinding binding8 = activityFrameWorkBinding2;
                if (activityFrameWorkBinding2 == null) {
                    binding8 = null;
                }
                binding8.stickerTab.setSelected(false);
                ActivityFrameWorkBinding activityFrameWorkBinding3 = frameActivity.binding;
                ActivityFrameWorkBinding binding9 = activityFrameWorkBinding3;
                if (activityFrameWorkBinding3 == null) {
                    binding9 = null;
                }
                binding9.textTab.setSelected(false);
                NavController navController2 = (NavController) second;
                if (num2 == null || num2.intValue() != 0) {
                    if (num2 != null && num2.intValue() == 1) {
                        ActivityFrameWorkBinding activityFrameWorkBinding4 = frameActivity.binding;
                        ActivityFrameWorkBinding binding10 = activityFrameWorkBinding4;
                        if (activityFrameWorkBinding4 == null) {
                            binding10 = null;
                        }
                        binding10.stickerTab.setSelected(true);
                        // frameStickerPanel and framePanelText are also the destinations used by
                        // the Grid1 handler in kind 10.
                        NavigationUtils.navigateSingleTopRestoring(navController2, R.id.frameStickerPanel, 6);
                    } else if (num2 != null && num2.intValue() == 2) {
                        ActivityFrameWorkBinding activityFrameWorkBinding5 = frameActivity.binding;
                        ActivityFrameWorkBinding binding11 = activityFrameWorkBinding5;
                        if (activityFrameWorkBinding5 == null) {
                            binding11 = null;
                        }
                        binding11.textTab.setSelected(true);
                        NavigationUtils.navigateSingleTopRestoring(navController2, R.id.framePanelText, 6);
                    }
                } else {
                    ActivityFrameWorkBinding activityFrameWorkBinding6 = frameActivity.binding;
                    ActivityFrameWorkBinding binding12 = activityFrameWorkBinding6;
                    if (activityFrameWorkBinding6 == null) {
                        binding12 = null;
                    }
                    binding12.imageTab.setSelected(true);
                    NavigationUtils.navigateSingleTopRestoring(navController2, R.id.frameImagePanel, 6);
                }
                return unitValue;

            case 6:
                // Exit-confirmation check for the frame editor: the entity is untouched only if
                // its frame id matches the view model's frameId, it has no filter, no layer state
                // is a UserSticker and its image ids equal the starting uris in order.
                FrameWorkEntity frameWorkEntity = (FrameWorkEntity) p0;
                int frameDefaultMode = FrameWorkActivity.stable;
                OnBackPressedCallback exitConfirmationCallback2 = (OnBackPressedCallback) first;
                // A null entity turns the confirmation off.
                if (frameWorkEntity == null) {
                    exitConfirmationCallback2.setEnabled(false);
                } else {
                    long frameId = frameWorkEntity.frameDetail.id;
                    Long currentFrameId = ((FrameWorkActivity) second).getViewModel().frameId;
                    int frameChanged = 0;
                    // A null view-model frameId fails this test and marks the work as changed; an
                    // entity with frame 7, frameId 7 and no filter goes on to the layer and image
                    // checks.
                    if (currentFrameId != null && frameId == currentFrameId.longValue() && frameWorkEntity.filterDetail == null) {
                        Iterable iterable2 = (Iterable) frameWorkEntity.frameLayerStates;
                        // The isEmpty check skips the iterator only for known-empty collections;
                        // any sticker the user placed (UserSticker) counts as an edit.
                        if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                            Iterator it2 = iterable2.iterator();
                            while (it2.hasNext()) {
                                if (((CollageElement) it2.next()) instanceof UserSticker) {
                                    frameChanged = 1;
                                    break;
                                }
                            }
                        }
                        // The image list is only compared when no frame item was found.
                        if (frameChanged == 0) {
                            Iterable iterable3 = (Iterable) frameWorkEntity.images;
                            Collection destination2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                            Iterator it3 = iterable3.iterator();
                            while (it3.hasNext()) {
                                ElementHolder item2 = (ElementHolder) it3.next();
                                // A null image slot maps to a null id, so the lists match only if
                                // the starting list holds null at the same position.
                                destination2.add(item2 != null ? item2.id : null);
                            }
                            if (!destination2.equals(((FrameWorkActivity) second).getViewModel().getImageUris())) {
                                frameChanged = 1;
                            }
                        }
                    } else {
                        frameChanged = 1;
                    }
                    exitConfirmationCallback2.setEnabled(frameChanged != 0);
                }
                return unitValue;
            // Forwards the captured FrameItem2 in second to the ClickHandler2 in first; p0 is
            // ignored.
            case 7:
                ((ClickHandler2) first).invoke((FrameItem2) second);
                return unitValue;
            // Same as kind 7, but the receiver can be any Function1.
            case 8:
                ((Function1) first).invoke((FrameItem2) second);
                return unitValue;
            case 9:
                // Same rules as case 6, but the entity is compared against the Grid1 view model.
                // Any sticker the user placed (UserSticker) counts as an edit.
                FrameWorkEntity frameWorkEntity2 = (FrameWorkEntity) p0;
                int grid1DefaultMode = Grid1WorkActivity.defaultMode;
                OnBackPressedCallback exitConfirmationCallback3 = (OnBackPressedCallback) first;
                // A null entity turns the confirmation off, as in kind 6.
                if (frameWorkEntity2 == null) {
                    exitConfirmationCallback3.setEnabled(false);
                } else {
                    long grid1FrameId = frameWorkEntity2.frameDetail.id;
                    Long grid1CurrentFrameId = ((Grid1WorkActivity) second).getViewModel().frameId;
                    int grid1Changed = 0;
                    // A different frame id, a null view-model frameId or any filter sets
                    // grid1Changed without looking at layers or images.
                    if (grid1CurrentFrameId != null && grid1FrameId == grid1CurrentFrameId.longValue() && frameWorkEntity2.filterDetail == null) {
                        Iterable iterable4 = (Iterable) frameWorkEntity2.frameLayerStates;
                        if (!(iterable4 instanceof Collection) || !((Collection) iterable4).isEmpty()) {
                            Iterator it4 = iterable4.iterator();
                            while (it4.hasNext()) {
                                if (((CollageElement) it4.next()) instanceof UserSticker) {
                                    grid1Changed = 1;
                                    break;
                                }
                            }
                        }
                        // The image list is only compared when no frame item was found.
                        if (grid1Changed == 0) {
                            Iterable iterable5 = (Iterable) frameWorkEntity2.images;
                            Collection destination3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable5, 10));
                            Iterator it5 = iterable5.iterator();
                            while (it5.hasNext()) {
                                ElementHolder item3 = (ElementHolder) it5.next();
                                destination3.add(item3 != null ? item3.id : null);
                            }
                            if (!destination3.equals(((Grid1WorkActivity) second).getViewModel().getImageUris())) {
                                grid1Changed = 1;
                            }
                        }
                    } else {
                        grid1Changed = 1;
                    }
                    exitConfirmationCallback3.setEnabled(grid1Changed != 0);
                }
                return unitValue;

            case 10:
                // Grid1 tab handler: index 0 goes to grid1ImagePanel, while 1 and 2 use the frame
                // editor's frameStickerPanel and framePanelText; any other value clears all tabs
                // and stays put.
                Integer num3 = (Integer) p0;
                Grid1WorkActivity grid1Activity = (Grid1WorkActivity) first;
                ActivityGrid1WorkBinding activityGrid1WorkBinding = grid1Activity.binding;
                ActivityGrid1WorkBinding binding13 = activityGrid1WorkBinding;
                if (activityGrid1WorkBinding == null) {
                    binding13 = null;
                }
                binding13.imageTab.setSelected(false);
                ActivityGrid1WorkBinding activityGrid1WorkBinding2 = grid1Activity.binding;
                ActivityGrid1WorkBinding binding14 = activityGrid1WorkBinding2;
                if (activityGrid1WorkBinding2 == null) {
                    binding14 = null;
                }
                binding14.stickerTab.setSelected(false);
                ActivityGrid1WorkBinding activityGrid1WorkBinding3 = grid1Activity.binding;
                ActivityGrid1WorkBinding binding15 = activityGrid1WorkBinding3;
                if (activityGrid1WorkBinding3 == null) {
                    binding15 = null;
                }
                binding15.textTab.setSelected(false);
                NavController navController3 = (NavController) second;
                if (num3 == null || num3.intValue() != 0) {
                    if (num3 != null && num3.intValue() == 1) {
                        ActivityGrid1WorkBinding activityGrid1WorkBinding4 = grid1Activity.binding;
                        ActivityGrid1WorkBinding binding16 = activityGrid1WorkBinding4;
                        if (activityGrid1WorkBinding4 == null) {
                            binding16 = null;
                        }
                        binding16.stickerTab.setSelected(true);
                        NavigationUtils.navigateSingleTopRestoring(navController3, R.id.frameStickerPanel, 6);
                    } else if (num3 != null && num3.intValue() == 2) {
                        ActivityGrid1WorkBinding activityGrid1WorkBinding5 = grid1Activity.binding;
                        ActivityGrid1WorkBinding binding17 = activityGrid1WorkBinding5;
                        if (activityGrid1WorkBinding5 == null) {
                            binding17 = null;
                        }
                        binding17.textTab.setSelected(true);
                        NavigationUtils.navigateSingleTopRestoring(navController3, R.id.framePanelText, 6);
                    }
                } else {
                    ActivityGrid1WorkBinding activityGrid1WorkBinding6 = grid1Activity.binding;
                    ActivityGrid1WorkBinding binding18 = activityGrid1WorkBinding6;
                    if (activityGrid1WorkBinding6 == null) {
                        binding18 = null;
                    }
                    binding18.imageTab.setSelected(true);
                    NavigationUtils.navigateSingleTopRestoring(navController3, R.id.grid1ImagePanel, 6);
                }
                return unitValue;
            // Inserts the captured list in second through first's adapter in one call, on the
            // SQLiteConnection passed in as p0.
            case 11:
                ((Grid2DaoHolder) first).adapter.insert((SQLiteConnection) p0, (Iterable) (List) second);
                return unitValue;
            case 12:
                // Exit-confirmation check for the second grid editor; a null state turns the
                // confirmation off.
                Grid2State grid2State = (Grid2State) p0;
                int grid2DefaultMode = Grid2WorkActivity.$stable;
                OnBackPressedCallback exitConfirmationCallback4 = (OnBackPressedCallback) first;
                if (grid2State == null) {
                    exitConfirmationCallback4.setEnabled(false);
                } else {
                    // A freshly built Grid2Config stands for the untouched layout, so this check
                    // finds a match only if Grid2Config compares its values in equals.
                    Grid2Config config = new Grid2Config();
                    Grid2Config grid2Config = grid2State.config;
                    int grid2Changed = 0;
                    // Grid2 counts as changed if its config differs from a freshly built default
                    // Grid2Config, or it has a filter, or its shape id differs from the view
                    // model's frameId (Grid2State keeps no spacing or background).
                    if (!ObjectsUtil.objectEquals(grid2Config, config) || grid2State.filterDetail != null || !ObjectsUtil.objectEquals(grid2State.shape != null ? Long.valueOf(grid2State.shape.shapeId) : null, ((Grid2WorkActivity) second).getViewModel().getFrameId())) {
                        grid2Changed = 1;
                    }
                    exitConfirmationCallback4.setEnabled(grid2Changed != 0);
                }
                return unitValue;

            case 13:
                // Grid2 tab handler, same pattern as kind 2, with the edit, sticker and text tabs
                // mapped to grid2PanelEdit, grid2PanelSticker and grid2PanelText.
                Integer num4 = (Integer) p0;
                Grid2WorkActivity grid2Activity = (Grid2WorkActivity) first;
                ActivityGrid2WorkBinding activityGrid2WorkBinding = grid2Activity.binding;
                ActivityGrid2WorkBinding binding19 = activityGrid2WorkBinding;
                if (activityGrid2WorkBinding == null) {
                    binding19 = null;
                }
                binding19.editTab.setSelected(false);
                ActivityGrid2WorkBinding activityGrid2WorkBinding2 = grid2Activity.binding;
                ActivityGrid2WorkBinding binding20 = activityGrid2WorkBinding2;
                if (activityGrid2WorkBinding2 == null) {
                    binding20 = null;
                }
                binding20.stickerTab.setSelected(false);
                ActivityGrid2WorkBinding activityGrid2WorkBinding3 = grid2Activity.binding;
                ActivityGrid2WorkBinding binding21 = activityGrid2WorkBinding3;
                if (activityGrid2WorkBinding3 == null) {
                    binding21 = null;
                }
                binding21.textTab.setSelected(false);
                NavController navController4 = (NavController) second;
                if (num4 == null || num4.intValue() != 0) {
                    if (num4 != null && num4.intValue() == 1) {
                        ActivityGrid2WorkBinding activityGrid2WorkBinding4 = grid2Activity.binding;
                        ActivityGrid2WorkBinding binding22 = activityGrid2WorkBinding4;
                        if (activityGrid2WorkBinding4 == null) {
                            binding22 = null;
                        }
                        binding22.stickerTab.setSelected(true);
                        NavigationUtils.navigateSingleTopRestoring(navController4, R.id.grid2PanelSticker, 6);
                    } else if (num4 != null && num4.intValue() == 2) {
                        ActivityGrid2WorkBinding activityGrid2WorkBinding5 = grid2Activity.binding;
                        ActivityGrid2WorkBinding binding23 = activityGrid2WorkBinding5;
                        if (activityGrid2WorkBinding5 == null) {
                            binding23 = null;
                        }
                        binding23.textTab.setSelected(true);
                        NavigationUtils.navigateSingleTopRestoring(navController4, R.id.grid2PanelText, 6);
                    }
                } else {
                    ActivityGrid2WorkBinding activityGrid2WorkBinding6 = grid2Activity.binding;
                    ActivityGrid2WorkBinding binding24 = activityGrid2WorkBinding6;
                    if (activityGrid2WorkBinding6 == null) {
                        binding24 = null;
                    }
                    binding24.editTab.setSelected(true);
                    NavigationUtils.navigateSingleTopRestoring(navController4, R.id.grid2PanelEdit, 6);
                }
                return unitValue;

            // Kind 14 (kotlinx-coroutines-android's HandlerContext delay cancellation) is kept in
            // unnamed/library-copies/ActionDispatcher.java.
            case 15:
                ((HomeDaoHolder) first).insertAdapter.insert((SQLiteConnection) p0, (Iterable) (List) second);
                // Kind 15 mirrors kind 11, inserting the captured list through HomeDaoHolder's
                // insertAdapter on the connection p0.
                return unitValue;
            case 16:
                // p0 is the container the tracker attaches into; second is the host activity,
                // passed to attach twice along with 1.
                FrameLayout frameLayout = (FrameLayout) p0;
                HomeFrameFragment homeFrameFragment = (HomeFrameFragment) first;
                ActivityContentHost activityContentHost = homeFrameFragment.tracker;
                ActivityContentHost tracker = activityContentHost;
                if (activityContentHost == null) {
                    tracker = null;
                }
                FragmentActivity activity = (FragmentActivity) second;
                tracker.attach(activity, 1, activity, frameLayout);
                return unitValue;

            case 17:
                // p0 is the string handed to createIntent with true, and second is the Context
                // used to build the intent, which the LaunchFragment then starts.
                String str = (String) p0;
                LaunchFragment launchFragment = (LaunchFragment) first;
                ViewModelFactory viewModelFactory = launchFragment.factory;
                ViewModelFactory viewModelFactory2 = viewModelFactory;
                if (viewModelFactory == null) {
                    viewModelFactory2 = null;
                }
                launchFragment.startActivity(viewModelFactory2.createIntent((Context) second, str, true));
                return unitValue;
            case 18:
                // Teardown for the wallpaper's player: the video surface is detached and the
                // player released, then the listener held by second is unregistered from first's
                // SharedPreferences so it stops getting preference changes.
                ExoPlayer exoPlayer = (ExoPlayer) p0;
                exoPlayer.setVideoSurface(null);
                exoPlayer.release();
                SharedPreferences sharedPreferences = ((LiveWallpaperService) first).sharedPreferences;
                SharedPreferences sharedPreferences2 = sharedPreferences;
                if (sharedPreferences == null) {
                    sharedPreferences2 = null;
                }
                sharedPreferences2.unregisterOnSharedPreferenceChangeListener(((PreferenceListener) second).changeListener);
                return unitValue;

            // Kind 19 (kotlinx.coroutines Mutex unlock on cancellation) is kept in
            // unnamed/library-copies/ActionDispatcher.java.
            // Kind 20 (navigation's R8-renamed NavController.c) is kept in unnamed/library-copies/ActionDispatcher.java.
            case 21:
                // Profile banner events: an InternalHtml5Source or BannerActionB opens its url,
                // MenuPageAction opens the homepage_menu page, a ShareAction starts a coroutine,
                // and any other event does nothing.
                BannerAction bannerAction = ((ProfileEventHolder) p0).event;
                BannerAction bannerAction2 = bannerAction;
                if (bannerAction instanceof InternalHtml5Source) {
                    // Internal HTML5 sources pass true to createIntent and BannerActionB passes
                    // false; that flag is the only difference between the two url branches.
                    ProfileFragment profileFragment = (ProfileFragment) first;
                    ViewModelFactory viewModelFactory3 = profileFragment.imageLoader;
                    ViewModelFactory viewModelFactory4 = viewModelFactory3;
                    if (viewModelFactory3 == null) {
                        viewModelFactory4 = null;
                    }
                    profileFragment.startActivity(viewModelFactory4.createIntent((Context) second, ((InternalHtml5Source) bannerAction2).url, true));
                } else if (bannerAction instanceof BannerActionB) {
                    ProfileFragment profileFragment = (ProfileFragment) first;
                    ViewModelFactory viewModelFactory5 = profileFragment.imageLoader;
                    ViewModelFactory viewModelFactory6 = viewModelFactory5;
                    if (viewModelFactory5 == null) {
                        viewModelFactory6 = null;
                    }
                    profileFragment.startActivity(viewModelFactory6.createIntent((Context) second, ((BannerActionB) bannerAction2).url, false));
                } else if (ObjectsUtil.objectEquals(bannerAction, MenuPageAction.INSTANCE)) {
                    // The menu action is matched by equality with MenuPageAction.INSTANCE rather
                    // than by instanceof.
                    ProfileFragment profileFragment = (ProfileFragment) first;
                    ViewModelFactory viewModelFactory7 = profileFragment.imageLoader;
                    ViewModelFactory viewModelFactory8 = viewModelFactory7;
                    if (viewModelFactory7 == null) {
                        viewModelFactory8 = null;
                    }
                    profileFragment.startActivity(viewModelFactory8.createPageIntent((Context) second, "homepage_menu"));
                } else if (bannerAction instanceof ShareAction) {
                    // The share outlives the fragment's own scope, so it runs in the app-wide scope.
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileEventHandler((ProfileFragment) first, bannerAction2, null));
                }
                return unitValue;

            case 22:
                // View factory for the save screen: first is the SaveActivity that hosts the
                // ComposeView, second the saved File.
                Context context2 = (Context) p0;
                SaveActivity saveActivity = (SaveActivity) first;
                // The lateinit check of SaveActivity.fileStore stood here: no injector sets that
                // field (its provider exists nowhere) and its value was not used, so it is left out.
                boolean isVideo = FileHelper.isVideo((File) second);
                ComposeView composeView = new ComposeView(saveActivity);
                PainterResources.setContent(composeView, ComposableLambdaKt.composableLambdaInstance(-677756788, true, new SaveScreenContent(isVideo, (File) second, saveActivity)));
                // Returns the view rather than UnitValue, like kind 3.
                return composeView;

            // Kind 23 (EncryptedZipDao's Room insert lambda; EncryptedZipDao_Impl now inserts with its own
            // adapter) is kept in unnamed/library-copies/ActionDispatcher.java.
            case 24:
                // Stitch tab handler, same pattern as kind 2, with the image, sticker and text
                // tabs mapped to stitchPanelImage, stitchPanelSticker and stitchPanelText.
                Integer num5 = (Integer) p0;
                StitchWorkActivity stitchActivity = (StitchWorkActivity) first;
                ActivityStitchWorkBinding activityStitchWorkBinding = stitchActivity.binding;
                ActivityStitchWorkBinding binding25 = activityStitchWorkBinding;
                if (activityStitchWorkBinding == null) {
                    binding25 = null;
                }
                binding25.imageTab.setSelected(false);
                ActivityStitchWorkBinding activityStitchWorkBinding2 = stitchActivity.binding;
                ActivityStitchWorkBinding binding26 = activityStitchWorkBinding2;
                if (activityStitchWorkBinding2 == null) {
                    binding26 = null;
                }
                binding26.stickerTab.setSelected(false);
                ActivityStitchWorkBinding activityStitchWorkBinding3 = stitchActivity.binding;
                ActivityStitchWorkBinding binding27 = activityStitchWorkBinding3;
                if (activityStitchWorkBinding3 == null) {
                    binding27 = null;
                }
                binding27.textTab.setSelected(false);
                NavController navController5 = (NavController) second;
                if (num5 == null || num5.intValue() != 0) {
                    if (num5 != null && num5.intValue() == 1) {
                        ActivityStitchWorkBinding activityStitchWorkBinding4 = stitchActivity.binding;
                        ActivityStitchWorkBinding binding28 = activityStitchWorkBinding4;
                        if (activityStitchWorkBinding4 == null) {
                            binding28 = null;
                        }
                        binding28.stickerTab.setSelected(true);
                        NavigationUtils.navigateSingleTopRestoring(navController5, R.id.stitchPanelSticker, 6);
                    } else if (num5 != null && num5.intValue() == 2) {
                        ActivityStitchWorkBinding activityStitchWorkBinding5 = stitchActivity.binding;
                        ActivityStitchWorkBinding binding29 = activityStitchWorkBinding5;
                        if (activityStitchWorkBinding5 == null) {
                            binding29 = null;
                        }
                        binding29.textTab.setSelected(true);
                        NavigationUtils.navigateSingleTopRestoring(navController5, R.id.stitchPanelText, 6);
                    }
                } else {
                    ActivityStitchWorkBinding activityStitchWorkBinding6 = stitchActivity.binding;
                    ActivityStitchWorkBinding binding30 = activityStitchWorkBinding6;
                    if (activityStitchWorkBinding6 == null) {
                        binding30 = null;
                    }
                    binding30.imageTab.setSelected(true);
                    NavigationUtils.navigateSingleTopRestoring(navController5, R.id.stitchPanelImage, 6);
                }
                return unitValue;

            case 25:
                // Exit-confirmation check for the stitch editor: untouched means Vertical
                // orientation, no filter, no stickers and the same image uris in the same order.
                StitchWorkEntity stitchWorkEntity = (StitchWorkEntity) p0;
                int stitchDefaultValue = StitchWorkActivity.defaultValue;
                OnBackPressedCallback exitConfirmationCallback5 = (OnBackPressedCallback) first;
                if (stitchWorkEntity == null) {
                    exitConfirmationCallback5.setEnabled(false);
                } else {
                    StitchOrientation stitchOrientation = StitchOrientation.Vertical;
                    StitchOrientation stitchOrientation2 = stitchWorkEntity.orientation;
                    int stitchChanged = 0;
                    // Any of these three differences marks the work as changed at once, so the
                    // image list is built only when all three pass; any non-Vertical orientation
                    // sets stitchChanged = 1 without reading the images.
                    if (stitchOrientation2 != stitchOrientation || stitchWorkEntity.filterDetail != null || !((Collection) stitchWorkEntity.stickers).isEmpty()) {
                        stitchChanged = 1;
                    } else {
                        Iterable iterable6 = (Iterable) stitchWorkEntity.images;
                        Collection destination4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable6, 10));
                        Iterator it6 = iterable6.iterator();
                        while (it6.hasNext()) {
                            Object item4 = ((StitchItem) it6.next()).imageUri;
                            destination4.add(item4);
                        }
                        // Order matters here as well: the same images reordered count as a change.
                        if (!destination4.equals(((StitchWorkActivity) second).getViewModel().getImageUris())) {
                            stitchChanged = 1;
                        }
                    }
                    exitConfirmationCallback5.setEnabled(stitchChanged != 0);
                }
                return unitValue;

            // Kinds 26-28 (lifecycle's R8-renamed Transformations.a/b/d) are kept in
            // unnamed/library-copies/ActionDispatcher.java.
            default:
                // Every kind with no case above, negative or out-of-range values included, lands
                // here as the web-view back handler: p0 is the back callback, first the page
                // binding, second the WebViewActivity.
                OnBackPressedCallback backCallback = (OnBackPressedCallback) p0;
                WebView webView = ((ActivityWebViewBinding) first).web;
                // Back first walks the page history, and only when no history is left does it hand
                // the press to the activity.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    // The callback must be disabled before onBackPressed, or the dispatcher would
                    // call this same callback again instead of the activity's default back
                    // handling.
                    backCallback.setEnabled(false);
                    ((WebViewActivity) second).getOnBackPressedDispatcher().onBackPressed();
                }
                return unitValue;
        }
    }
}
