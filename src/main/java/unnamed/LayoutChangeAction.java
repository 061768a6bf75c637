/*
 * Defers work until a view has been laid out, then uses that view's width and height. The kind
 * field picks the branch. Kinds 0 and 3 launch a background loader in the view model scope of a
 * collage or stitch activity. Kinds 1 and 2 call loadImage on a frame view model. Any other kind,
 * such as the 4 set by the second constructor, launches a block in the lifecycle scope of the
 * payload view and stores the job on a SplashAdHolder. Each branch removes the listener before
 * doing anything else.
 */
package unnamed;

import android.net.Uri;
import android.util.Size;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.dornenex.breadcollage.app.base.utils.BaseActivity;
import com.dornenex.breadcollage.app.work.FrameWorkActivity;
import com.dornenex.breadcollage.app.work.FrameWorkViewModel;
import com.dornenex.breadcollage.app.work.collage.CollageWorkActivity;
import com.dornenex.breadcollage.app.work.collage.CollageWorkViewModel;
import com.dornenex.breadcollage.app.work.grid1.Grid1WorkActivity;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkActivity;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkViewModel;

import kotlin.jvm.functions.Function3;

public final class LayoutChangeAction implements View.OnLayoutChangeListener{
    public final Object payload;
    public final Object owner;
    public final Object data;
    /**
     * Chooses the branch in onLayoutChange. The first constructor takes it from the caller; the
     * second fixes it at 4.
     */
    public final int kind;

    /**
     * The owner must be the activity that matches kind (0 CollageWorkActivity, 1
     * FrameWorkActivity, 2 Grid1WorkActivity, 3 StitchWorkActivity), and the payload must be the
     * matching item or layer. Otherwise the casts throw ClassCastException.
     */
    public LayoutChangeAction(BaseActivity owner, Object payload, Uri data,int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.data = data;
    }
    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch(this.kind){
            case 0:{
                // Unregistering first means later layout passes do not start the load again.
                v.removeOnLayoutChangeListener(this);
                CollageWorkActivity collageWorkActivity = (CollageWorkActivity) owner;
                CollageWorkViewModel viewModel = collageWorkActivity.getViewModel();
                // The size is read after layout, so it is the laid-out size; a view 1080 wide and
                // 1920 tall gives Size(1080, 1920).
                Size size = new Size(v.getWidth(), v.getHeight());
                CollageItem item = (CollageItem) this.payload;
                Uri uri = (Uri) this.data;
                // The loader runs in the view model's scope, so it is tied to the view model
                // rather than to the view.
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new CollageBackgroundLoader(viewModel, uri, size, item, null), 3);
                break;
            }
            case 1:{
                v.removeOnLayoutChangeListener(this);
                FrameWorkActivity frameWorkActivity = (FrameWorkActivity) owner;
                FrameWorkViewModel viewModel = frameWorkActivity.getViewModel();
                Size size = new Size(v.getWidth(), v.getHeight());
                viewModel.loadImage((ImageLayer) this.payload, (Uri) this.data, size);
                break;
            }
            case 2:{
                v.removeOnLayoutChangeListener(this);
                Grid1WorkActivity grid1WorkActivity = (Grid1WorkActivity) owner;
                FrameWorkViewModel viewModel = grid1WorkActivity.getViewModel();
                Size size = new Size(v.getWidth(), v.getHeight());
                viewModel.loadImage((ImageLayer) this.payload, (Uri) this.data, size);
                break;
            }
            case 3:{
                v.removeOnLayoutChangeListener(this);
                StitchWorkActivity stitchWorkActivity = (StitchWorkActivity) owner;
                StitchWorkViewModel viewModel = stitchWorkActivity.getViewModel();
                Size size = new Size(v.getWidth(), v.getHeight());
                StitchItem item = (StitchItem) this.payload;
                Uri uri = (Uri) this.data;
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new StitchBackgroundLoader(viewModel, uri, size, item, null), 3);
                break;
            }
            default:{
                v.removeOnLayoutChangeListener(this);
                View view = (View) this.payload;
                // The lifecycle owner is looked up from the payload view, not from the view that
                // fired the callback.
                LifecycleOwner ownerV = ViewTreeLifecycleOwner.get(view);
                // Fails when no lifecycle owner is attached to that view's tree.
                if (ownerV == null) {
                    throw new IllegalStateException("Required value was null.");
                } else {
                    // The launched job is kept on the SplashAdHolder owner so that the holder
                    // keeps a reference to it.
                    Job launched = CoroutineBuilders.launch(
                            LifecycleOwnerKt.getLifecycleScope(ownerV),
                            null,
                            null,
                            new ViewScopeRunner((Function3) (ViewScopeBlock) this.data, view, null),
                            3);
                    ((SplashAdHolder) owner).job = launched;
                }
                break;
            }
        }

    }
    /**
     * Sets up the lifecycle-scoped branch. The action must be a ViewScopeBlock, or the cast
     * throws.
     */
    public LayoutChangeAction(SplashAdHolder owner, View v, Function3 action) {
        this.kind = 4;
        this.owner = owner;
        this.payload = v;
        this.data = (ViewScopeBlock) action;
    }

}
