/*
 * Forwards configuration, Integer, multi-window and picture-in-picture change events to the
 * FragmentManager static method that matches kind, passing the held FragmentManager first. Each
 * consumer serves the one event type fixed at construction.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentConsumer implements Consumer {

    /**
     * 0 Configuration, 1 Integer, 2 MultiWindowModeChangedInfo, any other value
     * PictureInPictureModeChangedInfo; an argument of another type throws ClassCastException.
     */
    public final int kind;
    public final FragmentManager fragmentManager;

    public FragmentConsumer(FragmentManager fragmentManager, int i) {
        this.kind = i;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                FragmentManager.f(this.fragmentManager, (Configuration) obj);
                break;
            case 1:
                FragmentManager.a(this.fragmentManager, (Integer) obj);
                break;
            case 2:
                FragmentManager.e(this.fragmentManager, (MultiWindowModeChangedInfo) obj);
                break;
            default:
                FragmentManager.d(this.fragmentManager, (PictureInPictureModeChangedInfo) obj);
                break;
        }
    }
}
