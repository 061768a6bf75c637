package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Its fields serve two uses: builder properties for a transport event, and state reused by the
 * splash ad callbacks.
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

    public TransportEvent build() {
        // Collects the name of every missing required field so one exception lists them all; code
        // is optional.
        String missing = (String) this.transportName == null ? " transportName" : "";
        if (((EncodedPayload) this.encodedPayload) == null) {
            missing = missing.concat(" encodedPayload");
        }
        if (((Long) this.eventMillis) == null) {
            missing = ComposeHelpersKt.concatPair(missing, " eventMillis");
        }
        if (((Long) this.uptimeMillis) == null) {
            missing = ComposeHelpersKt.concatPair(missing, " uptimeMillis");
        }
        if (((HashMap) this.autoMetadata) == null) {
            missing = ComposeHelpersKt.concatPair(missing, " autoMetadata");
        }
        if (missing.isEmpty()) {
            return new TransportEvent((String) this.transportName, (Integer) this.code, (EncodedPayload) this.encodedPayload, (Long) this.eventMillis, (Long) this.uptimeMillis, (HashMap) this.autoMetadata);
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
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope((ComponentActivity) this.eventMillis), null, null, new InvokeCallbackBlock((SwitchTask) this.code, null), 3);
    }

    @Override // com.anythink.splashad.api.ATSplashAdListener
    public void onAdDismiss(ATAdInfo aTAdInfo, ATSplashAdExtraInfo aTSplashAdExtraInfo) {
        Object obj = this.transportName;
        if (((BooleanHolder) obj).value) {
            return;
        }
        ((SwitchTask) this.code).invoke();
    }

    @Override // com.anythink.splashad.api.ATSplashAdListener
    public void onAdLoadTimeout() {
        Object obj = this.transportName;
        if (((BooleanHolder) obj).value) {
            return;
        }
        ((SwitchTask) this.code).invoke();
    }

    @Override // com.anythink.splashad.api.ATSplashAdListener
    public void onAdLoaded(boolean isTimeout) {
        if (((BooleanHolder) this.transportName).value) {
            return;
        }
        // A load that finished after the timeout is treated like a failure and continues the flow.
        if (isTimeout) {
            ((SwitchTask) this.code).invoke();
            return;
        }
        ContinuationRef continuationRef = (ContinuationRef) this.uptimeMillis;
        // The ad is only shown while a continuation is still waiting for the result.
        if (continuationRef.value != null) {
            ComponentActivity componentActivity = (ComponentActivity) this.eventMillis;
            ActionTask action = new ActionTask(2, (ContinuationRef) this.autoMetadata, componentActivity, continuationRef);
            LifecycleHelper.runOnLifecycle(componentActivity.getLifecycle(), action);
        }
    }

    @Override // com.anythink.splashad.api.ATSplashAdListener
    public void onAdShow(ATAdInfo aTAdInfo) {
        ((SplashAdLoader) this.encodedPayload).getClass();
    }

    @Override // com.anythink.splashad.api.ATSplashAdListener
    public void onNoAdError(AdError adError) {
        if (((BooleanHolder) this.transportName).value) {
            return;
        }
        // Null errors are logged as the text "null".
        String errorInfo = adError != null ? adError.getFullErrorInfo() : null;
        LogUtils.logMessage(String.valueOf(errorInfo));
        ((SwitchTask) this.code).invoke();
    }
}
