/*
 * Collects many unrelated UI callbacks into one Function0. kind picks a branch, and arg1 and arg2
 * are cast to the types that branch needs, so a wrong pairing throws ClassCastException only when
 * invoke runs. Branches cover lifecycle binding, pro and payment dialogs, sticker clicks in
 * several editors, banner clicks, home list reloads, live-wallpaper setup, and scroll-editor pages
 * and tabs. Every branch that completes returns Unit, and anything thrown, checked or not, leaves
 * invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.dornenex.breadcollage.app.home.frame.HomeFrameViewModel;
import com.dornenex.breadcollage.app.home.grid1.HomeGrid1ViewModel;
import com.dornenex.breadcollage.app.pro.ProActivity;
import com.dornenex.breadcollage.app.pro.ProAuthNotificationDialog;
import com.dornenex.breadcollage.app.pro.ProDialog;
import com.dornenex.breadcollage.app.pro.ProPaymentNotificationDialog;
import com.dornenex.breadcollage.app.profile.ProfileDetailFragment;
import com.dornenex.breadcollage.app.save.SaveActivity;
import com.dornenex.breadcollage.app.save.SaveViewModel;
import com.dornenex.breadcollage.app.work.FrameWorkView;
import com.dornenex.breadcollage.app.work.collage.CollageWorkStickerFragment;
import com.dornenex.breadcollage.app.work.databinding.ActivityScrollWorkBinding;
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity;
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkViewModel;
import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerFragment;
import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerViewModel;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkStickerFragment;
import com.dornenex.breadcollage.app.work.wallpaper.LiveWallpaperService;
import com.dornenex.breadcollage.data.datas.ProProductData;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import okio.BufferedSource;

import org.libpag.PAGView;

// Deferred action with two captured arguments; kind selects what runs on invoke().
public final class SwitchTask implements Function0<Unit> {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    /**
     * The arguments are stored without checks, so their types are only tested by the casts in
     * invoke.
     */
    public SwitchTask(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Unit invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                // Kinds 0 and 1 do the same thing: they bind arg2, as a Function0, to the
                // activity's lifecycle through LifecycleHelper.
                case 0:
                    LifecycleHelper.bind(((ComponentActivity) arg1).getLifecycle(), (Function0) arg2);
                    return unit;
                case 1:
                    LifecycleHelper.bind(((ComponentActivity) arg1).getLifecycle(), (Function0) arg2);
                    return unit;
                case 3: {
                    ProState notification = (ProState) arg1;
                    FragmentManager manager = (FragmentManager) arg2;
                    // A level state shows the payment dialog with its level under the "level"
                    // argument key. An auth state shows the auth dialog. Any other ProState throws
                    // CodedException, and neither dialog gets a tag.
                    if (notification instanceof ProLevelState) {
                        ProPaymentNotificationDialog dialog = new ProPaymentNotificationDialog();
                        int level = ((ProLevelState) notification).state.level();
                        Bundle bundle = new Bundle();
                        bundle.putInt("level", level);
                        dialog.setArguments(bundle);
                        dialog.show(manager, null);
                    } else {
                        if (!(notification instanceof ProAuthState)) {
                            throw new CodedException(false);
                        }
                        new ProAuthNotificationDialog().show(manager, null);
                    }
                    return unit;
                }
                // The click is recorded in the sticker view model before the sticker is applied to
                // the fragment. Kind 8 and the default branch keep the same order for their own
                // fragments.
                case 4: {
                    CollageWorkStickerFragment fragment = (CollageWorkStickerFragment) arg1;
                    FrameWorkStickerViewModel viewModel = (FrameWorkStickerViewModel) fragment.stickerViewModel$delegate.getValue();
                    GridItem sticker = (GridItem) arg2;
                    viewModel.onStickerClick(sticker.id);
                    ViewCreatedContent.applyCollageSticker(fragment, sticker);
                    return unit;
                }
                case 6: {
                    PAGView view = (PAGView) arg1;
                    // Only a view with a loaded composition is paused and reported as false to the
                    // arg2 callback; an empty view triggers no callback.
                    if (view.getComposition() != null) {
                        view.pause();
                        ((Function1) arg2).invoke(Boolean.FALSE);
                    }
                    return unit;
                }
                case 8: {
                    FrameWorkStickerFragment fragment = (FrameWorkStickerFragment) arg1;
                    FrameWorkStickerViewModel viewModel = (FrameWorkStickerViewModel) fragment.stickerViewModel.getValue();
                    GridItem sticker = (GridItem) arg2;
                    viewModel.onStickerClick(sticker.id);
                    ViewCreatedContent.applyFrameSticker(fragment, sticker);
                    return unit;
                }
                case 9: {
                    Function1<ImageLayer, ?> onImageUpdate = ((FrameWorkView) arg1).getOnImageUpdate();
                    BitmapTarget layerView = (BitmapTarget) arg2;
                    ImageSlot layer = layerView.getLayer();
                    float extraScale = layerView.getExtraScale();
                    float extraXPercent = layerView.getExtraXPercent();
                    float extraYPercent = layerView.getExtraYPercent();
                    float cameraZPercent = layerView.getCameraZPercent();
                    // The layer view's extra scale, x and y offsets and camera Z are copied into a
                    // new ImageLayer and handed to the view's update callback. The two nulls and
                    // the trailing 10 are passed as they stand.
                    onImageUpdate.invoke(new ImageLayer(layer, null, null, extraScale, extraXPercent, extraYPercent,
                            cameraZPercent, 10));
                    return unit;
                }
                // arg1 is the callback and arg2 the banner it receives.
                case 11:
                    ((Function1) arg1).invoke((HomeBannerEntity) arg2);
                    return unit;
                case 12: {
                    ((FrameListState) arg1).loadState.invoke();
                    // Runs the list's load action, then rewrites the home state in a
                    // compare-and-set loop. If another writer changes the flow between getValue
                    // and compareAndSet, the copy is rebuilt from the newer value, so neither
                    // update is lost. The copy arguments, including the trailing constant, are
                    // passed as they stand.
                    MutableStateFlow flow = ((HomeFrameViewModel) arg2).mutableState;
                    Object value;
                    // Retry until the updated state is stored.
                    while (!flow.compareAndSet(value = flow.getValue(),
                            BannerState.copy((BannerState) value, null, null, null, null, null, null, true,
                                    null, null, false, false, 32511))) {}
                    return unit;
                }
                case 13: {
                    ((FrameListState) arg1).loadState.invoke();
                    // Uses the same reload and compare-and-set pattern as kind 12, but on the grid
                    // view model's uiState with its own copy signature and constant.
                    MutableStateFlow flow = ((HomeGrid1ViewModel) arg2).uiState;
                    Object value;
                    // Retry until the updated state is stored.
                    while (!flow.compareAndSet(value = flow.getValue(),
                            HomeGrid1State.copy((HomeGrid1State) value, null, null, null, null, null, null, true,
                                    null, null, false, 7935))) {}
                    return unit;
                }
                // First clears arg2's state, then stores the current time under
                // last_pro_exit_confirmation_time, then finishes the activity. apply() updates the
                // in-memory preferences at once and writes to disk in the background, so the
                // finish does not wait for the write.
                case 15: {
                    ((MutableState) arg2).setValue(Boolean.FALSE);
                    ProActivity activity = (ProActivity) arg1;
                    SharedPreferences preferences = activity.preferences;
                    long now = System.currentTimeMillis();
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putLong("last_pro_exit_confirmation_time", now);
                    editor.apply();
                    activity.finish();
                    return unit;
                }
                // Shows the params message as a toast, using the dialog's context.
                case 16:
                    // The payment-failure event carries a message; it is shown as ProActivity shows it.
                    ToastUtils.show(((ProDialog) arg1).requireContext(), ((ProDialogParams) arg2).message);
                    return unit;
                case 17: {
                    ProDialog dialog = (ProDialog) arg1;
                    // The intent comes from the tracker's createIntent, built from arg2 as the
                    // Context with a null second argument, and is started from the dialog.
                    dialog.startActivity(dialog.tracker.createIntent((Context) arg2, null));
                    return unit;
                }
                case 18: {
                    ProProductData price = (ProProductData) arg1;
                    // A null product does nothing; otherwise it is passed to the function that the
                    // payment state returns from getGetProduct.
                    if (price != null) {
                        ((PaymentMethodsState) arg2).getGetProduct().invoke(price);
                    }
                    return unit;
                }
                case 19: {
                    ProfileDetailFragment fragment = (ProfileDetailFragment) arg1;
                    // Builds a pick-image intent from fixed options and launches it through the
                    // fragment's result launcher, so the picked image arrives in that launcher's
                    // callback.
                    Intent intent = IntentFactory.createPickImageIntent(fragment.tracker, (Context) arg2, 0, 0,
                            false, true, null, null, 230);
                    fragment.activityLauncher.launch(intent);
                    return unit;
                }
                case 21: {
                    File file = (File) arg1;
                    SaveActivity activity = (SaveActivity) arg2;
                    try {
                        Uri uri = Uri.fromFile(file);
                        SaveViewModel viewModel = activity.getViewModel();
                        // The previously stored wallpaper URI is kept in the saved state under
                        // restore_to_live_wallpaper_data before it is overwritten, and a missing
                        // or blank value is kept as null. The launch time is stored next to it.
                        String previous = activity.preferences.getString("live_wallpaper_data", null);
                        Uri previousUri;
                        if (previous != null && !StringsKt.isBlank(previous)) {
                            previousUri = Uri.parse(previous);
                        } else {
                            previousUri = null;
                        }
                        viewModel.savedState.set("restore_to_live_wallpaper_data", previousUri);
                        SaveViewModel viewModel1 = activity.getViewModel();
                        Long launchTime = System.currentTimeMillis();
                        viewModel1.savedState.set("live_wallpaper_intent_launch_time", launchTime);
                        SharedPreferences.Editor editor = activity.preferences.edit();
                        editor.putString("live_wallpaper_data", uri != null ? uri.toString() : null);
                        editor.apply();
                        ActivityResultLauncher launcher = activity.activityLauncher;
                        // Asks the system to open the live-wallpaper picker on this app's
                        // LiveWallpaperService component.
                        launcher.launch(new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER")
                                .putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                                        new ComponentName(activity, LiveWallpaperService.class)));
                    } catch (Exception e) {
                        // Any exception in this block is logged and swallowed. Because the
                        // preference is written before the launch, a failed launch leaves the new
                        // URI stored.
                        ExceptionLogger.log(e);
                    }
                    return unit;
                }
                case 22: {
                    ScrollWorkActivity activity = (ScrollWorkActivity) arg1;
                    ScrollWorkViewModel viewModel = activity.getViewModel();
                    GridItem sticker = (GridItem) arg2;
                    long stickerId = sticker.id;
                    // Launches StickerUsageTask for the sticker id in the view model's scope, with
                    // the trailing 3 passed as it stands. The sticker action is then dispatched
                    // without waiting for that coroutine.
                    CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(viewModel), null, null,
                            new StickerUsageTask(viewModel, stickerId, null), 3);
                    activity.dispatchStickerAction(sticker);
                    return unit;
                }
                case 23: {
                    MutableState state = (MutableState) arg2;
                    int ordinal = ((EditorTab) state.getValue()).ordinal();
                    // The first menu state has nothing to step back from.
                    if (ordinal != 0) {
                        ScrollWorkActivity activity = (ScrollWorkActivity) arg1;
                        ActivityScrollWorkBinding binding = activity.binding;
                        // Ordinal 1 only clears the work view's handling item and leaves the tab
                        // unchanged. Ordinal 2 moves to ImageMenu if an item is still being
                        // handled, otherwise to AppBar. Ordinals 3 and 4 move to AppBar. Any other
                        // ordinal throws CodedException.
                        if (ordinal != 1) {
                            EditorTab appBar = EditorTab.AppBar;
                            if (ordinal != 2) {
                                if (ordinal != 3 && ordinal != 4) {
                                    throw new CodedException(false);
                                }
                                state.setValue(appBar);
                            } else {
                                state.setValue(binding.workView.getCurrentHandlingItem() != null
                                        ? EditorTab.ImageMenu : appBar);
                            }
                        } else {
                            binding.workView.clearHandlingItem();
                        }
                    }
                    return unit;
                }
                case 24: {
                    int pageCount = ((ScrollPageState) ((State) arg2).getValue()).pageCount;
                    ScrollWorkActivity activity = (ScrollWorkActivity) arg1;
                    // Pages are capped at 9. At 9 or more only the limit toast is shown, with 9 in
                    // its text. At 8, for example, a page is added and the current selection is
                    // cleared.
                    if (pageCount >= 9) {
                        ToastUtils.show(activity,
                                activity.getString(com.dornenex.breadcollage.R.string.scroll_max_pages_reached,
                                        Integer.valueOf(9)));
                    } else {
                        activity.getViewModel().onAction(ScrollAddPageAction.INSTANCE);
                        ActivityScrollWorkBinding binding = activity.binding;
                        binding.workView.clearHandlingItem();
                    }
                    return unit;
                }
                // Kinds 2, 5, 7 and 14 ran library internals (Coil's decoder, kotlinx.serialization's enum
                // descriptor, navigation's navigator state); they are kept in unnamed/library-copies/SwitchTask.java.
                default: {
                    // Every kind without its own case, including 2, 5, 7, 10, 14, 20 and any
                    // negative or larger value, ends here. arg1 is treated as a stitch fragment,
                    // so a mismatched pair of arguments throws ClassCastException.
                    StitchWorkStickerFragment fragment = (StitchWorkStickerFragment) arg1;
                    FrameWorkStickerViewModel viewModel = (FrameWorkStickerViewModel) fragment.frameViewModelLazy.getValue();
                    GridItem sticker = (GridItem) arg2;
                    viewModel.onStickerClick(sticker.id);
                    ViewCreatedContent.applyStitchSticker(fragment, sticker);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws inside its own body, so this outer throw is never reached. Its
            // only role is to give the catch block no normal exit.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casting to the type variable T lets a checked Throwable leave invoke, which declares none.
     * Type erasure makes the cast do nothing at run time, so the original object is thrown
     * unchanged and unwrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
