package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.dornenex.breadcollage.app.launch.LaunchViewModel;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Its fields serve two uses: builder properties for a transport event, and state reused by the
 * splash ad callbacks. For the callbacks (set up by LaunchViewModel.setup): code is the "go on"
 * action, transportName the once-only click guard, eventMillis the activity, autoMetadata the slot
 * holding the ad, uptimeMillis the slot where the launch screen's container waits, and
 * encodedPayload the launch view model that owns the ad.
 */
public final class SplashAdListener implements ATSplashAdListener {
    public Object code;
    public Serializable autoMetadata;
    public Object encodedPayload;
    public Serializable transportName;
    public Object eventMillis;
    public Serializable uptimeMillis;

    public void putAutoMetadata(String key, String value) {
        HashMap hashMap = (HashMap) this.autoMetadata;
        if (hashMap != null) {
            hashMap.put(key, value);
            return;
        }
        throw new IllegalStateException("Property \"autoMetadata\" has not been set");
    }

    public EventInternal build() {
        // Collects the name of every missing required field so one exception lists them all; code
        // is optional.
        String missing = (String) this.transportName == null ? " transportName" : "";
        if (((EncodedPayload) this.encodedPayload) == null) {
            missing = missing.concat(" encodedPayload");
        }
        if (((Long) this.eventMillis) == null) {
            missing = missing.concat(" eventMillis");
        }
        if (((Long) this.uptimeMillis) == null) {
            missing = missing.concat(" uptimeMillis");
        }
        if (((HashMap) this.autoMetadata) == null) {
            missing = missing.concat(" autoMetadata");
        }
        if (missing.isEmpty()) {
            EventInternal.Builder builder = EventInternal.builder().setTransportName((String) this.transportName).setCode((Integer) this.code)
                    .setEncodedPayload((EncodedPayload) this.encodedPayload).setEventMillis((Long) this.eventMillis).setUptimeMillis((Long) this.uptimeMillis);
            for (Map.Entry<String, String> entry : ((HashMap<String, String>) this.autoMetadata).entrySet()) {
                builder.addMetadata(entry.getKey(), entry.getValue());
            }
            return builder.build();
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    @Override // com.anythink.splashad.api.ATSplashAdListener
    public void onAdClick(ATAdInfo aTAdInfo) {
        // The holder works as a once-only guard: the first click sets it, and after that every
        // callback ignores further events.
        if (((BooleanHolder) this.transportName).value) {
            return;
        }
        ((BooleanHolder) this.transportName).value = true;
        // Launched in the activity's lifecycle scope so it is cancelled when the activity is
        // destroyed.
        CoroutineLauncher.startCoroutineWithDefaults(LifecycleOwnerKt.getLifecycleScope((ComponentActivity) this.eventMillis), null, null, new InvokeCallbackBlock((Function0) this.code, null), 3);
    }

    @Override // com.anythink.splashad.api.ATSplashAdListener
    public void onAdDismiss(ATAdInfo aTAdInfo, ATSplashAdExtraInfo aTSplashAdExtraInfo) {
        Object obj = this.transportName;
        if (((BooleanHolder) obj).value) {
            return;
        }
        ((Function0) this.code).invoke();
    }

    @Override // com.anythink.splashad.api.ATSplashAdListener
    public void onAdLoadTimeout() {
        Object obj = this.transportName;
        if (((BooleanHolder) obj).value) {
            return;
        }
        ((Function0) this.code).invoke();
    }

    @Override // com.anythink.splashad.api.ATSplashAdListener
    public void onAdLoaded(boolean isTimeout) {
        if (((BooleanHolder) this.transportName).value) {
            return;
        }
        // A load that finished after the timeout is treated like a failure and continues the flow.
        if (isTimeout) {
            ((Function0) this.code).invoke();
            return;
        }
        SplashAdHolder containerHolder = (SplashAdHolder) this.uptimeMillis;
        // The ad is only shown here when the launch screen's container is already waiting for it;
        // otherwise the container, when it arrives, shows the ready ad (ActionLambda kind 22).
        if (containerHolder.value != null) {
            ComponentActivity componentActivity = (ComponentActivity) this.eventMillis;
            ShowSplashAdAction action = new ShowSplashAdAction(2, (SplashAdHolder) this.autoMetadata, componentActivity, containerHolder);
            LifecycleCallbacks.observeOnce(componentActivity.getLifecycle(), action);
        }
    }

    @Override // com.anythink.splashad.api.ATSplashAdListener
    public void onAdShow(ATAdInfo aTAdInfo) {
        ((LaunchViewModel) this.encodedPayload).getClass();
    }

    @Override // com.anythink.splashad.api.ATSplashAdListener
    public void onNoAdError(AdError adError) {
        if (((BooleanHolder) this.transportName).value) {
            return;
        }
        // Null errors are logged as the text "null".
        String errorInfo = adError != null ? adError.getFullErrorInfo() : null;
        LogUtils.logMessage(String.valueOf(errorInfo));
        ((Function0) this.code).invoke();
    }
}
