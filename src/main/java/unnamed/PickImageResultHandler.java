package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.core.content.IntentCompat;

import com.dornenex.breadcollage.app.pick.PickImageActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One callback class serving three roles on the pick-image activity, chosen by kind. Kind 0 closes
 * the activity, kind 1 delivers the picked image uris, and any other kind attaches the activity's
 * content host to a given ViewGroup. Each branch returns UnitValue.INSTANCE.
 */
public final class PickImageResultHandler implements Function1 {
    public final int kind;

    public final PickImageActivity activity;

    public PickImageResultHandler(PickImageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        final String EXTRA_IMAGE_URIS = "image_uris";
        switch (kind) {
            case 0: {
                final UnitValue unused = (UnitValue) obj;
                this.activity.finish();
                return UnitValue.INSTANCE;
            }
            case 1: {
                final List uris = (List) obj;
                final PickImageActivity activity = this.activity;
                // A start intent passed in by the launcher sends the uris forward to a new
                // activity; without one they go back as the result.
                final Intent startIntent = IntentCompat.getParcelableExtra(
                        activity.getIntent(), "start_intent", Intent.class);

                if (startIntent != null) {
                    // The list is copied into a Uri array so the extra is stored as a Parcelable
                    // array under image_uris.
                    startIntent.putExtra(EXTRA_IMAGE_URIS, (Parcelable[]) uris.toArray(new Uri[0]));
                    activity.startActivity(startIntent);
                } else {
                    final Intent result = new Intent()
                            .putExtra(
                                    EXTRA_IMAGE_URIS,
                                    (Parcelable[]) uris.toArray(new Uri[0]));
                    // -1 is Activity.RESULT_OK, so the caller sees a successful pick carrying the
                    // uris.
                    activity.setResult(-1, result);
                    activity.finish();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                final ViewGroup viewGroup = (ViewGroup) obj;
                final PickImageActivity activity = this.activity;
                ActivityContentHost host = activity.contentHost;
                host.attach(
                        activity,
                        0,
                        activity,
                        viewGroup);
                return UnitValue.INSTANCE;
            }
        }
    }
}
