/*
 * One callback class serves three editor observers, chosen by kind when it is built; invoke always
 * returns Unit, so it fits a Kotlin function type.
 */
package unnamed;

import android.view.View;

import com.dornenex.breadcollage.app.work.grid2.Grid2WorkActivity;

import kotlin.Unit;

/**
 * Observers of the Grid2 editor, by kind: 0 closes the editor when there is no image to load;
 * 1 keeps the save button disabled while the saving page (2) shows; 2 shows the panel while the
 * menu is expanded and hides it otherwise.
 */
public final class ObserverCallback {
    public final Grid2WorkActivity activity;
    public final int kind;

    public ObserverCallback(Grid2WorkActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                break;
            case 1:
                // A null page counts as not the saving page, so the button stays enabled: page 2
                // disables it, and page 1 enables it.
                this.activity.binding.btnSave.setEnabled(value == null || ((Integer) value).intValue() != 2);
                break;
            default:
                // Null is treated as expanded, so the panel shows.
                boolean expanded = value == null || ((Boolean) value).booleanValue();
                this.activity.binding.fragmentContainer.setVisibility(expanded ? View.VISIBLE : View.GONE);
                break;
        }
        return Unit.INSTANCE;
    }
}
