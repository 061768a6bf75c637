/*
 * A Function0 callback for the picker activity whose only handled kind is 2; every other kind
 * throws IllegalArgumentException when invoked.
 */
package unnamed;

import com.dornenex.breadcollage.app.pick.PickImageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The picker screen's close button (kind 2): it goes back like the system back key, so the
 * screen's back handling (the view model's onBack) decides.
 */
public final class PickImageCallback implements Function0<Unit> {
    public final PickImageActivity activity;
    public final int kind;

    public PickImageCallback(PickImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 2:
                // Going through the dispatcher instead of finish() lets registered back callbacks,
                // such as the screen's BackHandler, handle it first.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No picker callback for kind " + this.kind);
        }
    }
}
