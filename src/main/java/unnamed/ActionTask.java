/*
 * Packs one deferred UI step into a Function0, so ad, dialog and click callbacks can be handed a
 * ready action without a separate class for each step. The kind chooses the branch in invoke(),
 * and first, second and third carry that branch's arguments as plain Objects that are cast back
 * when it runs. Nothing is checked at construction, so a kind paired with arguments of the wrong
 * types fails only when invoke() runs, with a ClassCastException. Every branch returns
 * Unit.INSTANCE, which is what a Kotlin () -> Unit expects.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import com.dornenex.breadcollage.R;
import com.dornenex.breadcollage.app.home.HomeFragment;
import com.dornenex.breadcollage.app.home.frame.detail.FrameDetailFragment;
import com.dornenex.breadcollage.app.home.grid1.HomeGrid1Fragment;
import com.dornenex.breadcollage.app.work.collage.CollageWorkFilterFragment;
import com.dornenex.breadcollage.app.work.collage.CollageWorkStickerFragment;
import com.dornenex.breadcollage.app.work.filter.FrameWorkFilterFragment;
import com.dornenex.breadcollage.app.work.frame.FrameWorkFrameFragment;
import com.dornenex.breadcollage.app.work.grid1.Grid1WorkFrameFragment;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkFilterFragment;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkShapeFragment;
import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerFragment;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkFilterFragment;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkStickerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred action; kind selects what runs on invoke().
 *
 * - 0: the rewarded ad that was loading has loaded: show it again for the waiting action
 *   (first: the ad host (AdController), second: the activity, third: the action to run after the ad).
 * - 4, 8, 13, 26: a rewarded ad unlocked a filter in the collage, frame, Grid2 or stitch editor:
 *   choose and apply it (first: the editor's filter fragment, second: the FilterItem, third: the
 *   CategoryScreenState).
 * - 5, 10, 27: a rewarded ad unlocked a sticker category in the collage, frame or stitch editor:
 *   place the tapped sticker (first: the editor's sticker fragment, second: the
 *   StickerCategoryEntity, third: the GridItem).
 * - 9: a rewarded ad unlocked a frame in the frame editor's frame panel: select it and load it into
 *   the editor (first: the FrameWorkFrameFragment, second: the FrameItem2, third: the FrameState).
 * - 14: a rewarded ad unlocked a Grid2 shape: select it and apply it (first: the
 *   Grid2WorkShapeFragment, second: the Grid2ShapeItem, third: the ScreenState).
 * - 16: a rewarded ad unlocked a frame on Home: open its Grid1 page (first: the HomeFragment,
 *   second: the FrameItem2, third: the NavController).
 * - 7: "use" on the frame detail page: a Pro-only frame opens the Pro page, any other starts the
 *   picker for its photos, which goes on to the frame editor
 *   (first: the FrameItem2, second: the FrameDetailFragment, third: the Context).
 * - 12: a rewarded ad unlocked a Grid1 template in the Grid1 editor's frame panel: select it and
 *   load it into the editor (first: the Grid1WorkFrameFragment, second: the FrameItem2, third: the
 *   Grid1FrameState).
 * - 15: the user agreed to the privacy terms on the home screen: start watching the pro state
 *   (first: the HomeFragment, second: the LiveDataObserver, third: the view lifecycle owner).
 * - 17: a rewarded ad unlocked a frame on the Frame tab: open its detail page
 *   (first: the HomeFrameFragment, second: the FrameItem2, third: the NavController).
 * - 18: a rewarded ad unlocked a Grid1 template: open its detail page
 *   (first: the HomeGrid1Fragment, second: the FrameItem2, third: the NavController).
 * - 19: a rewarded ad unlocked a Grid1 template for "use": open it in its editor
 *   (first: the HomeGrid1Fragment, second: the FrameItem2, third: the Context).
 * - the three-argument form (the privacy dialog's agree button): starts analytics, hides the
 *   dialog, then runs the caller's action.
 */
public final class ActionTask implements Function0 {
    /**
     * -1 lies outside the kinds handled by invoke()'s other cases, so the three-argument form
     * cannot be confused with them.
     */
    private static final int AGREE = -1;

