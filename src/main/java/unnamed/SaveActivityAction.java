/*
 * A no-argument callback that runs one save-screen action chosen by mode: go home, finish and open
 * a follow-up screen, or reset one of two view-model flags to false. The intents for the first two
 * actions come from extras on the activity's own launching intent. The flag resets loop on
 * compareAndSet until the flow holds FALSE.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Intent;

import androidx.core.content.IntentCompat;

import com.dornenex.breadcollage.app.save.SaveActivity;

import kotlin.jvm.functions.Function0;

public final class SaveActivityAction implements Function0 {
    public final SaveActivity activity;
    public final int mode;

    public SaveActivityAction(SaveActivity saveActivity, int mode) {
        this.mode = mode;
        this.activity = saveActivity;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        SaveActivity saveActivity = this.activity;
        switch (this.mode) {
            case 0:
                // A home intent supplied by the caller wins; otherwise a main intent is built and
                // two flags are added to it.
                Intent homeIntent = IntentCompat.getParcelableExtra(saveActivity.getIntent(), "home_intent", Intent.class);
                if(homeIntent == null) {
                    ViewModelFactory factory = saveActivity.imageLoader;
                    if(factory == null) {
                        factory = null;
                    }
                    homeIntent = IntentFactory.createMainIntent(factory, saveActivity, null, 6);
                    homeIntent.addFlags(0x20000000);
                    homeIntent.addFlags(0x4000000);
                }
                saveActivity.startActivity(homeIntent);
                return unit;
            case 1:
                // finish runs before the follow-up starts, and a missing "more_intent" extra
                // leaves this as a plain finish.
                saveActivity.finish();
                Intent moreIntent = IntentCompat.getParcelableExtra(saveActivity.getIntent(), "more_intent", Intent.class);
                if(moreIntent != null) {
                    saveActivity.startActivity(moreIntent);
                }
                return unit;
            case 2:
                int primaryMarker = SaveActivity.$stable;
                MutableStateFlow primaryFlow = saveActivity.getViewModel().saveState;
                Object primaryValue;
                // Each pass reads the current value, which must be a Boolean or the cast throws,
                // and retries if another write lands before compareAndSet.
                do {
                    primaryValue = primaryFlow.getValue();
                    ((Boolean)primaryValue).getClass();
                }
                while(!primaryFlow.compareAndSet(primaryValue, Boolean.FALSE));
                return unit;
            default:
                int secondaryMarker = SaveActivity.$stable;
                MutableStateFlow secondaryFlow = saveActivity.getViewModel().shareState;
                Object secondaryValue;
                // Same loop, applied to shareState instead of saveState.
                do {
                    secondaryValue = secondaryFlow.getValue();
                    ((Boolean)secondaryValue).getClass();
                }
                while(!secondaryFlow.compareAndSet(secondaryValue, Boolean.FALSE));
                return unit;
        }
    }
}
