/*
 * Gives access to an Activity and starts activities for a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

public interface ActivityHost {
    Activity getActivity();

    void startActivityForResult(@NonNull Intent intent, int requestCode);
}