    /**
     * Fixed at construction, so a task always runs the same branch; an unknown kind is only found
     * out when invoke() throws.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionTask(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Rearranges its arguments into the shared layout: first is the analytics host, second the
     * caller's callback, third the dialog's visibility state.
     */
    public ActionTask(AnalyticsHost analyticsHost, Function0 callback, MutableState shown) {
        this(AGREE, analyticsHost, callback, shown);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case AGREE:
                ((AnalyticsHost) this.first).analyticsInitializer();
                ((MutableState) this.third).setValue(Boolean.FALSE);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 0:
                ((ActivityContentHost) this.first).setContent((ComponentActivity) this.second, (Function0) this.third);
                return Unit.INSTANCE;
            // The four filter kinds differ only in which editor's fragment and which
            // CallbackDispatcher method receive the same FilterItem and CategoryScreenState.
            case 4:
                CallbackDispatcher.applyCollageFilter((CollageWorkFilterFragment) this.first, (FilterItem) this.second, (CategoryScreenState) this.third);
                return Unit.INSTANCE;
            case 8:
                CallbackDispatcher.applyFrameFilter((FrameWorkFilterFragment) this.first, (FilterItem) this.second, (CategoryScreenState) this.third);
                return Unit.INSTANCE;
            case 13:
                CallbackDispatcher.applyGrid2Filter((Grid2WorkFilterFragment) this.first, (FilterItem) this.second, (CategoryScreenState) this.third);
                return Unit.INSTANCE;
            case 26:
                CallbackDispatcher.applyStitchFilter((StitchWorkFilterFragment) this.first, (FilterItem) this.second, (CategoryScreenState) this.third);
                return Unit.INSTANCE;
            case 5:
                // The sticker kinds never read second; only the fragment and the tapped GridItem
                // are passed on.
                ViewCreatedContent.applyCollageSticker((CollageWorkStickerFragment) this.first, (GridItem) this.third);
                return Unit.INSTANCE;
            case 10:
                ViewCreatedContent.applyFrameSticker((FrameWorkStickerFragment) this.first, (GridItem) this.third);
                return Unit.INSTANCE;
            case 27:
                ViewCreatedContent.applyStitchSticker((StitchWorkStickerFragment) this.first, (GridItem) this.third);
                return Unit.INSTANCE;
            case 9: {
                FrameItem2 frame = (FrameItem2) this.second;
                ((FrameState) this.third).itemClickHandler.invoke(frame);
                ((FrameWorkFrameFragment) this.first).getWorkViewModel().loadFrame(frame.id);
                return Unit.INSTANCE;
            }
            case 14: {
                Grid2ShapeItem shape = (Grid2ShapeItem) this.second;
                ((ScreenState) this.third).onItemClick.invoke(shape);
                ((Grid2WorkShapeFragment) this.first).getWorkViewModel().handleAction(shape);
                return Unit.INSTANCE;
            }
            case 16: {
                Bundle bundle = new Bundle();
                // The frame id goes under the key "id" of the destination's arguments, so
                // homeGrid1Fragment must read that same key.
                bundle.putLong("id", ((FrameItem2) this.second).id);
                ((NavController) this.third).navigate(R.id.homeGrid1Fragment, bundle, NavigationUtils.defaultNavOptions());
                return Unit.INSTANCE;
            }
            case 12: {
                FrameItem2 frame = (FrameItem2) this.second;
                ((Grid1FrameState) this.third).onItemClick.invoke(frame);
                ((Grid1WorkFrameFragment) this.first).workViewModelLazy.getValue().loadFrame(frame.id);
                return Unit.INSTANCE;
            }
            case 15:
                HomeFragment fragment = (HomeFragment) this.first;
                // Observing with the view lifecycle owner ties the observer to the fragment's
                // view: LiveData stops delivering, and drops the observer, when that view is
                // destroyed. Adding the same observer again with a different owner throws.
                fragment.getViewModel().getHomeLiveData().observe((LifecycleOwner) this.third, (LiveDataObserver) this.second);
                return Unit.INSTANCE;
            case 7: {
                FrameItem2 frame = (FrameItem2) this.first;
                FrameDetailFragment detail = (FrameDetailFragment) this.second;
                // A reference comparison is enough because DownloadedState is a single INSTANCE.
                // Only that state takes the createIntent path with "template"; every other state
                // builds its intent through pickIntent.
                Intent intent = frame.productState == DownloadedState.INSTANCE
                        ? detail.intentFactory.createIntent((Context) this.third, "template")
                        : HomeContentLambda.pickIntent(detail.intentFactory, (Context) this.third, frame);
                // When no intent comes back, nothing is started and the tap has no effect.
                if (intent != null) {
                    detail.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
            case 17:
                // Kinds 17 and 18 never read first; the HomeContentLambda method called decides
                // which page opens.
                HomeContentLambda.openFrameDetail((FrameItem2) this.second, (NavController) this.third);
                return Unit.INSTANCE;
            case 18:
                HomeContentLambda.openGrid1Detail((FrameItem2) this.second, (NavController) this.third);
                return Unit.INSTANCE;
            case 19:
                // Passes first, third and second, in that order, as openFrame's fragment, context
                // and frame.
                HomeContentLambda.openFrame((HomeGrid1Fragment) this.first, (Context) this.third, (FrameItem2) this.second);
                return Unit.INSTANCE;
            default:
                // A kind with no case throws here, so a new kind needs its own branch before any
                // task of that kind is invoked.
                throw new IllegalStateException("ActionTask kind " + this.kind);
        }
    }
}
