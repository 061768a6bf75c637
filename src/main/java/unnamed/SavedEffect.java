package unnamed;

import android.os.Parcelable;

/**
 * An effect an editor applied to the saved work, handed to the save screen in the "effects" extra
 * and shown beside the image (for example the grid a photo was sliced into).
 */
public interface SavedEffect extends Parcelable {
}
